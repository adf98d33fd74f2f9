package unnamed

/**
 * One row of active_data.
 */
data class ActiveData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val step: Int = 0,
    val calorie: Int = 0,
    val mileage: Int = 0,
    val movementTime: Int = 0,
    val movementCalorie: Int = 0,
    val sitTime: Int = 0,
    val sitCalorie: Int = 0,
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
