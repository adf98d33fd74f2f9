package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse

/**
 * Shows one push notification in full: title, time and content, closed by its button.
 */
class NotificationDialog(activity: Activity, data: SearchNotificationResponse.Data) : Dialog(activity) {
    init {
        setContentView(DialogNotificationBinding.inflate(activity.layoutInflater).root)
        findViewById<TextView>(R.id.notification_title)!!.text = data.title
        findViewById<TextView>(R.id.notification_time)!!.text = data.establish
        findViewById<TextView>(R.id.notification_content)!!.text = data.content
        findViewById<TextView>(R.id.close_button)!!.setOnClickListener { dismiss() }
    }
}
