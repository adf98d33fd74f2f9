package unnamed

/**
 * Filter of the diet list: the period type ("day", "week", "month" or "season"), whether the
 * shown period is the current one, and its label.
 */
data class DietFilterState(
    val type: ObservableValue<String> = ObservableValue("day"),
    val isCurrent: ObservableValue<Boolean> = ObservableValue(false),
    val dateLabel: ObservableValue<String> = ObservableValue("")
)
