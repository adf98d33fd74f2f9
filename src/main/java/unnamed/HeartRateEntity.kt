package unnamed

/**
 * One row of heart_rate_data.
 */
data class HeartRateEntity(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val heartRateList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
