package unnamed

/**
 * The fatigue screen's summary state. toggleState 0 is the list and 1 the chart; firstFlag and
 * secondFlag show the fatigue and pressure lines.
 */
data class MeasureViewModel(
    val fatigueIndexText: ObservableValue<String> = ObservableValue("--"),
    val energyValueText: ObservableValue<String> = ObservableValue("--"),
    val concentrationText: ObservableValue<String> = ObservableValue("--"),
    val fatigueIndexColor: ObservableValue<Int> = ObservableValue(),
    val energyValueColor: ObservableValue<Int> = ObservableValue(),
    val concentrationColor: ObservableValue<Int> = ObservableValue(),
    val maxFatigueText: ObservableValue<String> = ObservableValue("--"),
    val minFatigueText: ObservableValue<String> = ObservableValue("--"),
    val averageFatigueText: ObservableValue<String> = ObservableValue("--"),
    val isCurrentPeriod: ObservableValue<Boolean> = ObservableValue(true),
    val dateText: ObservableValue<String> = ObservableValue(""),
    val toggleState: ObservableValue<Int> = ObservableValue(0),
    val firstFlag: ObservableValue<Boolean> = ObservableValue(true),
    val secondFlag: ObservableValue<Boolean> = ObservableValue(true),
)
