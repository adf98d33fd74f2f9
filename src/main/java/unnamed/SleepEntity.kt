/*
 * Holds the state of one day's sleep screen as separate observable fields, each starting at a
 * default the UI can show before any data arrives.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

/**
 * Defaults are evaluated for each new instance, so every entity gets its own LiveData objects, and
 * dateString takes the current date in yyyy-MM-dd form. The deep, light, awake and REM times start
 * at -1, while the total and average times start at 0. Text fields start as dash placeholders. A
 * copy() made from this data class shares the same MutableLiveData objects as the original, so
 * setting a value on the copy also changes what the original's observers see.
 */
data class SleepEntity(
    val dateString: MutableLiveData<String> = MutableLiveData(LocalDate.now().toString()),
    val nextDateIsDisable: MutableLiveData<Boolean> = MutableLiveData(false),
    val nowContent: MutableLiveData<Int> = MutableLiveData(0),
    val totalSleepTime: MutableLiveData<Int> = MutableLiveData(0),
    val deepSleepTime: MutableLiveData<Int> = MutableLiveData(-1),
    val lightSleepTime: MutableLiveData<Int> = MutableLiveData(-1),
    val awakeTime: MutableLiveData<Int> = MutableLiveData(-1),
    val remTime: MutableLiveData<Int> = MutableLiveData(-1),
    val startTime: MutableLiveData<String> = MutableLiveData("00:00"),
    val endTime: MutableLiveData<String> = MutableLiveData("00:00"),
    val averageHeartRate: MutableLiveData<String> = MutableLiveData("--"),
    val averageSPO2: MutableLiveData<String> = MutableLiveData("--"),
    val averagePulseTransitTime: MutableLiveData<String> = MutableLiveData("--/--"),
    val isHeartRateVisible: MutableLiveData<Boolean> = MutableLiveData(true),
    val isSPO2Visible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isPulseTransitTimeHighVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isPulseTransitTimeLowVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isTemperatureVisible: MutableLiveData<Boolean> = MutableLiveData(true),
    val isPressureVisible: MutableLiveData<Boolean> = MutableLiveData(true),
    val isDropdown: MutableLiveData<Boolean> = MutableLiveData(false),
    val weekAverageSleepTime: MutableLiveData<Int> = MutableLiveData(0),
    val weekAverageDeepSleepTime: MutableLiveData<Int> = MutableLiveData(0),
    val monthAverageSleepTime: MutableLiveData<Int> = MutableLiveData(0),
    val monthAverageDeepSleepTime: MutableLiveData<Int> = MutableLiveData(0),
) {
    companion object
}
