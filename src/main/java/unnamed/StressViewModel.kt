/*
 * Drives a stress screen that shows either a list of stress readings or a chart for one day, one
 * week or one month, depending on the selected display mode. The screen state lives in viewDate
 * and viewType, and the RadioGroup listener and moveNext/movePrevious change them.
 * dispatchChartUpdate then routes to a list load or a chart load. Each load queries
 * StressRepository inside Coroutines.launchIo and publishes results through Coroutines.launchMain
 * into measureState, exerciseAdapter and the data-set lists. setBottomInfo turns the pressure and
 * stress-resistance strings into colours through stressColor, which needs contextLiveData to be
 * set first.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import android.content.Context
import androidx.core.content.ContextCompat
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import kotlin.math.roundToInt

class StressViewModel(private val stressRepository: StressRepository): BaseViewModel() {
    val measureState = MeasureViewModel2()
    val viewDate = ObservableValue(LocalDate.now())
    /**
     * Only "day", "week" and "month" are assigned, and every when on this field treats any
     * unmatched value as "day".
     */
    var viewType = "day"
        private set

    val errorMessage = ObservableValue("")
    val contextLiveData = ObservableValue<Context?>(null)
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onDayTypeChecked(group, checkedId)
    }
    val exerciseAdapter = BodyPartsAdapter()

    /**
     * Only the day branch calls updateTitle; the week and month branches change only viewType and
     * viewDate, and ids other than these three leave both unchanged.
     */
    fun onDayTypeChecked(group: RadioGroup, checkedId: Int) {
        when(checkedId) {
            R.id.day -> {
                viewType = "day"
                updateTitle()
            }
            R.id.week -> {
                viewType = "week"
                // With WeekFields.SUNDAY_START, day-of-week 1 is Sunday, so a Wednesday moves back
                // to the Sunday that starts its week.
                viewDate.value = viewDate.value!!.with(
                    WeekFields.SUNDAY_START.dayOfWeek(),
                    1L
                )
            }
            R.id.month -> {
                viewType = "month"
                // Snapping to the first of the month makes plusMonths and minusMonths always land
                // on a first, so no day clamping happens at month ends.
                viewDate.value = viewDate.value!!.withDayOfMonth(1)
            }
        }
    }

    val lineDataSetList = ObservableValue<List<LineDataSet>>(emptyList())
    val barDataSetList = ObservableValue<List<BarDataSet>>(emptyList())


    /**
     * Gives the number of chart slots: 24 hours for a day, 7 for a week, or the month's length (29
     * for February 2024).
     */
    fun dayCount(): Int = when (viewType) {
        "week" -> 7
        "month" -> viewDate.value!!.lengthOfMonth()
        else -> 24
    }
    private fun monthDayLabels(): List<String> {
        val dayCount = viewDate.value!!.lengthOfMonth()
        return (1..dayCount).map { it.toString() }
    }

    /**
     * Labels come from viewDate's week dates, so index 0 through 6 follow that order.
     */
    private fun weekDayLabels(): List<String> = viewDate.value!!.getDatesOfWeek().map {
        it.format(MONTH_DAY_FORMAT)
    }
    /**
     * Uses the X value, truncated to Int, as an index. Out-of-range indices give an empty label
     * rather than throwing.
     */
    val axisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return when (viewType) {
                "week" -> {
                    val labels = weekDayLabels()
                    if (index in 0..labels.lastIndex) labels[index] else ""
                }
                "month" -> {
                    val labels = monthDayLabels()
                    // Only odd indices are labelled, and labels start at "1" for index 0, so index
                    // 1 shows "2" and index 3 shows "4". Even day numbers appear and odd ones stay
                    // blank.
                    if (index % 2 != 0) {
                        if (index in 0..labels.lastIndex) labels[index] else ""
                    } else {
                        ""
                    }
                }
                else -> if (index % 2 != 0) index.toString() else ""
            }
        }
    }

    val chartListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {}

        override fun onNothingSelected() {
            // Clearing the chart selection resets the bottom info to whatever a fresh
            // MeasureViewModel2 holds.
            setBottomInfo(MeasureViewModel2())
        }
    }

    /**
     * Steps by the current period. In day mode a day step also keeps the same calendar position
     * within a week or month.
     */
    fun moveNext() {
        when (viewType) {
            "week" -> viewDate.value = viewDate.value!!.plusWeeks(1)
            "month" -> viewDate.value = viewDate.value!!.plusMonths(1)
            else -> viewDate.value = viewDate.value!!.plusDays(1)
        }
    }

    fun movePrevious() {
        when (viewType) {
            "week" -> viewDate.value = viewDate.value!!.minusWeeks(1)
            "month" -> viewDate.value = viewDate.value!!.minusMonths(1)
            else -> viewDate.value = viewDate.value!!.minusDays(1)
        }
    }

    fun toggleDisplayMode() {
        // Flips between 0 and 1; any other mode value stays as it is, but dispatchChartUpdate
        // still runs.
        when (measureState.displayMode.value) {
            0 -> measureState.displayMode.value = 1
            1 -> measureState.displayMode.value = 0
        }
        dispatchChartUpdate()
    }

    fun selectedDays(): List<Boolean> = listOf(
        measureState.firstDaySelected.value!!,
        measureState.secondDaySelected.value!!
    )

    fun buildLineData(): LineData {
        val dataSets = lineDataSetList.value!!
        // selectedDays has exactly two entries, so zip keeps at most the first two data sets. For
        // example, [true, false] with two sets shows only the first one.
        val selectedDataSets = selectedDays().zip(dataSets)
            .filter { it.first }
            .map { it.second }
        return LineData(selectedDataSets.toMutableList<ILineDataSet>()).apply {
            setDrawValues(false)
        }
    }

    fun buildBarData(): BarData {
        val dataSets = barDataSetList.value!!
        val data = BarData(dataSets.toMutableList<IBarDataSet>()).apply {
            setDrawValues(false)
        }
        // Widths are in X-axis units. Day view's 24 slots get much thinner bars than week (0.8) or
        // month (0.6).
        when (viewType) {
            "week" -> data.setBarWidth(0.8f)
            "month" -> data.setBarWidth(0.6f)
            else -> data.setBarWidth(0.04f)
        }
        return data
    }

    // Display mode 0 reloads the list, 1 reloads the chart
    fun dispatchChartUpdate() {
        when (measureState.displayMode.value) {
            0 -> reloadData()
            1 -> refreshChart()
        }
    }

    private fun reloadData() {
        // Clearing immediately removes stale rows while the asynchronous load runs; each success
        // and failure path clears again before filling.
        exerciseAdapter.clear()
        when (viewType) {
            "day" -> setSingleDayList()
            else -> setMultipleDayList()
        }
    }

    val bleSettingReceiveCallback = object : BleEventListener {
        override fun onB10HRVReceive(data: ByteArray) {
            super.onB10HRVReceive(data)
            val msg = data.toHexString()
            "onB10HRVReceive data hex=>$msg"
            // Every HRV packet triggers a reload on the main thread through whatever display mode
            // is active at that moment.
            Coroutines.launchMain {
                dispatchChartUpdate()
            }
        }
    }

    private fun stressColor(type: String, value: String): Int {
        // Throws if no Context has been stored in contextLiveData yet.
        val context = contextLiveData.value!!
        val colorRes = when (type) {
            "pressure" -> {
                // The value must parse as a Double, so callers never pass "--" with a known type.
                // Pressure bands are 26–50, 51–75 and 76–100, matching the chart and home card;
                // other scores fall back to white.
                when (value.toDouble().roundToInt()) {
                    in 26..50 -> { R.color.pulseTransitTimeHighColor }
                    in 51..75 -> { R.color.bright_yellow }
                    in 76..100 -> { R.color.pressureColor }
                    else -> { R.color.white }
                }

            }
            "stressResistance" -> {
                // The value is rounded first, so "59.5" becomes 60 and maps to bright_yellow.
                // Negative values and values above 100 fall to white.
                when (value.toDouble().roundToInt()) {
                    in 0..59 -> { R.color.pressureColor }
                    in 60..70 -> { R.color.bright_yellow }
                    in 71..100 -> { R.color.pulseTransitTimeHighColor }
                    else -> { R.color.white }
                }
            }
            else -> {
                // Callers pass type "--" for missing values; the value string is never parsed on
                // this path, so "-1" is ignored.
                R.color.white
            }
        }
        return ContextCompat.getColor(context, colorRes)
    }

    val isNotDayView: Boolean get() = viewType != "day"

    fun updateTitle() {
        when (viewType) {
            "week" -> {
                measureState.isCurrentPeriod.value = viewDate.value!!.isInCurrentWeek()
                measureState.dateTitle.value = viewDate.value!!.formatWeekRange()
            }
            "month" -> {
                // Both YearMonth values compare year and month, so the same month in another year
                // is not current.
                val yearMonth = YearMonth.from(viewDate.value)
                measureState.isCurrentPeriod.value = yearMonth == YearMonth.now()
                measureState.dateTitle.value = yearMonth.formatYearMonth()
            }
            else -> {
                // Day view counts as current only when viewDate is exactly today.
                measureState.isCurrentPeriod.value = viewDate.value!! == LocalDate.now()
                measureState.dateTitle.value = viewDate.value!!.formatDateWithWeekday()
            }
        }
    }

    fun refreshChart() = Coroutines.launchIo {
        runCatching {
            // The repository call runs on the IO dispatcher, and its result is destructured into
            // chart data and a summary bean.
            stressRepository.searchStressChart(viewDate.value!!, viewType)
        }.onSuccess { (chartData, stressChartBean) ->
            Coroutines.launchMain {
                this.lineDataSetList.value = chartData.lineDataSets
                this.barDataSetList.value = chartData.barDataSets
                // Blank summary fields become "--" so the UI never shows an empty string.
                // setBottomInfo treats "--" as unknown and colours it white.
                val pressureText: String = stressChartBean.pressure.ifEmpty { "--" }
                val stressResistanceText: String = stressChartBean.stressResistance.ifEmpty { "--" }
                measureState.maxPressureText.value = stressChartBean.maxPressure.ifEmpty { "--" }
                measureState.minPressureText.value = stressChartBean.minPressure.ifEmpty { "--" }
                measureState.averagePressureText.value = stressChartBean.averagePressure.ifEmpty { "--" }

                setBottomInfo(
                    MeasureViewModel2(
                        pressureText = ObservableValue(pressureText),
                        stressResistanceText = ObservableValue(stressResistanceText)
                    )
                )
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                errorMessage.value = it.message
                // On failure both lists are emptied, so buildLineData and buildBarData produce
                // empty charts instead of showing data from the previous period.
                this.lineDataSetList.value = emptyList()
                this.barDataSetList.value = emptyList()
            }
        }
    }

    /**
     * Each value is handled the same way. A null or empty value, or "--", gives a white colour,
     * and only a real number is parsed. For example, "62" gives the pressure colour bright_yellow.
     */
    private fun setBottomInfo(info: MeasureViewModel2) = Coroutines.launchMain {
        val pressureText = info.pressureText.value
        if (!pressureText.isNullOrEmpty()) {
            measureState.pressureText.value = pressureText
            measureState.pressureValue.value = if (pressureText != "--") {
                stressColor("pressure", pressureText)
            } else {
                stressColor("--", "-1")
            }
        } else {
            measureState.pressureText.value = "--"
            measureState.pressureValue.value = stressColor("--", "-1")
        }

        val stressResistanceText = info.stressResistanceText.value
        if (!stressResistanceText.isNullOrEmpty()) {
            measureState.stressResistanceText.value = stressResistanceText
            measureState.stressResistanceValue.value = if (stressResistanceText != "--") {
                stressColor("stressResistance", stressResistanceText)
            } else {
                stressColor("--", "-1")
            }
        } else {
            measureState.stressResistanceText.value = "--"
            measureState.stressResistanceValue.value = stressColor("--", "-1")

        }

    }

    fun setMultipleDayList() = Coroutines.launchIo {
        runCatching {
            // The pair holds the list rows and a list of lists; the summary uses the first element
            // of the first inner list.
            stressRepository.searchStressMultipleDayDataList(viewDate.value!!, viewType)
        }.onSuccess { (pressList, maxPressureList) ->
            Coroutines.launchMain {
                exerciseAdapter.clear()
                // The list is cleared again on the main thread, which keeps a BLE-triggered reload
                // from appending duplicate rows.
                exerciseAdapter.setItems(pressList)
                val bottomInfo = if (maxPressureList.isNotEmpty()) {
                    MeasureViewModel2(
                        pressureText = ObservableValue(maxPressureList.first()[0].pressure),
                        stressResistanceText = ObservableValue(maxPressureList.first()[0].stressResistance)
                    )
                } else MeasureViewModel2()
                setBottomInfo(bottomInfo)
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                exerciseAdapter.clear()
                errorMessage.value = it.message
            }
        }
    }

    fun setSingleDayList() = Coroutines.launchIo {
        runCatching {
            // Single-day rows are wrapped as StressItemViewModel, and the first row drives the
            // bottom summary.
            stressRepository.searchStressSingleDayDataList(viewDate.value!!)
        }.onSuccess {
            Coroutines.launchMain {
                exerciseAdapter.clear()
                exerciseAdapter.setItems(it.map { stressEntityBean ->
                    StressItemViewModel(stressEntityBean)
                })
                // An empty day falls back to a default MeasureViewModel2, and setBottomInfo then
                // turns it into "--" with white colours.
                val bottomInfo = if (it.isNotEmpty()) {
                    MeasureViewModel2(
                        pressureText = ObservableValue(it[0].pressure),
                        stressResistanceText = ObservableValue(it[0].stressResistance)
                    )
                } else MeasureViewModel2()
                setBottomInfo(bottomInfo)
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                // Failures leave an empty list and expose only the message; the bottom summary
                // keeps its previous values.
                exerciseAdapter.clear()
                errorMessage.value = it.message
            }
        }
    }
}
