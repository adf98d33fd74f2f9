package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.Context

/**
 * The phone's Bluetooth adapter and LE scanner, and the settings BleConnectService scans with.
 */
class BluetoothHelper(private val context: Context) {
    fun bluetoothAdapter(): BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    fun scanner(): BluetoothLeScanner = bluetoothAdapter().bluetoothLeScanner

    fun scanSettings(): ScanSettings =
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
}
