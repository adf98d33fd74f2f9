/*
 * Lifecycle callbacks that do nothing unless overridden, plus a back-press hook.
 */
package unnamed

import android.app.Activity

interface BackPressListener {
    fun onCreate() {}

    fun onStart() {}

    /**
     * By default, back presses fall through to the activity's own handling.
     */
    fun handleBackPress(activity: Activity) { activity.onBackPressed() }

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
