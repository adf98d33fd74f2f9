package unnamed

import android.app.Activity
import android.widget.TextView
import androidx.annotation.StringRes
import com.galnoren.docter.R

/**
 * The loading dialog shown while a chosen device is being bound; its line of text can be replaced.
 */
class BindingDialog(activity: Activity, @StringRes messageRes: Int) : LoadingDialog(activity, messageRes) {
    fun setMessage(message: String): BindingDialog {
        findViewById<TextView>(R.id.messageText)!!.text = message
        return this
    }
}
