/*
 * Holds observable state for a blood sugar analysis: the selected date, the interval, per-meal
 * visibility flags and a reading, each in its own MutableLiveData with a default.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

/**
 * Because copy() is shallow, a copy shares the same MutableLiveData holders with the original.
 */
data class SugarAnalysisEntity(
    val dateString: MutableLiveData<String> = MutableLiveData(LocalDate.now().toString()),//当前date
    val nextDateIsDisable: MutableLiveData<Boolean> = MutableLiveData(false),//是否禁用后一天按钮
    val dateInterval: MutableLiveData<String> = MutableLiveData("day"),//日期间隔
    val nowContent: MutableLiveData<Int> = MutableLiveData(1),
    val isFpgVisible: MutableLiveData<Boolean> = MutableLiveData(true),//空腹血糖是否可选
    val isPpg1Visible: MutableLiveData<Boolean> = MutableLiveData(true),//早餐后血糖是否可选
    val isPpg2Visible: MutableLiveData<Boolean> = MutableLiveData(true),//中餐后血糖是否可选
    val isBbgVisible: MutableLiveData<Boolean> = MutableLiveData(true),//睡前血糖是否可选
    val slot: MutableLiveData<String> = MutableLiveData(""),
    val bloodSugar: MutableLiveData<String> = MutableLiveData("--")
) {
    companion object
}
