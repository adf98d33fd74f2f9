package unnamed

/**
 * Told of each device a BLE scan finds.
 */
interface BleScanCallback {
    fun onDeviceFound(entity: ScannedDevice)

    data class ScannedDevice(val name: String = "", val macAddress: String = "")
}
