package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context

/**
 * Scans for BLE devices and tells the caller of each named one it finds.
 */
class BleScan(private val context: Context) {
    private val scanner
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner
    private var scanCallback: ScanCallback? = null
    private var listener: BleScanCallback? = null
    private var lastCallback: BleScanCallback? = null

    fun startScan(bleScanCallback: BleScanCallback) {
        stopScan()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val name = result.scanRecord?.deviceName ?: return
                bleScanCallback.onDeviceFound(BleScanCallback.ScannedDevice(name, result.device.address))
            }
        }
        scanCallback = callback
        listener = bleScanCallback
        lastCallback = bleScanCallback
        val started = runCatching { scanner?.startScan(callback) != null }.onFailure { it.printStackTrace() }.getOrDefault(false)
        if (!started) stopScan()
    }

    /**
     * One scan runs at a time, whatever device type it looks for: this ends the running one and
     * scans again for the last caller, whose list was just cleared.
     */
    fun stopScanByType(type: Int) {
        stopScan()
        lastCallback?.let { startScan(it) }
    }

    fun stopScan() {
        val callback = scanCallback ?: return
        scanCallback = null
        runCatching { scanner?.stopScan(callback) }.onFailure { it.printStackTrace() }
        listener?.onScanFinish()
        listener = null
    }
}
