package unnamed

import java.time.LocalTime

/**
 * What the live exercise screen shows: the chosen sport's name and the start time (HH:mm).
 */
class ExerciseState(
    val name: ObservableValue<String> = ObservableValue(""),
    val time: ObservableValue<String> = ObservableValue(LocalTime.now().format(HOUR_MINUTE_FORMAT))
)
