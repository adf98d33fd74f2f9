package unnamed

/**
 * The exercise record's summary texts; "--" marks a missing value. heartRateText holds the
 * record's heart-rate list as text.
 */
data class ExerciseStatsHolder(
    val startDate: ObservableValue<String> = ObservableValue("--"),
    val type: ObservableValue<String> = ObservableValue("--"),
    val duration: ObservableValue<String> = ObservableValue("--"),
    val mileage: ObservableValue<String> = ObservableValue("--"),
    val calorie: ObservableValue<String> = ObservableValue("--"),
    val averageSpeed: ObservableValue<String> = ObservableValue("--"),
    val maxHeartRate: ObservableValue<String> = ObservableValue("--"),
    val averageHeartRate: ObservableValue<String> = ObservableValue("--"),
    val step: ObservableValue<String> = ObservableValue("--"),
    val heartRateText: ObservableValue<String> = ObservableValue(""),
)
