/*
 * Holds input for one spo2 entry: an observable time that defaults to now in HOUR_MINUTE_FORMAT,
 * and the spo2 value as text.
 */
package unnamed

import java.time.LocalTime

data class SPO2AddEntity(
        val time: ObservableValue<String> = ObservableValue<String>(LocalTime.now().format(HOUR_MINUTE_FORMAT)),
        var spo2: String = "",
)
