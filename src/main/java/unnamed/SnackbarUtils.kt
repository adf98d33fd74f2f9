package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages at the bottom of the screen: a text, or what went wrong. The bar is laid over the
 * activity's content, so it is dismissed when the screen whose view showed it goes away.
 */
object SnackbarUtils {
    fun show(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val screenGone = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                snackbar.dismiss()
            }
        }
        view.addOnAttachStateChangeListener(screenGone)
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                view.removeOnAttachStateChangeListener(screenGone)
            }
        })
        snackbar.show()
    }

    fun showError(view: View, throwable: Throwable) {
        show(view, throwable.message ?: throwable.toString())
    }
}
