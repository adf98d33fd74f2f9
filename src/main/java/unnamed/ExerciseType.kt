package unnamed

import android.graphics.drawable.Drawable

/**
 * One sport the user can pick: its icon and its name.
 */
data class ExerciseType(
    val icon: ObservableValue<Drawable?>,
    val name: ObservableValue<String>
)
