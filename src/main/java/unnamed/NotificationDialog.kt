package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.annotation.StringRes
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse

/**
 * A title over a text, closed by its button: one push notification in full (title, time and
 * content), or the title of a running task with its progress in percent.
 */
class NotificationDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(DialogNotificationBinding.inflate(activity.layoutInflater).root)
        findViewById<TextView>(R.id.close_button)!!.setOnClickListener { dismiss() }
    }

    constructor(activity: Activity, data: SearchNotificationResponse.Data) : this(activity) {
        findViewById<TextView>(R.id.notification_title)!!.text = data.title
        findViewById<TextView>(R.id.notification_time)!!.text = data.establish
        findViewById<TextView>(R.id.notification_content)!!.text = data.content
    }

    fun title(@StringRes titleRes: Int) {
        findViewById<TextView>(R.id.notification_title)!!.setText(titleRes)
    }

    fun progress(percent: Int) {
        findViewById<TextView>(R.id.notification_content)!!.text = "$percent%"
    }
}
