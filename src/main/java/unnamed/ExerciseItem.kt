package unnamed

import android.graphics.drawable.Drawable

/**
 * One heart-rate zone of an exercise record: its colour box, name, heart-rate range, minutes spent
 * and share of the whole.
 */
data class ExerciseItem(
    val icon: Drawable?,
    val name: String,
    val range: String,
    val duration: String,
    val percent: String,
)
