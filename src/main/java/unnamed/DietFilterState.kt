package unnamed

/**
 * Filter of the diet list: the period type ("day", "week", "month" or "season"), whether the
 * shown period is the current one, its label, and the search keyword.
 */
data class DietFilterState(
    val type: ObservableValue<String> = ObservableValue("day"),
    val isCurrent: ObservableValue<Boolean> = ObservableValue(false),
    val dateLabel: ObservableValue<String> = ObservableValue(""),
    val keyword: ObservableValue<String> = ObservableValue("")
)
