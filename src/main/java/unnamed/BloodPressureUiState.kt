package unnamed

/**
 * The blood pressure screen's state. chartType 0 is blood pressure, 1 pulse transit time and 2
 * pulse transit time over 24 hours; viewMode 0 is the list and 1 the chart; the show flags pick
 * the sys, dia, heart rate and pulse lines; hasWatch: a watch is paired (it measures pulse transit time).
 */
data class BloodPressureUiState(
    val chartType: ObservableValue<Int> = ObservableValue(0),
    val viewMode: ObservableValue<Int> = ObservableValue(0),
    val showSys: ObservableValue<Boolean> = ObservableValue(true),
    val showDia: ObservableValue<Boolean> = ObservableValue(true),
    val showHeartRate: ObservableValue<Boolean> = ObservableValue(true),
    val showPulse: ObservableValue<Boolean> = ObservableValue(true),
    val sysDiaText: ObservableValue<String> = ObservableValue("--/--"),
    val heartRateText: ObservableValue<String> = ObservableValue("--"),
    val pulsePressureText: ObservableValue<String> = ObservableValue("--"),
    val isCurrentPeriod: ObservableValue<Boolean> = ObservableValue(true),
    val dateText: ObservableValue<String> = ObservableValue(""),
    val hasWatch: Boolean = false,
) {
    /** With a watch the pulse transit time radio is checked and the header with the type tabs shows. */
    val isSecondRadioSelected: Boolean get() = hasWatch
}
