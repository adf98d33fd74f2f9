/*
 * Drives an SpO2 chart screen, keeping the selected date and a "day", "week" or "month" range, and
 * formatting the chart's x-axis labels to match. Data is fetched from the repository on an IO
 * coroutine, then published on the main thread. With nowContent 0, items go into chartHelper; with
 * nowContent 1, line datasets go into chartData. The bottomInfo.type flag picks between the plain
 * SpO2 and the 24 repository queries. Every load also fills the shared bottomInfo summary with the
 * latest and average reading, using "--" when there is none.
 */
package unnamed

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnoren.docter.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import unnamed.Coroutines.launchIo
import unnamed.Coroutines.launchMain

class Spo2ViewModel(
    private val spo2Repository: SPO2Repository, private val memberCentreRepository: MemberCentreRepository,
) : ViewModel() {

    /**
     * The single summary object the screen reads. setBottomInfo copies values into it instead of
     * replacing it, so anything already observing its LiveData keeps working; hasWatch is read
     * only once, here.
     */
    val bottomInfo = SPO2Entity(hasWatch = memberCentreRepository.hasValue("watchMac"))

    val date = MutableLiveData(LocalDate.now())

    /**
     * Compared as a plain string: any value other than "week" or "month" is handled as a day range
     * by the formatter, getEntryCount and the date moves.
     */
    var rangeType: String = "day" // "day" | "week" | "month"

    val errorMessage = MutableLiveData("")

    val loading = MutableLiveData(false)

    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId -> onRadioChecked(checkedId) }

    val chartHelper = BodyPartsAdapter()

    val xAxisFormatter = object : ValueFormatter() {
        // Labels are rebuilt on every call, and an index past the list gives "". In week mode,
        // index i is the i-th date of the week. In month mode, only odd indexes get a label, which
        // is i+1, so i=3 shows "4". In day mode, odd hours show their number: i=3 shows "3" and
        // i=4 shows "".
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val i = value.toInt()
            return when {
                rangeType == "week" -> {
                    buildWeekLabels().getOrElse(i) { "" }
                }
                rangeType == "month" -> {
                    if (i % 2 != 0) buildMonthLabels().getOrElse(i) { "" } else ""
                }

                (i % 2) == 0 -> ""
                else -> i.toString()
            }
        }
    }

    val valueSelectedListener = object : OnChartValueSelectedListener {
        // Selecting a point does nothing; the summary changes only when the selection is cleared.
        override fun onValueSelected(e: Entry?, h: Highlight?) {
        }

        override fun onNothingSelected() {
            // 未選中
            setBottomInfo(SPO2Entity(hasWatch = memberCentreRepository.hasValue("watchMac")))

        }

    }

    val chartData = MutableLiveData<List<LineDataSet>>(emptyList())

    /**
     * One listener serves both the range group and the mode group. Month snaps the date to day 1
     * and week snaps it back to that week's Sunday, while day keeps the date and refreshes only
     * the labels. No branch reloads data.
     */
    private fun onRadioChecked(checkedId: Int) {
        when (checkedId) {
            R.id.day -> {
                rangeType = "day"
                updateDateLabels()
            }

            R.id.month -> {
                rangeType = "month"
                date.value = date.value!!.withDayOfMonth(1)
            }

            R.id.spo2 -> {
                showSpo2Mode()
            }

            R.id.spo2_24 -> {
                showSpo24Mode()
            }

            R.id.week -> {
                rangeType = "week"
                date.value =
                    date.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }
        }
    }

    fun onWatchStateChanged() {
        // A nowContent value other than 0 or 1 loads nothing.
        when (bottomInfo.nowContent.value) {
            0 -> loadChartData()
            1 -> refreshChart()
        }
    }

    fun loadChartData() {
        // Cleared first so stale items are not shown while the request runs.
        chartHelper.clear()
        if (rangeType == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }

    fun updateDateLabels() {
        when {
            rangeType == "week" -> {
                bottomInfo.nextDateIsDisable.value = date.value!!.isInCurrentWeek()
                bottomInfo.dateString.value = date.value!!.formatWeekRange()
            }

            rangeType == "month" -> {
                // In month mode the forward flag depends only on year and month, so any day of the
                // current month disables it.
                val dt = YearMonth.from(date.value)
                bottomInfo.nextDateIsDisable.value = dt == YearMonth.now()
                bottomInfo.dateString.value = dt.formatYearMonth()

            }

            else -> {
                bottomInfo.nextDateIsDisable.value = date.value!! == LocalDate.now()
                bottomInfo.dateString.value = date.value!!.formatDateWithWeekday()
            }
        }
    }

    /**
     * Does not check nextDateIsDisable, and neither method reloads data or refreshes labels.
     * plusMonths keeps the day of month, which stays 1 after the month snap.
     */
    fun moveDateForward() {
        when {
            rangeType == "week" -> {
                date.value = date.value!!.plusWeeks(1)
            }

            rangeType == "month" -> {
                date.value = date.value!!.plusMonths(1)

            }

            else -> {
                date.value = date.value!!.plusDays(1)
            }
        }
    }

    fun moveDateBackward() {
        when {
            rangeType == "week" -> {
                date.value = date.value!!.minusWeeks(1)
            }

            rangeType == "month" -> {
                date.value = date.value!!.minusMonths(1)
            }

            else -> {
                date.value = date.value!!.minusDays(1)
            }
        }
    }

    /**
     * Flips nowContent between 0 and 1; any other value is left as is. The summary is reset before
     * the reload for the new view starts.
     */
    fun toggleWatchState() {
        when (bottomInfo.nowContent.value) {
            0 -> {
                bottomInfo.nowContent.value = 1
            }

            1 -> {
                bottomInfo.nowContent.value = 0
            }
        }
        setBottomInfo(SPO2Entity(hasWatch = memberCentreRepository.hasValue("watchMac")))
        onWatchStateChanged()
    }

    private fun buildMonthLabels(): List<String> {
        val exp = date.value!!.lengthOfMonth()
        // mapIndexed uses the index, which gives the same strings as the values: a 30-day month
        // yields "1" to "30".
        return (1..exp).mapIndexed { i, _ -> (i + 1).toString() }
    }

    private fun buildWeekLabels(): List<String> {
        return date.value!!.getDatesOfWeek().mapIndexed { _, date -> date.format(MONTH_DAY_FORMAT) }
    }

    /**
     * Gives the number of x positions: 24 hours for a day, 7 days for a week, and the month's
     * length for a month.
     */
    fun getEntryCount(): Int {
        return when {
            rangeType == "week" -> 7
            rangeType == "month" -> date.value!!.lengthOfMonth()
            else -> 24
        }
    }

    fun buildDataSet(dataSetList: List<LineDataSet>): LineData {
        // The list is copied into the LineData, and point value labels are turned off.
        return LineData(dataSetList.toList()).apply {
            setDrawValues(false)
        }
    }

    fun isNotDayRange() = rangeType != "day"

    /**
     * Runs only the fetch inside runCatching; results are applied on the main thread. Type 0 picks
     * the plain query and any other type the 24 query, and both take rangeType.
     */
    fun refreshChart() = launchIo {
        launchMain { loading.postValue(true) }

        val result = runCatching {
            if (bottomInfo.type.value == 0) {
                spo2Repository.searchSPO2SingleDayDataChart(date.value!!, rangeType)
            } else {
                spo2Repository.getSpo224Chart(date.value!!, rangeType)
            }
        }

        result.onSuccess { response ->
            launchMain {
                loading.postValue(false)
                val dataList = response.first

                chartData.value = dataList
                // The latest reading is the last value. The average is rounded: for "97" and "98",
                // 97.5 rounds to "98".
                val bottomInfo = if (response.second.isNotEmpty()) {
                    SPO2Entity(
                        SPO2 = MutableLiveData(response.second.last()),
                        averageSPO2 = MutableLiveData(
                            Math.round(
                                response.second.map { it.toDouble() }.average()
                            ).toString()
                        ),
                        hasWatch = memberCentreRepository.hasValue("watchMac")
                    )
                } else SPO2Entity(hasWatch = memberCentreRepository.hasValue("watchMac"))

                setBottomInfo(bottomInfo)
            }
        }

        // Clears the chart and shows the message, but leaves the summary as it was.
        result.onFailure {
            it.printStackTrace()
            launchMain {
                loading.postValue(false)
                errorMessage.value = it.message
                chartData.value = listOf()
            }
        }
    }

    /**
     * Copies only SPO2 and averageSPO2 from p; its type, nowContent and hasWatch are ignored. A
     * null or empty value becomes "--".
     */
    fun setBottomInfo(p: SPO2Entity) = launchMain {

        bottomInfo.SPO2.value = p.SPO2.value?.let {
            if (it.isNotEmpty()) {
                "$it"
            } else {
                "--"
            }
        } ?: "--"

        bottomInfo.averageSPO2.value = p.averageSPO2.value?.let {
            if (it.isNotEmpty()) {
                "$it"
            } else {
                "--"
            }
        } ?: "--"

    }

    /**
     * Unlike refreshChart, only type 1 picks the 24 query here, so a null type uses the plain
     * query.
     */
    fun setMultipleDayList() = launchIo {
        launchMain { loading.postValue(true) }

        val result = runCatching {
            if (bottomInfo.type.value == 1) {
                spo2Repository.searchSPO224MultipleDayDataList(date.value!!, rangeType)
            } else {
                spo2Repository.searchSPO2MultipleDayDataList(date.value!!, rangeType)
            }
        }

        result.onSuccess { response ->
            launchMain {
                loading.postValue(false)
                chartHelper.clear()
                chartHelper.setItems(response.first)

                // response.second holds groups of readings. The latest is the first item of the
                // last group, and the average covers every item: for [[97],[95,99]] the latest is
                // 95 and the average is 97.
                val bottomInfo = if (response.second.isNotEmpty()) {
                    SPO2Entity(
                        SPO2 = MutableLiveData(response.second.last()[0].spo2),
                        averageSPO2 = MutableLiveData(
                            Math.round(
                                response.second.flatMap { it }.map { it.spo2.toDouble() }.average()
                            ).toString()
                        ),
                        hasWatch = memberCentreRepository.hasValue("watchMac")
                    )
                } else SPO2Entity(hasWatch = memberCentreRepository.hasValue("watchMac"))
                setBottomInfo(bottomInfo)
            }
        }
        result.onFailure {
            it.printStackTrace()
            launchMain {
                loading.postValue(false)
                chartHelper.clear()
                errorMessage.value = it.message
            }
        }
    }

    /**
     * Each returned item is wrapped in a Spo2ChartEntry for chartHelper.
     */
    fun setSingleDayList() = launchIo {
        launchMain { loading.postValue(true) }

        val result = runCatching {
            if (bottomInfo.type.value == 1) {
                spo2Repository.searchSPO224SingleDayDataList(date.value!!)
            } else {
                spo2Repository.searchSPO2SingleDayDataList(date.value!!, true)
            }
        }
        result.onSuccess { dataList ->
            launchMain {
                loading.postValue(false)
                chartHelper.clear()
                chartHelper.setItems(dataList.map { spo2ItemEntity ->
                    Spo2ChartEntry(spo2ItemEntity)
                })
                val bottomInfo = if (dataList.isNotEmpty()) {
                    // Here the latest reading is dataList[0], not the last item. For spo2 96, 98
                    // and 99, the mean is 97.67, so the average shows "98".
                    SPO2Entity(
                        SPO2 = MutableLiveData(dataList[0].spo2),
                        averageSPO2 = MutableLiveData(
                            Math.round(
                                dataList.map { it.spo2.toDouble() }.average()
                            ).toString()
                        ),
                        hasWatch = memberCentreRepository.hasValue("watchMac")
                    )
                } else SPO2Entity(hasWatch = memberCentreRepository.hasValue("watchMac"))

                setBottomInfo(bottomInfo)
            }
        }
        result.onFailure {
            it.printStackTrace()
            launchMain {
                loading.postValue(false)
                chartHelper.clear()
                errorMessage.value = it.message
            }
        }
    }

    fun showSpo2Mode() {
        // Only sets the flag; the next load or refresh uses it.
        bottomInfo.type.value = 0
    }


    fun showSpo24Mode() {
        bottomInfo.type.value = 1
    }

}
