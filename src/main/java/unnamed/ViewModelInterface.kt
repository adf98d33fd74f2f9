package unnamed

import java.time.LocalTime

/**
 * A water or urine entry being added: type 0 is drinking water and 1 urine output, time is shown
 * in HOUR_MINUTE_FORMAT, amount is the typed amount.
 */
data class ViewModelInterface(
    val type: ObservableValue<Int> = ObservableValue(0),
    val time: ObservableValue<String> = ObservableValue(LocalTime.now().format(HOUR_MINUTE_FORMAT)),
    var amount: String = ""
)
