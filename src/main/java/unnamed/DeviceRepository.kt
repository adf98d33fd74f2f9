/*
 * Tracks bound Bluetooth devices and drives the BLE link. Each device type's name and MAC are
 * stored in PreferenceStore under per-type keys, while scanning goes to BleScan, adapter control
 * to BleUtils and device commands to BleDataUtils. Type codes 1 to 4 select the temperature tag,
 * btag, blood pressure and blood sugar keys, and any other code selects the watch keys;
 * saveDevice, clearDevice and getDeviceName share this mapping. The setWatchAntiLostClose
 * preference links setAntiLostClose with closeWithAntiLostCheck.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.apache.commons.lang3.StringUtils

class DeviceRepository(
    resource: ResourceHelper,
    val preference: PreferenceStore,
    val bleUtils: BleUtils,
    val bleScan: BleScan,
    val bleData: BleDataUtils
) : SafeApiRequest(resource) {

    /**
     * Power-cycles the adapter: it disables it now and re-enables it on the main thread once a 500
     * ms timer fires.
     */
    fun bleClose() {
        bleUtils.adapter.disable()
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe {
            Coroutines.launchMain {
                bleUtils.adapter.enable()
            }
        }
    }

    /**
     * Writes empty strings instead of removing the keys; the bound checks treat blank values as
     * unbound.
     */
    fun clearDevice(type: Int) {
        val nameKey = when (type) {
            1 -> "temperatureTagName"
            2 -> "btagName"
            3 -> "bloodPressureName"
            4 -> "bloodSugarName"
            else -> "watchName"
        }
        val macKey = when (type) {
            1 -> "temperatureTagMac"
            2 -> "btagMac"
            3 -> "bloodPressureMac"
            4 -> "bloodSugarMac"
            else -> "watchMac"
        }
        preference.putString(nameKey, "")
        preference.putString(macKey, "")
    }

    /**
     * Only the watch, temperature tag and btag MACs count here; a stored blood pressure or blood
     * sugar MAC alone gives false.
     */
    fun hasAnyDeviceBound(): Boolean =
        !StringUtils.isBlank(preference.getString("watchMac")) ||
            !StringUtils.isBlank(preference.getString("temperatureTagMac")) ||
            !StringUtils.isBlank(preference.getString("btagMac"))

    /**
     * Runs the bleData sync calls in this fixed order and ends by setting the level and device
     * flag to false.
     */
    fun resetDeviceState() {
        bleData.sendCurrentTime()
        bleData.sendDeviceSettings()
        bleData.startB10Sync()
        bleData.sendUserProfile()
        bleData.sendBloodPressure()
        bleData.syncHistory()
        bleData.setLevelWithDefault(false)
        bleData.setDeviceFlag(false)
    }

    /**
     * Uses the same type mapping as clearDevice, so type 3 writes bloodPressureName and
     * bloodPressureMac, and type 7 falls back to the watch keys.
     */
    fun saveDevice(name: String, mac: String, type: Int) {
        val nameKey = when (type) {
            1 -> "temperatureTagName"
            2 -> "btagName"
            3 -> "bloodPressureName"
            4 -> "bloodSugarName"
            else -> "watchName"
        }
        val macKey = when (type) {
            1 -> "temperatureTagMac"
            2 -> "btagMac"
            3 -> "bloodPressureMac"
            4 -> "bloodSugarMac"
            else -> "watchMac"
        }
        preference.putString(nameKey, name)
        preference.putString(macKey, mac)
    }

    /**
     * When the preference is set, it sends the anti-lost command, blocks the calling thread for 3
     * s, and clears the flag. Both branches end with resetDeviceState.
     */
    fun closeWithAntiLostCheck() {
        if (preference.getBoolean("setWatchAntiLostClose", false)) {
            enableAntiLost()
            Thread.sleep(3000L)
            setAntiLostClose(false)
            resetDeviceState()
        } else {
            resetDeviceState()
        }
    }

    fun enableBle(): Boolean = bleUtils.adapter.enable()

    fun getDeviceName(deviceType: Int): String {
        val nameKey = when (deviceType) {
            1 -> "temperatureTagName"
            2 -> "btagName"
            3 -> "bloodPressureName"
            4 -> "bloodSugarName"
            else -> "watchName"
        }
        return preference.getString(nameKey)
    }

    /**
     * Passes an explicit empty default, unlike getDeviceName, which calls getString without one.
     */
    fun getWatchMac(): String = preference.getString("watchMac", "")

    fun hasWatchBound(): Boolean = !StringUtils.isBlank(preference.getString("watchMac"))

    fun isBleEnabled(): Boolean = bleUtils.adapter.isEnabled

    fun setAutoReconnect(enabled: Boolean) {
        bleData.sendBooleanSetting(enabled)
    }

    /**
     * Forwards to removeSettingReceiveCallback, so the listener ends up in
     * bleData.setBleSettingCallback.
     */
    fun setSettingCallback(bleSettingReceiveCallback: BleEventListener) {
        removeSettingReceiveCallback(bleSettingReceiveCallback)
    }

    fun addSettingReceiveCallback(bleSettingReceiveCallback: BleEventListener) {
        bleData.requestInitialSetup(bleSettingReceiveCallback)
    }

    fun removeSettingReceiveCallback(bleSettingReceiveCallback: BleEventListener) {
        bleData.setBleSettingCallback(bleSettingReceiveCallback)
    }

    fun enableAntiLost() {
        // Sends command 1 with argument 0 through bleData.
        bleData.sendCommand(1, 0)
    }

    /**
     * Stores the flag that closeWithAntiLostCheck reads before it resets device state.
     */
    fun setAntiLostClose(enabled: Boolean) {
        preference.putBoolean("setWatchAntiLostClose", enabled)
    }

    fun startBleScan(bleScanCallback: BleScanCallback) {
        bleScan.startScan(bleScanCallback)
    }

    fun stopScanByType(type: Int) {
        bleScan.stopScanByType(type)
    }

    fun stopScan() {
        bleScan.stopScan()
    }
}
