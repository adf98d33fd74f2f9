/* Stand-in for the Microlife blood pressure meter's sync driver (its link to the app; no registry serves it): written from the app's callers, only the members they use. It runs the sync through the meter SDK's DeviceManager, whose connection states are the sync's: scan finished (the meter was not found), connect timeout, disconnect; connected starts the BPM reading. The SDK's access key check stays in force: the app is given no key, so DeviceManager.getInstance refuses the manager and each sync ends as a failed connection. Behind it, the meter is the stand-in BleClient, which reaches no meter here. */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.galnoren.docter.data.db.AppDatabase

class MicrolifeSync(
    private val context: Context,
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val database: AppDatabase,
    private val api: ApiService
) {

    interface SyncListener {
        fun onDisconnect(isSyncSuccess: Boolean)

        fun onScanFinish()

        fun onConnectTimeout()

        fun onDataResponse(response: BloodPressureData)
    }

    private var stopped = false

    /**
     * Asked for here, on the thread that builds the sync (the main one): its handler takes that thread's Looper.
     * Null while the SDK refuses the access key; the app holds none.
     */
    private val deviceManager: DeviceManager? = DeviceManager.getInstance(context, false, true, null)

    /** A sync is pending while a meter is paired and syncing has not been stopped. */
    fun isSyncing(): Boolean = !stopped && preference.getString("bloodPressureMac").isNotBlank()

    fun startSync(listener: SyncListener) {
        stopped = false
        // Refused, the sync fails as a connection would: on the main thread, where the manager reports its states.
        if (deviceManager == null) {
            Handler(Looper.getMainLooper()).post(listener::onConnectTimeout)
            return
        }
        deviceManager.setOnConnectStateListener(object : DeviceManager.ConnectStateListener {
            override fun onStatusChanged(status: DeviceManager.ConnectionStatus?) {
                when (status) {
                    DeviceManager.ConnectionStatus.ScanFinish -> listener.onScanFinish()
                    DeviceManager.ConnectionStatus.ConnectTimeout -> listener.onConnectTimeout()
                    DeviceManager.ConnectionStatus.Disconnect -> listener.onDisconnect(false)
                    DeviceManager.ConnectionStatus.Connected -> deviceManager.startReading()
                    null -> {}
                }
            }

            override fun onBleState(bleState: Boolean) {}

            override fun onData(address: String?, name: String?, rssi: Int) {}
        })
        // Protocol type 1 is the BPM protocol.
        deviceManager.connect(preference.getString("bloodPressureMac"), 1)
    }

    fun stopSync() {
        stopped = true
        deviceManager?.release()
    }
}
