/*
 * Holds a date string defaulting to today's ISO date, a next-date disable flag, a "day" interval
 * and type 0.
 */
package unnamed

import java.time.LocalDate

data class WaterEntity (
    val dateString:ObservableValue<String> = ObservableValue(LocalDate.now().toString()),
    val nextDateIsDisable:ObservableValue<Boolean> = ObservableValue(false),
    val dateInterval : ObservableValue<String> = ObservableValue("day"),
    val type: ObservableValue<Int> = ObservableValue(0)
) {
    companion object
}
