package unnamed

/**
 * One row of pulse_transit_time_24_data.
 */
data class PulseTransitTime24Data(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val type: Int = 0,
    val pulseTransitTimeList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
