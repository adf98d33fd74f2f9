/*
 * Holds observable screen state: a date string that defaults to today's ISO date when the instance
 * is built, a flag, and an Int that defaults to 1.
 */
package unnamed

import java.time.LocalDate

data class HeartHealthEntity(

    val dateString: ObservableValue<String> = ObservableValue(LocalDate.now().toString()),
    val nextDateIsDisable: ObservableValue<Boolean> = ObservableValue(false),
    val nowContent: ObservableValue<Int> = ObservableValue(1),

    )
    {
        companion object

}
