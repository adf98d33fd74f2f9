package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.annotation.StringRes
import com.galnoren.docter.R

/**
 * A spinner with one line of text that stays over the screen while work runs; it can't be
 * cancelled by the user, only dismissed by the caller.
 */
open class LoadingDialog(activity: Activity, @StringRes messageRes: Int) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.messageText)!!.setText(messageRes)
    }

    fun setMessage(message: String) {
        findViewById<TextView>(R.id.messageText)!!.text = message
    }
}
