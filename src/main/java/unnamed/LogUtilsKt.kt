package unnamed

import android.util.Log

/**
 * Writes the text to the debug log under the app's tag.
 */
fun String.d() {
    Log.d("Docter", this)
}
