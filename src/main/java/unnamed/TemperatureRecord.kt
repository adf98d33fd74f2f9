package unnamed

/**
 * One row of temperature_data.
 */
data class TemperatureRecord(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val temperature: Float = 0f,
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
