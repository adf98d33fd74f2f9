/*
 * Holds input for adding a blood sugar value: observable date and time default to the current
 * moment, slotPosition starts at -1 and value starts empty.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime

data class BloodSugarAddEntity(
    val isGestational: Boolean,
    val date: ObservableValue<String> = ObservableValue(LocalDate.now().format(DATE_SHOW_FORMAT)),
    val time: ObservableValue<String> = ObservableValue(LocalTime.now().format(HOUR_MINUTE_FORMAT)),
    var slotPosition: ObservableValue<Int> = ObservableValue(-1),
    var value: String = "",
)
