package unnamed

/**
 * One row of heart_risk_ppg_data.
 */
data class PpgRecord(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val af: Int = 0,
    val ve: Int = 0,
    var isUpload: Int = 0
)
