package unnamed

/**
 * One row of heart_risk_ecg_raw_data.
 */
data class HeartRiskEcgRawData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val dataList: String = "",
    var isUpload: Int = 0
)
