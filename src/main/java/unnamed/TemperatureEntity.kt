/*
 * Holds state for a temperature screen as observable values with placeholder defaults, such as
 * today's ISO date and "--" readings. hasWatch and hasTemperatureTag have no defaults and must
 * always be supplied.
 */
package unnamed

import java.time.LocalDate

data class TemperatureEntity(
    val dateString: ObservableValue<String> = ObservableValue(LocalDate.now().toString()),
    val nextDateIsDisable: ObservableValue<Boolean> = ObservableValue(false),
    val type: ObservableValue<Int> = ObservableValue(0),
    val nowContent: ObservableValue<Int> = ObservableValue(1),
    val temperature: ObservableValue<String> = ObservableValue("--"),
    val averageTemperature: ObservableValue<String> = ObservableValue("--"),
    val hasWatch: Boolean,
    val hasTemperatureTag: Boolean
) {
    /**
     * An empty companion, so extension functions can be attached to the class itself.
     */
    companion object
}
