package unnamed

/**
 * The uric acid screen's header: the period's text and whether it is the current one.
 */
class SugarAnalysisViewModel {
    private val currentPeriod = ObservableValue(true)
    private val period = ObservableValue("")

    fun isCurrentPeriod(): ObservableValue<Boolean> = currentPeriod

    fun periodText(): ObservableValue<String> = period
}
