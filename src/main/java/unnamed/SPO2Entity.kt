/*
 * LiveData state for a blood-oxygen screen: selected date, whether the next day is disabled, chart
 * type and readings.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

/**
 * Each instance gets its own LiveData, which starts with today's ISO date, false, 0, 0 and "--"
 * readings. hasWatch has no default and must be passed.
 */
data class SPO2Entity(
    //当前选中的日期
    val dateString: MutableLiveData<String> = MutableLiveData(LocalDate.now().toString()),
    //下一天是否禁用
    val nextDateIsDisable: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false),

    //绘制类型
    val type: MutableLiveData<Int> = MutableLiveData<Int>(0),
    //当前选中的绘制类型
    val nowContent: MutableLiveData<Int> = MutableLiveData<Int>(0),

    val SPO2: MutableLiveData<String> = MutableLiveData<String>("--"),
    val averageSPO2: MutableLiveData<String> = MutableLiveData<String>("--"),
    val hasWatch:Boolean
) {
    companion object {

    }
}
