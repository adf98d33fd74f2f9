package unnamed

/**
 * 血糖数据类
 */
data class BloodSugarData(
    var id: Long? = null,

    var account: String = "",

    var date: String = "0000-00-00", //日期

    var time: String = "00:00:00", //时间

    var slotCode: Int = 0, //时间段

    var value: Int = 0, //数值

    var isUpload: Int = 0 //是否上传
)
