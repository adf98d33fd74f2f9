/*
 * Helpers that show a short toast or a snackbar from text, a string resource or a throwable;
 * resource ids are resolved to text through the context first.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows what went wrong in a snackbar on this view.
 */
fun View.showError(throwable: Throwable) = SnackbarUtils.showError(this, throwable)

fun Context.toast(@StringRes message: Int) = toast(getString(message))

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun View.snackbar(message: String) = SnackbarUtils.show(this, message)

fun View.snackbar(@StringRes message: Int) = snackbar(context.getString(message))
