package unnamed

import android.content.Context
import com.galnoren.docter.data.db.AppDatabase

/**
 * Stand-in for the glucose meter's BLE client (the meter's pairing link and its readings). No
 * meter can be reached here: a meter whose address is stored asks for its pair key when the app
 * connects, a six-character key pairs it, and no reading ever arrives.
 */
class BloodSugarBleClient(
    context: Context,
    resource: ResourceHelper,
    private val preference: PreferenceStore,
    db: AppDatabase,
    api: ApiService
) {
    interface DeviceCallback {
        fun onScanSetSuccess() {}
        fun onAskPairKey() {}
        fun onConnectSuccess() {}
        fun callConnectFail() {}
    }

    fun interface DataCallback {
        fun onDataReceive(entity: BloodSugarAddEntity)
    }

    private var deviceCallback: DeviceCallback? = null
    private var dataCallback: DataCallback? = null
    private var paired = false

    fun setDeviceCallback(callback: DeviceCallback) {
        deviceCallback = callback
    }

    fun setDataCallback(callback: DataCallback) {
        dataCallback = callback
    }

    fun connect(): Boolean {
        if (!paired && preference.getString("bloodSugarMac").isNotBlank()) {
            deviceCallback?.onScanSetSuccess()
            deviceCallback?.onAskPairKey()
        }
        return paired
    }

    fun requestSecureConnectionPair(pairKey: String) {
        paired = pairKey.length == 6
        if (paired) deviceCallback?.onConnectSuccess() else deviceCallback?.callConnectFail()
    }

    fun disconnect() {
        paired = false
    }
}
