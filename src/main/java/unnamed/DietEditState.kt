package unnamed

import java.time.LocalDate

/**
 * The diet record being shown or edited: its id ("" for a new record), date, meal index, memo,
 * time, the number of photos, and the calorie and summary texts the diet content screen shows.
 */
data class DietEditState(
    val id: ObservableValue<String> = ObservableValue(""),
    val date: ObservableValue<String> = ObservableValue(LocalDate.now().format(DATE_SHOW_FORMAT)),
    val meal: ObservableValue<Int> = ObservableValue(-1),
    val memo: ObservableValue<String> = ObservableValue(""),
    val time: ObservableValue<String> = ObservableValue(""),
    val imageSize: ObservableValue<Int> = ObservableValue(0),
    val calorie: ObservableValue<String> = ObservableValue(""),
    val summary: ObservableValue<String> = ObservableValue("")
)
