package unnamed

/**
 * One row of calorie_data.
 */
data class CalorieData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val calorieList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
