/*
 * Groups observable fields for activity and calorie figures, each set on construction: dateString
 * to today's ISO date, dateInterval to "day", the String counters to "0", and the next-date flag
 * to false.
 */
package unnamed

import java.time.LocalDate

data class ActiveKcalEntity (
    val data: ObservableValue<String> = ObservableValue(""),
    val dateString: ObservableValue<String> = ObservableValue(LocalDate.now().toString()),
    val nextDateIsDisable: ObservableValue<Boolean> = ObservableValue(false),
    val dateInterval : ObservableValue<String> = ObservableValue("day"),
    val mileage : ObservableValue<String> = ObservableValue("0"),
    val step : ObservableValue<String> = ObservableValue("0"),
    val calorie : ObservableValue<String> = ObservableValue("0"),
    val movementHour : ObservableValue<String> = ObservableValue("0"),
    val movementMinute : ObservableValue<String> = ObservableValue("0"),
    val movementCalorie : ObservableValue<String> = ObservableValue("0"),
    val sitHour : ObservableValue<String> = ObservableValue("0"),
    val sitMinute : ObservableValue<String> = ObservableValue("0"),
    val sitCalorie : ObservableValue<String> = ObservableValue("0"),
    val stepCalorieSwitch : ObservableValue<Int> = ObservableValue(0)
)
