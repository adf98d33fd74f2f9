/*
 * Display data for a diet period: optional drawables, editable text and a text colour that
 * defaults to white.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable

data class DietPeriodItemEntity(
    val background: Drawable? = null,
    val icon: Drawable? = null,
    var text: String = "",
    val textColor: Int = Color.WHITE
)
