package unnamed

/**
 * The cholesterol screen's header: the period's text and whether it is the current one.
 */
data class CholesterolUiState(
    val isCurrentPeriod: ObservableValue<Boolean> = ObservableValue(true),
    val dateText: ObservableValue<String> = ObservableValue(""),
)
