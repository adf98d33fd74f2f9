/*
 * Fills the caller's Point with the display's full real size; API 17 or later is required.
 */
package unnamed

import android.graphics.Point
import android.os.Build
import android.view.Display
import androidx.annotation.RequiresApi

object DisplayHelper{
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getRealSize(display: Display, point: Point){
        display.getRealSize(point)
    }
}
