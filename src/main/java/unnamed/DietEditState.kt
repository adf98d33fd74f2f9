package unnamed

/**
 * The diet record being shown or edited: date, meal index, memo, sex and the number of photos.
 */
data class DietEditState(
    val date: ObservableValue<String> = ObservableValue(""),
    val meal: ObservableValue<Int> = ObservableValue(-1),
    val memo: ObservableValue<String> = ObservableValue(""),
    val sex: ObservableValue<String> = ObservableValue(""),
    val imageSize: ObservableValue<Int> = ObservableValue(0)
)
