package unnamed

import android.graphics.drawable.Drawable

/**
 * One drink (type 0) or urine (type 1) entry of a day: its date, time, amount and list icon.
 */
data class WaterRecord(
    val date: String,
    val time: String,
    val amount: String,
    val type: Int,
    val icon: Drawable?
)
