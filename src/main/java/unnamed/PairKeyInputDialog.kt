/*
 * Wraps one AlertDialog, built once, holding a numeric field and cancel and confirm buttons. The
 * buttons forward to whichever ClickListener was set last, and show empties the field before each
 * showing.
 */
package unnamed

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.galnoren.docter.R

/**
 * Asks for the six-digit pair key that the glucose meter shows while it pairs.
 */
class PairKeyInputDialog(context: Context) {

    interface ClickListener {
        fun onConfirmClick(pairKey: String)
        fun onCancelClick()
    }

    private var clickListener: ClickListener? = null

    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setHint(R.string.pair_key_hint)
    }

    /**
     * Not cancelable, so back and outside taps do nothing; only the two buttons close it. The key
     * is passed on exactly as typed, so it may be empty or any length.
     */
    private val dialog = AlertDialog.Builder(context)
        .setTitle(R.string.pair_key_title)
        .setView(input)
        .setCancelable(false)
        .setNegativeButton(R.string.cancel) { _, _ -> clickListener?.onCancelClick() }
        .setPositiveButton(R.string.confirm) { _, _ -> clickListener?.onConfirmClick(input.text.toString()) }
        .create()

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun isShowing(): Boolean = dialog.isShowing

    fun show() {
        input.setText("")
        dialog.show()
    }
}
