package unnamed

/**
 * One row of pulse_transit_time_data.
 */
data class PulseTransitTimeEntity(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val sys: Int = 0,
    val dia: Int = 0,
    var isUpload: Int = 0
)
