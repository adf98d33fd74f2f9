package unnamed

/**
 * The stress screen's summary state. displayMode 0 is the list and 1 the chart; firstDaySelected
 * and secondDaySelected show the pressure and stress-resistance lines; the Value fields hold the
 * colours of the two texts.
 */
data class MeasureViewModel2(
    val pressureText: ObservableValue<String> = ObservableValue("--"),
    val stressResistanceText: ObservableValue<String> = ObservableValue("--"),
    val pressureValue: ObservableValue<Int> = ObservableValue(),
    val stressResistanceValue: ObservableValue<Int> = ObservableValue(),
    val maxPressureText: ObservableValue<String> = ObservableValue("--"),
    val minPressureText: ObservableValue<String> = ObservableValue("--"),
    val averagePressureText: ObservableValue<String> = ObservableValue("--"),
    val isCurrentPeriod: ObservableValue<Boolean> = ObservableValue(true),
    val dateTitle: ObservableValue<String> = ObservableValue(""),
    val displayMode: ObservableValue<Int> = ObservableValue(0),
    val firstDaySelected: ObservableValue<Boolean> = ObservableValue(true),
    val secondDaySelected: ObservableValue<Boolean> = ObservableValue(true),
)
