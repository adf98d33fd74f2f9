/*
 * Blood sugar record for one account, date, time and slot. Only id and isUpload are mutable.
 */
package unnamed

data class SugarAnalysisData(
    var id: Long? = null,
    val account: String = "", // 账户
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val slotCode: Int = 1, // 统计时间段代码
    val bloodSugar: Int = 0, // 血糖值
    val CON: String = "",
    val VAR: String = "",
    var isUpload: Int = 0 // 是否上传
)
