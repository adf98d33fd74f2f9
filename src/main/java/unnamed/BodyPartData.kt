package unnamed

/**
 * One sedentary-reminder slot read from the watch: its slot number, start and end time in
 * HOUR_MINUTE_FORMAT and the position of its interval in the interval list.
 */
data class BodyPartData(
    val slot: Int,
    val startTime: String,
    val endTime: String,
    val intervalPosition: Int
)
