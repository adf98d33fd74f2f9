/*
 * Holds the observable screen state for one day of activity: the date, distance, step and calorie
 * totals, movement and sitting time, and flags for showing health metrics. Each property is its
 * own ObservableValue, so each can be watched and updated on its own.
 */
package unnamed

import java.time.LocalDate

/**
 * Defaults are evaluated on each construction, so every instance gets fresh ObservableValue
 * objects. dateString takes today's local date at that moment in ISO yyyy-MM-dd form. Counts and
 * durations are kept as text, starting at "0". By default only heart rate, fatigue and pressure
 * are visible.
 */
data class ActiveEntity(
        val dateString: ObservableValue<String> = ObservableValue(
                LocalDate.now().toString()
        ),
        val nextDateIsDisable: ObservableValue<Boolean> = ObservableValue(false),
        val mileage: ObservableValue<String> = ObservableValue("0"),
        val step: ObservableValue<String> = ObservableValue("0"),
        val calorie: ObservableValue<String> = ObservableValue("0"),
        val movementHour: ObservableValue<String> = ObservableValue("0"),
        val movementMinute: ObservableValue<String> = ObservableValue("0"),
        val movementCalorie: ObservableValue<String> = ObservableValue("0"),
        val sitHour: ObservableValue<String> = ObservableValue("0"),
        val sitMinute: ObservableValue<String> = ObservableValue("0"),
        val sitCalorie: ObservableValue<String> = ObservableValue("0"),
        val isHeartRateVisible: ObservableValue<Boolean> = ObservableValue(true),
        val isSPO2Visible: ObservableValue<Boolean> = ObservableValue(false),
        val isPulseTransitTimeHighVisible: ObservableValue<Boolean> = ObservableValue(false),
        val isPulseTransitTimeLowVisible: ObservableValue<Boolean> = ObservableValue(false),
        val isFatigueVisible: ObservableValue<Boolean> = ObservableValue(true),
        val isPressureVisible: ObservableValue<Boolean> = ObservableValue(true),
        val isDropdown: ObservableValue<Boolean> = ObservableValue(false),
)
