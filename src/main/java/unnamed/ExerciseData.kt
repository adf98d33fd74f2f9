/*
 * Holds one exercise session record, with each field defaulted so it can be built with no
 * arguments. Only id, account, heartRateList and isUpload can be reassigned after construction,
 * and all fields take part in the generated equals, hashCode and copy.
 */
package unnamed

/**
 * 运动数据
 */
data class ExerciseData(
    /**
     * 运动数据id
     */
    var id: Long? = null,
    /**
     * 账号
     */
    var account: String = "",
    /**
     * 锻炼类型
     */
    val type: Int = 254,
    /**
     * 锻炼开始日期
     */
    val startDate: String = "0000-00-00",
    /**
     * 锻炼开始时间
     */
    val startTime: String = "00:00:00",
    /**
     * 运动时长
     */
    val duration: Int = 0,
    /**
     * 步数
     */
    val step: Int = 0,
    /**
     * 里程
     */
    val mileage: Int = 0,
    /**
     * 消耗卡路里
     */
    val calorie: Int = 0,
    /**
     * 最大心率
     */
    val maxHeartRate : Int = 0,
    /**
     * 平均心率
     */
    val averageHeartRate : Int = 0,
    /**
     * 平均速度
     */
    val averageSpeed: Int = 0,
    /**
     * 心率列表
     */
    var heartRateList: String = "",
    /**
     * 是否已上传
     */
    var isUpload: Int = 0
) {
    /**
     * Has no members of its own, but it lets extension functions be declared on
     * ExerciseData.Companion.
     */
    companion object
}
