/* Stand-in for the Microlife blood pressure meter's sync driver (vendor BLE SDK and its link to the app; no registry serves it): written from the app's callers, only the members they use. No meter can be reached here: a sync looks for the paired meter among the adapter's bonded devices and reports that it was not found, or that it could not be connected. */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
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

    /** A sync is pending while a meter is paired and syncing has not been stopped. */
    fun isSyncing(): Boolean = !stopped && preference.getString("bloodPressureMac").isNotBlank()

    fun startSync(listener: SyncListener) {
        stopped = false
        val address = preference.getString("bloodPressureMac")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val bonded = adapter?.takeIf { it.isEnabled }?.bondedDevices.orEmpty()
        if (bonded.none { it.address.equals(address, ignoreCase = true) }) {
            listener.onScanFinish()
        } else {
            listener.onConnectTimeout()
        }
    }

    fun stopSync() {
        stopped = true
    }
}
