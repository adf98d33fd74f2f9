/*
 * Wraps a platform Dialog built on dialog_message and offers chained setters that fill its title,
 * message and buttons before show. Each setter returns the same instance.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.galnoren.docter.R

/**
 * A dialog with a title, a message and up to two buttons. A button closes the dialog and then
 * runs its action with the button that was tapped.
 */
class MessageDialog(activity: Activity) {
    /**
     * The content view is set at construction, so the setters' findViewById calls find their views
     * before the dialog is shown. A missing view throws at the !!.
     */
    private val dialog = Dialog(activity).apply { setContentView(R.layout.dialog_message) }

    fun setTitle(@StringRes titleRes: Int): MessageDialog = apply {
        dialog.findViewById<TextView>(R.id.titleText)!!.setText(titleRes)
    }

    fun setTitle(title: String): MessageDialog = apply {
        dialog.findViewById<TextView>(R.id.titleText)!!.text = title
    }

    fun setMessage(@StringRes messageRes: Int): MessageDialog = apply {
        dialog.findViewById<TextView>(R.id.messageText)!!.setText(messageRes)
    }

    fun setMessage(message: String): MessageDialog = apply {
        dialog.findViewById<TextView>(R.id.messageText)!!.text = message
    }

    /**
     * Calling a button setter again replaces that button's text and listener.
     */
    fun setPositiveButton(@StringRes textRes: Int, action: ((View) -> Unit)? = null): MessageDialog =
        apply { setButton(R.id.positiveButton, textRes, action) }

    fun setNegativeButton(@StringRes textRes: Int, action: ((View) -> Unit)? = null): MessageDialog =
        apply { setButton(R.id.negativeButton, textRes, action) }

    private fun setButton(id: Int, @StringRes textRes: Int, action: ((View) -> Unit)?) {
        dialog.findViewById<Button>(id)!!.apply {
            setText(textRes)
            visibility = View.VISIBLE
            // Dismissing comes first, so the action runs with the dialog already closed. A null
            // action only closes it.
            setOnClickListener { view ->
                dialog.dismiss()
                action?.invoke(view)
            }
        }
    }

    fun show() = dialog.show()

    fun isShowing() = dialog.isShowing

    fun dismiss() = dialog.dismiss()
}
