/*
 * Turns byte frames from a BLE device into LiveData updates. connect reads the device status and
 * startSession applies the settings held in state. Both pass the same listener to the repository.
 * The listener uses byte 0 of each frame to choose what to update: the enabled and level values in
 * state, or the connected flag and selectedIndex.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class DeviceDataViewModel(
        private val repository: MemberCentreRepository,
) : BaseViewModel() {

    val state = DeviceState()
    val connected = MutableLiveData(false)
    val selectedIndex = MutableLiveData(-1)

    /**
     * runCatching followed by getOrThrow rethrows anything readBleStatus throws, so callers see
     * the same failure.
     */
    fun connect() = runCatching {
        repository.readBleStatus(listener)
    }.getOrThrow()

    fun startSession() {
        repository.applyBleSettings(state, listener)
    }

    private val listener = object : BleEventListener {
        // Indices up to 4 are read without a length check, so shorter frames that pass into the
        // branches below throw.
        override fun onDeviceDataReceived(data: ByteArray) {
            // Only frames with 0x21 at byte 1 and 0x20 at byte 3 are handled
            if (data[1].toInt() == 0x21 && data[3].toInt() == 0x20) {
                // postValue can be called from any thread. Observers receive the value later, on
                // the main thread.
                if (data[0].toInt() == 0x00) {
                    if (data[2].toInt() == 0x01) {
                        state.enabled.postValue(true)
                    } else {
                        state.enabled.postValue(false)
                    }
                    // Byte 4 maps 0x00 to 0 and 0x02 to 2. Any other value maps to 1, so 0x05
                    // gives 1.
                    if (data[4].toInt() == 0x00) {
                        state.level.postValue(0)
                    }else{
                        if(data[4].toInt() == 0x02){
                            state.level.postValue(2)
                        }else{
                            state.level.postValue(1)
                        }
                    }
                } else if (data[0].toInt() == 0x01) {
                    // Only a frame with both byte 2 and byte 4 at zero counts as connected. Frames
                    // with other byte 0 values change nothing here.
                    if (data[2].toInt() == 0x00 && data[4].toInt() == 0x00) {
                        selectedIndex.postValue(-1)
                        connected.postValue(true)
                    } else {
                        selectedIndex.postValue(1)
                        connected.postValue(false)
                    }
                }
                // Runs only for frames that pass the byte 1 and byte 3 check, after the posts
                // above.
                super.onDeviceDataReceived(data)
            }
        }
    }
}
