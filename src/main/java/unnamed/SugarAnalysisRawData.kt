package unnamed

/**
 * One row of sugar_analysis_raw_data.
 */
data class SugarAnalysisRawData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val dataList: String = "",
    var isUpload: Int = 0
)
