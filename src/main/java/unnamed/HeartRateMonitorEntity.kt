/*
 * Holds observable heart-rate monitor settings: monitor and warning toggles default off, frequency
 * position 0, and heart-rate bounds as empty strings.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class HeartRateMonitorEntity(
    val monitorIsOpen: MutableLiveData<Boolean> = MutableLiveData(false),
    var monitorFrequencyPosition: MutableLiveData<Int> = MutableLiveData(0),
    val heartRateWarningIsOpen: MutableLiveData<Boolean> = MutableLiveData(false),
    val minHeartRate: MutableLiveData<String> = MutableLiveData(""),
    val maxHeartRate: MutableLiveData<String> = MutableLiveData("")
)
