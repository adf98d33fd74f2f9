package unnamed

/**
 * One row of spo2_data.
 */
data class Spo2Record(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val spo2: Int = 0,
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
