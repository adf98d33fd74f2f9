package unnamed

import android.util.Log

/**
 * Debug log line under the app's tag.
 */
fun log(message: String) {
    Log.d("Docter", message)
}
