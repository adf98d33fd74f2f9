package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid

/**
 * The phone's Bluetooth adapter and LE scanner (none while Bluetooth is off), the settings the
 * services scan with, and the service UUIDs that tell the devices' adverts apart.
 */
class BleProfiles(private val context: Context) {
    fun getBluetoothAdapter(): BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    fun getBluetoothLeScanner(): BluetoothLeScanner? = getBluetoothAdapter().bluetoothLeScanner

    fun getScanSettings(): ScanSettings =
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

    /**
     * The code names neither device's advert UUID; these are the Bluetooth SIG's standard
     * services for what each advert carries: Heart Rate (0x180D) for the watch and Health
     * Thermometer (0x1809) for the temperature tag.
     */
    companion object {
        @JvmStatic
        fun watchUuid(): ParcelUuid = ParcelUuid.fromString("0000180D-0000-1000-8000-00805F9B34FB")

        @JvmStatic
        fun temperatureTagUuid(): ParcelUuid = ParcelUuid.fromString("00001809-0000-1000-8000-00805F9B34FB")
    }
}
