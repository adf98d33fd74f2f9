package unnamed

import java.time.LocalDate
import java.time.LocalTime

/**
 * The blood pressure entry form: date and time default to the moment of creation in the shown
 * formats; the readings start blank.
 */
data class BloodPressureInput(
    val date: ObservableValue<String> = ObservableValue(LocalDate.now().format(DATE_SHOW_FORMAT)),
    val time: ObservableValue<String> = ObservableValue(LocalTime.now().format(HOUR_MINUTE_FORMAT)),
    var sys: String = "",
    var dia: String = "",
    var heartRate: String = "",
)
