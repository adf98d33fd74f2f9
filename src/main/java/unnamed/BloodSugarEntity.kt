/*
 * Holds observable UI state for a blood sugar view. Every property except gestational is a
 * MutableLiveData that observers can watch. The defaults are today's ISO date, a "day" interval,
 * content 0, all five visibility flags on, an empty slot and "--" as the reading. gestational is a
 * plain value fixed at construction.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

/**
 * As a data class, equality and copy() use the LiveData holders by reference, so a copy shares and
 * mutates the same holders.
 */
data class BloodSugarEntity(val gestational: Boolean,
                            val dateString: MutableLiveData<String> = MutableLiveData(LocalDate.now().toString()),
                            val nextDateIsDisable: MutableLiveData<Boolean> = MutableLiveData(false),
                            val dateInterval: MutableLiveData<String> = MutableLiveData("day"),
                            val nowContent: MutableLiveData<Int> = MutableLiveData(0),
                            val isGluVisible: MutableLiveData<Boolean> = MutableLiveData(true),
                            val isFpgVisible: MutableLiveData<Boolean> = MutableLiveData(true),
                            val isPpg1Visible: MutableLiveData<Boolean> = MutableLiveData(true),
                            val isPpg2Visible: MutableLiveData<Boolean> = MutableLiveData(true),
                            val isBbgVisible: MutableLiveData<Boolean> = MutableLiveData(true),
                            val slot: MutableLiveData<String> = MutableLiveData(""),
                            val bloodSugar: MutableLiveData<String> = MutableLiveData("--")
) {
    companion object {
    }
}
