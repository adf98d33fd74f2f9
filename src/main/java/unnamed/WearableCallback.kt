package unnamed

/**
 * 穿戴拉信息回调
 */
interface WearableCallback {

    /**
     * 接收手表数据
     * @param device 手表数据
     */
    fun onWatchReceive(device: WearableDeviceEntity = WearableDeviceEntity())

    /**
     * 接收体温手表数据
     * @param temperature 体温数据
     */
    fun onTemperatureReceive(temperature: TemperatureEntity = TemperatureEntity())

    // WearWatch 数据回调
    fun onWearWatchReceive(wearWatch: WearWatchEntity)

    /**
     * 手表数据实体
     * @param heartRate 心率
     * @param spo2 血氧
     * @param temperature 体温
     * @param battery 电量
     * @param activeStatus 活跃状态
     * @param wearingStatus 穿戴状态
     */
    data class WearableDeviceEntity(
        val heartRate: Int = -1,
        val activeStatus: String = "",
        val battery: String = "",
        val temperature: Float = -1.0f,
        val wearingStatus: String = "0",
        val spo2: Int = -1
    )

    /**
     * 体温手表数据实体
     * @param temperature 体温
     * @param battery 电量
     * @param wearingStatus 穿戴状态
     */
    data class TemperatureEntity(
        val temperature: Float = -1.0f,
        val battery: String = "",
        val wearingStatus: String = "0"
    )
    /**
     * Unlike the other entities, onWearWatchReceive has no default argument, so callers must
     * always pass a WearWatchEntity. Its only default is false.
     */
    data class WearWatchEntity(
        val isWearWatch: Boolean = false
    )
}
