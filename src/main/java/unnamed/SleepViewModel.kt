/*
 * Backs a sleep screen with a day view and a trend view, keeping the selected date, the chosen
 * mode and all displayed values in observable fields. Refresh methods run repository queries
 * through Coroutines.launchIo and post each result back through Coroutines.launchMain, so
 * observable fields are only written from main-thread blocks. The day path fills entity, dataSets
 * and sleepRecord and sets hourOffset, which the time axis formatter then reads. The trend path
 * fills weekly and monthly bar data and averages. Chart helpers pick visible line sets by flag and
 * label axes from the same date ranges the queries use.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import android.widget.RadioGroup
import com.galnoren.docter.R
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Job

class SleepViewModel(private val sleepRepository: SleepRepository) : BaseViewModel() {

    val entity = SleepEntity()

    val selectedDate = ObservableValue(LocalDate.now())

    val errorMessage = ObservableValue<String?>("")

    val sleepRecord = ObservableValue<SleepData?>(null)
    val dataSets = ObservableValue<List<LineDataSet>>(emptyList())

    val weekSummary = ObservableValue(BarData())
    val monthSummary = ObservableValue(BarData())

    /**
     * Radio buttons switch modes, and each switch both records the mode and reloads its data;
     * other checked IDs do nothing.
     */
    val onModeChangedListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.day_data -> showDayMode()
            R.id.trend -> showTrendMode()
        }
    }

    // Number of hours covered by the day chart; the last labelled x value on the time axis.
    var hourOffset: Int = 13

    fun nextDate() {
        selectedDate.value = selectedDate.value!!.plusDays(1)
    }

    fun previousDate() {
        selectedDate.value = selectedDate.value!!.minusDays(1)
    }

    fun toggleFlag() {
        // Needs isDropdown to hold a non-null value, or the !! throws.
        entity.isDropdown.value = !entity.isDropdown.value!!
    }

    fun updateDateState() {
        with(entity) {
            // Disables moving forward once the selected date is today.
            nextDateIsDisable.value = (selectedDate.value!! == LocalDate.now())
            dateString.value = selectedDate.value!!.formatDateWithWeekday()
        }
    }

    /**
     * nowContent 0 means day view and 1 means trend view; any other value triggers no refresh.
     */
    fun refreshCurrentMode() {
        when (entity.nowContent.value) {
            0 -> refreshDayData()
            1 -> refreshTrend()
        }
    }

    /**
     * Runs the weekly and monthly queries one after the other in a single IO job; a weekly failure
     * is caught, so the monthly query still runs. Each result is a triple of chart data, average
     * sleep time and average deep sleep time.
     */
    private fun refreshTrend(): Job {
        return Coroutines.launchIo {
            val weekData = runCatching {
                sleepRepository.searchTrendChart(getLast7Days())
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    errorMessage.value = it.message
                    weekSummary.value = BarData()
                    entity.weekAverageSleepTime.value = 0
                    entity.weekAverageDeepSleepTime.value = 0
                }
            }.getOrNull()
            if (weekData != null) {
                Coroutines.launchMain {
                    weekSummary.value = weekData.first
                    entity.weekAverageSleepTime.value = weekData.second
                    entity.weekAverageDeepSleepTime.value = weekData.third
                }
            }
            val monthData = runCatching {
                sleepRepository.searchTrendChart(getLast30Days())
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    errorMessage.value = it.message
                    monthSummary.value = BarData()
                    entity.monthAverageSleepTime.value = 0
                    entity.monthAverageDeepSleepTime.value = 0
                }
            }.getOrNull()
            if (monthData != null) {
                Coroutines.launchMain {
                    monthSummary.value = monthData.first
                    entity.monthAverageSleepTime.value = monthData.second
                    entity.monthAverageDeepSleepTime.value = monthData.third
                }
            }
        }
    }

    private fun refreshDayData(): Job {
        return Coroutines.launchIo {
            val sleepData = sleepRepository.searchSleepData(selectedDate.value!!)
            if (sleepData != null) {
                val firstSleepTime = sleepRepository.getSleepStartTime(selectedDate.value!!, sleepData)
                // sleepStartTime holds the result of getLastSleepTime and is shown as the end time
                // below.
                val sleepStartTime = sleepRepository.getLastSleepTime(selectedDate.value!!, sleepData)
                Coroutines.launchMain {
                    with(entity) {
                        totalSleepTime.value = sleepRepository.getTotalMinutes(sleepData)
                        deepSleepTime.value = sleepData.deepTime
                        lightSleepTime.value = sleepData.lightTime
                        awakeTime.value = sleepData.awakeTime
                        remTime.value = sleepData.remTime
                        startTime.value = firstSleepTime.format(HOUR_MINUTE_FORMAT)
                        endTime.value = sleepStartTime.format(HOUR_MINUTE_FORMAT)
                    }
                }
                runCatching {
                    sleepRepository.searchDayChart(firstSleepTime, sleepStartTime)
                }.onSuccess {
                    // Written on the IO thread before the main-thread update is posted, so
                    // hourOffset is already set when the chart next formats its time axis.
                    hourOffset = sleepRepository.getDurationHours(firstSleepTime, sleepStartTime)
                    Coroutines.launchMain {
                        with(entity) {
                            // Positions 0 to 3 match the first four entries of getSleepFlags:
                            // heart rate, SPO2 and the high and low pulse transit time, the last
                            // two joined as "high/low".
                            averageHeartRate.value = it.getOrNull(0)?.averageOf() ?: "--"
                            averageSPO2.value = it.getOrNull(1)?.averageOf() ?: "--"
                            averagePulseTransitTime.value = "${it.getOrNull(2)?.averageOf() ?: "--"}/${
                                it.getOrNull(
                                    3
                                )?.averageOf() ?: "--"
                            }"
                        }
                        // Missing sets become empty ones so that indices stay aligned with the
                        // flags zipped in buildSleepData.
                        dataSets.value = it.map { set -> set ?: LineDataSet(mutableListOf(), "") }
                    }
                }.onFailure {
                    it.printStackTrace()
                    Coroutines.launchMain {
                        errorMessage.value = it.message
                        dataSets.value = emptyList()
                    }
                }
            } else {
                Coroutines.launchMain {
                    with(entity) {
                        totalSleepTime.value = 0
                        // With no record, total time is 0 while each stage time is set to -1.
                        deepSleepTime.value = -1
                        lightSleepTime.value = -1
                        awakeTime.value = -1
                        remTime.value = -1
                        startTime.value = "00:00"
                        endTime.value = "00:00"
                        averageHeartRate.value = "--"
                        averageSPO2.value = "--"
                        averagePulseTransitTime.value = "--/--"
                    }
                    dataSets.value = emptyList()
                }
            }
            // Posted in both branches, so sleepRecord becomes null when the date has no data.
            Coroutines.launchMain {
                sleepRecord.value = sleepData
            }
        }
    }

    private fun showDayMode() {
        entity.nowContent.value = 0
        refreshDayData()
    }

    private fun showTrendMode() {
        entity.nowContent.value = 1
        refreshTrend()
    }

    /**
     * Each y is truncated to Int before the integer division, e.g. 72.9 and 80.4 give (72 + 80) /
     * 2 = 76.
     */
    private fun LineDataSet.averageOf(): String {
        return if (entries.isEmpty()) {
            "--"
        } else {
            (entries.sumOf { it.y.toInt() } / entries.size).toString()
        }
    }

    /**
     * Oldest first: index 0 is six days before the selected date and index 6 is the selected date
     * itself.
     */
    private fun getLast7Days(): List<LocalDate> = (6L downTo 0).map { selectedDate.value!!.minusDays(it) }

    private fun getLast30Days(): List<LocalDate> = (29L downTo 0L).map { selectedDate.value!!.minusDays(it) }

    fun getSleepFlags(): List<Boolean> = listOf(
        entity.isHeartRateVisible.value!!,
        entity.isSPO2Visible.value!!,
        entity.isPulseTransitTimeHighVisible.value!!,
        entity.isPulseTransitTimeLowVisible.value!!,
        entity.isTemperatureVisible.value!!,
        entity.isPressureVisible.value!!
    )

    /**
     * zip stops at the shorter list, so with an empty dataSets the result holds no sets; e.g.
     * flags true, false, true, false, false, false keep sets 0 and 2.
     */
    fun buildSleepData(dataSetList: List<LineDataSet> = dataSets.value!!): EntryList {
        val dataSets = mutableListOf<LineDataSet>()
        getSleepFlags().zip(dataSetList).forEach {
            if (it.first) {
                dataSets.add(it.second)
            }
        }
        val dataList = EntryList(dataSets.toList())
        dataList.setDrawValues(false)
        return dataList
    }

    // Labels only the first hour (start time) and the last hour (start time + hourOffset).
    val timeAxisFormatter = object : ValueFormatter() {
        // Example: startTime "23:10" and hourOffset 8 give "23:10" at x 0 and "07:10" at x 8,
        // because LocalTime wraps past midnight; every other x gets an empty label. Fractional x
        // values are truncated, so 0.6 also shows the start.
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val i = value.toInt()
            val start = entity.startTime.value ?: "00:00"
            val end =
                entity.startTime.value.takeIf { it?.isNotBlank() ?: false }?.let {
                    LocalTime.parse(it, HOUR_MINUTE_FORMAT).plusHours(
                        hourOffset.toLong()
                    ).format(HOUR_MINUTE_FORMAT)
                } ?: "00:00"
            return when (i) {
                0 -> start
                hourOffset -> end
                else -> ""
            }
        }
    }

    val dayAxisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Rebuilt on every call from the current selectedDate, so labels follow date changes
            // without resetting the formatter.
            val days = getLast7Days().map { it.format(MONTH_DAY_FORMAT) }
            val index = value.toInt()
            return if (index in days.indices) days[index] else ""
        }
    }

    val dayOfMonthAxisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Example: with 31 January selected, index 0 is labelled "2" and index 29 "31";
            // indices outside 0 to 29 get an empty label.
            val days = getLast30Days().map { it.dayOfMonth.toString() }
            val index = value.toInt()
            return if (index in days.indices) days[index] else ""
        }
    }
}
