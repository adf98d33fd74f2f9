package unnamed

import android.graphics.drawable.Drawable

/**
 * One record card on Home: its icon and title.
 */
data class HomeBottomItem(
    val icon: Drawable? = null,
    val title: String = ""
)
