package unnamed

/**
 * One row of heart_risk_ecg_data.
 */
data class HeartRiskEcgData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val hbr: Int = 0,
    var isUpload: Int = 0
)
