package unnamed

/**
 * One row of uric_acid_data.
 */
data class UricAcidData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val value: Float = 0f,
    var isUpload: Int = 0
)
