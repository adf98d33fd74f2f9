package unnamed

import java.time.LocalTime

/**
 * The temperature entry form: time defaults to the current local time in HOUR_MINUTE_FORMAT and
 * the temperature starts blank.
 */
data class TemperatureViewModel(
    val time: ObservableValue<String> = ObservableValue(LocalTime.now().format(HOUR_MINUTE_FORMAT)),
    var temperature: String = "",
)
