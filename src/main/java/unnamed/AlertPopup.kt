package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A dialog with a title, a message and one button; each show() opens a new dialog.
 */
class AlertPopup(context: Context) {
    private val builder = AlertDialog.Builder(context).setCancelable(false)

    fun setTitle(@StringRes title: Int): AlertPopup = apply { builder.setTitle(title) }

    fun setMessage(@StringRes message: Int): AlertPopup = apply { builder.setMessage(message) }

    fun setPositiveButton(@StringRes text: Int, onClick: () -> Unit): AlertPopup = apply {
        builder.setPositiveButton(text) { _, _ -> onClick() }
    }

    fun show() {
        builder.show()
    }
}
