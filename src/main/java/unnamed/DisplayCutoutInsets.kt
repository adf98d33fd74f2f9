/*
 * Returns each of the four safe insets of a DisplayCutout, in pixels, through plain functions on a
 * singleton object.
 */
package unnamed

import android.view.DisplayCutout

object DisplayCutoutInsets {

    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int = displayCutout.safeInsetBottom

    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int = displayCutout.safeInsetLeft

    fun getSafeInsetRight(displayCutout: DisplayCutout): Int = displayCutout.safeInsetRight

    fun getSafeInsetTop(displayCutout: DisplayCutout): Int = displayCutout.safeInsetTop
}
