package unnamed

/**
 * One row of spo2_24_data.
 */
data class SPO224Data(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val spo2List: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
