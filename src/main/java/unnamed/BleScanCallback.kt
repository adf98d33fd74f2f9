package unnamed

/**
 * Told of each device a BLE scan finds, and when the scan ends.
 */
interface BleScanCallback {
    fun onDeviceFound(entity: ScannedDevice)

    fun onScanFinish() {}

    data class ScannedDevice(val name: String = "", val macAddress: String = "")
}
