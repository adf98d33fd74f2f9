/*
 * Holds the screen state for finding, binding and unbinding a device of the type in
 * state.deviceType. Creating the model starts a BLE scan, and each new scan result becomes a list
 * row. Tapping a row routes by device type: types 0 and 1 get a server bind plus a local save,
 * type 4 is held as a pending meter in tempDevice, and other types are only saved locally.
 * Callbacks that can arrive off the main thread write LiveData through Coroutines.launchMain or
 * postValue, because LiveData.setValue must run on the main thread. Connection events call
 * refreshDeviceState, which stops scanning and reloads the saved name, plus the warranty date for
 * types 0 and 1.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnoren.docter.data.network.api.response.DefaultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.BleScanCallback.ScannedDevice

class DeviceInfoViewModel(
    private val deviceRepository: DeviceRepository,
    private val memberCentreRepository: MemberCentreRepository,
    private val tysonbioRepository: TysonbioRepository
) : ViewModel() {

    /**
     * Shared screen state. deviceType selects which branch most methods below take, and the many
     * !! reads assume deviceType and isScanning are never null.
     */
    val state = DeviceInfoEntity()

    val deviceName = MutableLiveData("")

    val connected = MutableLiveData(false)

    val selectedDevice = MutableLiveData(ScannedDevice())

    val findingDevice = MutableLiveData(false)

    val bindSuccess = MutableLiveData(false)

    val deviceAdapter = BodyPartsAdapter()

    // 扫描到的设备
    val scannedDevices: MutableList<ScannedDevice> = arrayListOf()

    /**
     * Receives scan results, with scannedDevices acting as the seen-set: a device reported
     * repeatedly adds only one adapter row, and duplicates are decided by ScannedDevice equality.
     */
    private val bleScanCallback = object : BleScanCallback {

        override fun onDeviceFound(entity: ScannedDevice) {
            Log.d("macAddress","entity=>"+entity.name);

            if (!scannedDevices.contains(entity)) {
                scannedDevices.add(entity)
                deviceAdapter.add(
                    DeviceScanAdapter(
                        entity,
                        itemClick
                    )
                )
            }
        }

        override fun onScanFinish() {
            // The end of a scan can be reported off the main thread, so the flag is set on the
            // main dispatcher.
            Coroutines.launchMain {
                state.isScanning.value = false
            }
        }
    }

    private val bleSettingReceiveCallback = object : BleEventListener {
        // Mirrors the device's find/vibrate state into findingDevice.
        override fun onFindDeviceReceive(vibrate: Boolean) {
            Coroutines.launchMain {
                findingDevice.value = vibrate
            }
        }
    }


    val errorMessage = MutableLiveData("")

    val loading = MutableLiveData(false)

    init {
        deviceRepository.startBleScan(bleScanCallback)

        deviceRepository.removeSettingReceiveCallback(bleSettingReceiveCallback)
    }

    /**
     * Any state change is treated as a connection: connected becomes true and the bound-device
     * state is reloaded.
     */
    val bleConnectListener = object : StateListener {
        override fun onStateChanged() {
            Coroutines.launchMain {
                connected.value = true
                refreshDeviceState()
            }
        }
    }

    /**
     * Each of the three reported values is the battery level for one device type: the first for
     * type 2, the second for type 0 and the third for type 1, while values for other types are
     * dropped. For example, with deviceType 0, onSecondValue(80) sets battery to 80 and
     * onFirstValue is ignored.
     */
    val batteryListener = object : ValueChangeListener {
        override fun onFirstValue(firstValue: Int) {
            if (state.deviceType.value == 2) {
                Coroutines.launchMain {
                    state.battery.value = firstValue
                }
            }
        }

        override fun onSecondValue(secondValue: Int) {
            if (state.deviceType.value == 0) {
                Coroutines.launchMain {
                    state.battery.value = secondValue
                }
            }

        }

        override fun onThirdValue(thirdValue: Int) {
            if (state.deviceType.value == 1) {
                Coroutines.launchMain {
                    state.battery.value = thirdValue
                }
            }

        }
    }

    /**
     * Handles a tap on a scanned row. Any running scan is stopped first so no more rows are added
     * while the device is being bound.
     */
    private val itemClick = DeviceScanAdapter.DeviceItemClickListener { entity ->
        if (state.isScanning.value!!) {
            deviceRepository.stopScan()
        }
        Log.d("macAddress","itemClick entity.deviceType.value=>"+state.deviceType.value.toString());
        if(state.deviceType.value == 0 || state.deviceType.value == 1){
            // Server binding runs on the IO dispatcher, which is why the results below are
            // published with postValue.
            Coroutines.launchIo {
                kotlin.runCatching {
                    Log.d("macAddress","itemClick DEVICE_TYPE_WATCH... name =>"+entity.name
                    +" \n  macAddress=>"+entity.macAddress
                    );
                    memberCentreRepository.bindDeviceSendServer(entity.name, entity.macAddress, state.deviceType.value!!)
                }.onSuccess {
                    Log.d("macAddress","bindDeviceSendServer onSuccess response=>"+it.toString());
                    // A success code of 1 still posts the server's message text to errorMessage so
                    // the screen shows it. Whenever the call returns without throwing, the device
                    // is then saved locally, whatever the code.
                    if(it.success == 1){
                        errorMessage.postValue(it.message.ch)
                    }
                    deviceRepository.saveDevice(entity.name, entity.macAddress, state.deviceType.value!!)
                    deviceName.postValue(entity.name)
                    selectedDevice.postValue(entity)
                    // Only type 0 raises bindSuccess; type 1 is saved and published without it.
                    if(state.deviceType.value == 0){
                        bindSuccess.postValue(true)
                    }
                }.onFailure {
                    Log.d("macAddress","bindDeviceSendServer onFailure=>"+it.message);
                    errorMessage.postValue(it.message)
                }
            }
        }else{
            Log.d("macAddress","itemClick no DEVICE_TYPE_WATCH... name=>"+entity.name
                    +" \n  macAddress=>"+entity.macAddress);
            // Type 4 is saved, scanning ends, and the device waits in tempDevice until
            // onConnectSuccess publishes it through syncTempDevice.
            if(state.deviceType.value == 4){
                deviceRepository.saveDevice(entity.name, entity.macAddress, state.deviceType.value!!)
                cancelFindDevice()
                Coroutines.launchMain {
                    unbindSuccess.value = true
                    tempDevice.value = entity

                }
                tysonbioRepository.isConnected()
            }else{
                // Every other type is saved and published at once, without a server call.
                deviceRepository.saveDevice(entity.name, entity.macAddress, state.deviceType.value!!)
                deviceName.postValue(entity.name)
                selectedDevice.postValue(entity)
            }
        }

    }

    fun isDevicePaired(): Boolean {
        return deviceRepository.isBleEnabled()
    }

    /**
     * Stops scanning and reloads state for the current type. isBinding becomes true exactly when a
     * non-blank name is stored for that type. With no stored name, the rows and seen-set are
     * emptied so a later scan starts fresh.
     */
    fun refreshDeviceState() {
        deviceAdapter.clear()

        deviceRepository.stopScan()

        val name = deviceRepository.getDeviceName(state.deviceType.value!!)

        state.isBinding.value = !StringBlankUtil.isBlank(name)

        if (!StringBlankUtil.isBlank(name)) {
            state.deviceName.value = name

            if(state.deviceType.value == 0 || state.deviceType.value == 1){
                getDeviceWarrantyDate()
            }

        } else {
            deviceAdapter.clear()
            scannedDevices.clear()
        }
    }

    fun clearDeviceList() {
        deviceAdapter.clear()
        scannedDevices.clear()
    }

    /**
     * The meter paired: the pending loading ends and the meter kept in tempDevice is published.
     */
    fun onConnectSuccess() {
        Coroutines.launchMain {
            loading.value = false
        }
        syncTempDevice()
    }

    /**
     * Posts rather than sets, so it can be called from any thread. A reset tempDevice publishes an
     * empty ScannedDevice.
     */
    fun syncTempDevice() {
        deviceName.postValue(tempDevice.value?.name)
        selectedDevice.postValue(tempDevice.value)
    }

    fun setMonitoring(monitor: Boolean) {
        memberCentreRepository.setBleEnabled(monitor)
    }

    fun setBleConnectCallback(tysonbioDeviceBleConnectCallback: BloodSugarBleClient.DeviceCallback) {
        tysonbioRepository.registerConnectCallback(tysonbioDeviceBleConnectCallback)
    }

    /**
     * Empties the rows and seen-set so devices found afterwards are listed again, then passes the
     * current type to stopScanByType.
     */
    fun unbindDevice() {
        state.isScanning.value = true
        deviceAdapter.clear()
        scannedDevices.clear()
        deviceRepository.stopScanByType(state.deviceType.value!!)
    }

    /**
     * The isScanning guard means stopScan runs only while a scan is marked active.
     */
    fun cancelFindDevice() {
        if (state.isScanning.value!!) {
            state.isScanning.value = false
            deviceRepository.stopScan()
        }
    }

    /**
     * Suspends while the unbind request runs on the Default dispatcher, leaving the caller's
     * thread free.
     */
    suspend fun unbindDeviceSendServer(): DefaultResponse {
        return withContext(Dispatchers.Default) {
            memberCentreRepository.unbindDeviceSendServer(state.deviceType.value!!)
        }
    }

    fun disconnectDevice() {
        deviceRepository.bleClose()
    }

    fun isDeviceConnected(): Boolean {
        // A null value counts as not connected.
        return connected.value == true
    }

    /**
     * Clears the stored device and battery, drops the meter connection, and resets tempDevice to
     * an empty ScannedDevice on the main thread.
     */
    fun cleanSaveTysonbioTemp() {
        resetDeviceType()
        clearTysonbioData()
        Coroutines.launchMain {
            tempDevice.value = ScannedDevice()
        }
    }

    fun savePairKey(pairKey: String) {
        tysonbioRepository.pairDevice(pairKey)
    }

    fun resetDeviceType() {
        deviceRepository.clearDevice(state.deviceType.value!!)
        // Only types 0, 1 and 2 report battery through batteryListener, so only those types get
        // the -1 marker.
        if (state.deviceType.value!! < 3) {
            state.battery.value = -1
        }
    }

    fun clearTysonbioData() {
        tysonbioRepository.disconnect()
    }

    val unbindSuccess = MutableLiveData(false)

    val tempDevice = MutableLiveData(ScannedDevice())

    /**
     * Returns the launched Job so callers can wait for or cancel the lookup. The date is posted
     * from the IO thread.
     */
    fun getDeviceWarrantyDate(): Job {
        return Coroutines.launchIo {
            val result = memberCentreRepository.searchUserDeviceInfo()
            if (result.success == 1) {
                Log.d("macAddress", "getDeviceWarrantyDate getInfo detail=>" + result.detail)
                for (it in result.detail) {
                    // Of all the user's server records, only those whose deviceType text parses to
                    // 2 set the warranty date. A record with "2" posts its formatted warrantyTime,
                    // and when several records match, the last one posted wins.
                    if (it.deviceType.isNotEmpty() && it.deviceType.toInt() > 0  && it.deviceType.toInt() == 2) {
                        Log.d(
                            "macAddress",
                            "getDeviceWarrantyDate getInfo warrantyTime=>" + it.warrantyTime
                        )
                        state.deviceWarrantyDate.postValue(it.warrantyTime.formatTimestampDate())
                    }

                }

            }
        }
    }
}
