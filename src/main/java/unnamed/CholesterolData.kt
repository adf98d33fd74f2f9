package unnamed

/**
 * One row of cholesterol_data.
 */
data class CholesterolData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val value: Int = 0,
    var isUpload: Int = 0
)
