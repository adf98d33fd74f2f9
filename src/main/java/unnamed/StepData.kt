package unnamed

/**
 * One row of step_data.
 */
data class StepData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val stepList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
