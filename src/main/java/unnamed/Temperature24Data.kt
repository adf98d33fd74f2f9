package unnamed

/**
 * One row of temperature_24_data.
 */
data class Temperature24Data(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val temperatureList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
