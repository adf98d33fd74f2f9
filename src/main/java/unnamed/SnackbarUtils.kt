package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages at the bottom of the screen: a text, or what went wrong.
 */
object SnackbarUtils {
    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showError(view: View, throwable: Throwable) {
        show(view, throwable.message ?: throwable.toString())
    }
}
