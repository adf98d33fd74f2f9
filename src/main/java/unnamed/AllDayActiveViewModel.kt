/*
 * Loads one day's activity totals and chart lines for the selected date into observable values for
 * the screen. refreshActiveData and refreshChart read selectedDate, query the repository in
 * background work, then post results on the main side into uiState and dataSets. nextDay and
 * previousDay only move selectedDate, so updateDateState and refresh must follow them.
 * filterDataSets then keeps only the lines whose switch is on.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import java.time.LocalDate

class AllDayActiveViewModel(private val activeRepository: ActiveRepository) : BaseViewModel() {
    val uiState = ActiveEntity()
    val selectedDate: ObservableValue<LocalDate> = ObservableValue(LocalDate.now())
    val errorMessage = ObservableValue<String>("")
    val xAxisFormatter: ValueFormatter = OddLabelFormatter()
    val dataSets = ObservableValue<List<LineDataSet>>(emptyList())

    /**
     * 根据界面开关状态, 构造此时需要显示的数据
     */
    fun filterDataSets(dataSetList: List<LineDataSet> = dataSets.value!!): EntryList {
        // Flags and data sets pair by position, so the flag order must match the data set order;
        // zip stops at the shorter list, and flags [true, false, true, ...] keep data sets 0 and
        // 2.
        val res = enabledFlags.zip(dataSetList).filter { (flag, dataSet) ->
            flag
        }.map { it.second }
        return EntryList(res).also { it.setDrawValues(false) }
    }

    /**
     * Built on each access, so it reflects the switch states at the moment filterDataSets runs.
     */
    val enabledFlags: List<Boolean>
        get() = listOf(
            uiState.isHeartRateVisible.value!!,
            uiState.isSPO2Visible.value!!,
            uiState.isPulseTransitTimeHighVisible.value!!,
            uiState.isPulseTransitTimeLowVisible.value!!,
            uiState.isFatigueVisible.value!!,
            uiState.isPressureVisible.value!!
        )

    /**
     * 每隔 2 个点标示一次
     */
    class OddLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // toInt truncates, so 2.7 gives index 2; odd indices get their number and even ones an
            // empty label, e.g. 3.0 shows "3" and 4.0 nothing.
            val index = value.toInt()
            return if (index % 2 != 0) return index.toString() else ""
        }
    }

    fun refresh() {
        refreshActiveData()
        refreshChart()
    }

    fun toggleActive() {
        uiState.isDropdown.value = !uiState.isDropdown.value!!
    }

    fun updateDateState() {
        // Compared with today's date at call time, so reaching today disables moving forward.
        uiState.nextDateIsDisable.value = selectedDate.value!! == LocalDate.now()
        uiState.dateString.value = selectedDate.value!!.formatDateWithWeekday()
    }

    /**
     * 更新数据到
     */
    fun refreshActiveData() = Coroutines.launchIo {
        val w = activeRepository.searchActiveData(selectedDate.value!!)
        // With no record for the day, every field resets to "0" so an earlier day's values don't
        // linger.
        if (w == null) {
            Coroutines.launchMain {
                uiState.mileage.value = "0"
                uiState.step.value = "0"
                uiState.calorie.value = "0"
                uiState.movementHour.value = "0"
                uiState.movementMinute.value = "0"
                uiState.movementCalorie.value = "0"
                uiState.sitHour.value = "0"
                uiState.sitMinute.value = "0"
                uiState.sitCalorie.value = "0"
            }
        } else {
            Coroutines.launchMain {
                uiState.mileage.value = activeRepository.formatMileage(w)
                uiState.step.value = w.step.toString()
                uiState.calorie.value = w.calorie.toString()
                // Times are split by 60 into two fields, e.g. 135 gives hour "2" and minute "15".
                uiState.movementHour.value = (w.movementTime / 60).toString()
                uiState.movementMinute.value = (w.movementTime % 60).toString()
                uiState.movementCalorie.value = w.movementCalorie.toString()
                uiState.sitHour.value = (w.sitTime / 60).toString()
                uiState.sitMinute.value = (w.sitTime % 60).toString()
                uiState.sitCalorie.value = w.sitCalorie.toString()
            }
        }
    }

    fun refreshChart() = Coroutines.launchIo {
        runCatching {
            activeRepository.searchChart(selectedDate.value!!)
        }.onSuccess { dataSetList ->
            Coroutines.launchMain {
                dataSets.value = dataSetList
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                errorMessage.value = it.message
                dataSets.value = emptyList()
            }
        }
    }

    /**
     * 选择下一天
     */
    fun nextDay() {
        selectedDate.value = selectedDate.value!!.plusDays(1)
    }

    /**
     * 选择上一天
     */
    fun previousDay() {
        selectedDate.value = selectedDate.value!!.minusDays(1)
    }
}
