/*
 * Holds the state of a fatigue screen: a selected date and period (day, week or month), chart
 * datasets, a list adapter and a bottom panel showing fatigue, energy and concentration with
 * colours. Radio buttons and the forward and back moves change the period and date. onStateChanged
 * then either fills the list (toggle state 0) or fetches chart data (state 1) from
 * FatigueRepository on an IO coroutine, and results are written back inside Coroutines.launchMain.
 * Every panel reading passes through setBottomInfo, which swaps empty text for "--" and picks a
 * band colour through getColor. getColor needs context to be set first.
 */
package unnamed

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import android.content.Context
import androidx.core.content.ContextCompat
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import kotlin.math.roundToInt

class FatigueViewModel(private val fatigueRepository: FatigueRepository) : BaseViewModel() {

    // ---------- UI state ----------
    val bottomInfo = MeasureViewModel()

    /**
     * Starts at today. Week mode moves it to the week's Sunday and month mode to day 1. Other code
     * reads it with !!, so it must never hold null.
     */
    val date = ObservableValue(LocalDate.now())
    /**
     * Any value other than "week" or "month" falls into the day branches of the when expressions
     * below. Only this class can change it.
     */
    var period: String = "day"
        private set
    val errorMessage = ObservableValue("")
    /**
     * Must be set before any setBottomInfo runs, because getColor reads it with !!.
     */
    val context = ObservableValue<Context?>(null)

    // 图表数据
    val lineEntries = ObservableValue<List<LineDataSet>>(emptyList())
    val barEntries = ObservableValue<List<BarDataSet>>(emptyList())

    // 基本属性
    val isNotDayPeriod: Boolean get() = period != "day"
    /**
     * For a date in a 30-day month, month mode gives 30; week gives 7 and day gives 24.
     */
    val periodLength: Int
        get() = when (period) {
            "week" -> 7
            "month" -> date.value!!.lengthOfMonth()
            else -> 24
        }


    // 列表适配器
    val adapter = BodyPartsAdapter()

    // 月/周标签
    private val monthLabels: List<String>
        get() = (1..date.value!!.lengthOfMonth()).map { it.toString() }

    /**
     * Index 0 is the first date returned by getDatesOfWeek, matching chart x index 0 in
     * axisFormatter.
     */
    private val weekLabels: List<String>
        get() = date.value!!.getDatesOfWeek().map { it.format(MONTH_DAY_FORMAT) }

    // 可见区域
    val visibilityFlags: List<Boolean>
        get() = listOf(bottomInfo.firstFlag.value!!, bottomInfo.secondFlag.value!!)

    // --- listeners ---
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // Only the day branch refreshes the panel's date text here; the week and month
            // branches just snap the date.
            R.id.day -> {
                period = "day"
                updateBottomInfo()
            }
            R.id.week -> {
                period = "week"
                // With SUNDAY_START, day-of-week 1 is Sunday, so a Wednesday moves back three days
                // to its Sunday.
                date.value = date.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1L)
            }
            R.id.month -> {
                period = "month"
                // Snapping to day 1 keeps later plusMonths and minusMonths steps on the first of
                // each month.
                date.value = date.value!!.withDayOfMonth(1)
            }
        }
    }



    /**
     * The x value is truncated to an index. In month mode only odd indexes get a label, and
     * monthLabels[index] is the text index+1, so index 1 shows "2" and index 3 shows "4". In day
     * mode index 1 shows "1" and index 2 is blank. Out-of-range week indexes give "".
     */
    val axisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return when (period) {
                "week" -> weekLabels.getOrElse(index) { "" }
                "month" -> if (index % 2 == 0) "" else monthLabels.getOrElse(index) { "" }
                else -> if (index % 2 == 0) "" else "$index"
            }
        }
    }

    /**
     * Selecting a point changes nothing; clearing the selection rebuilds the panel from a fresh
     * MeasureViewModel.
     */
    val chartListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {}
        override fun onNothingSelected() {
            setBottomInfo(MeasureViewModel())
        }
    }

    // ---- BLE 回调 ----
    private val bleSettingReceiveCallback = object : BleEventListener {
        override fun onB10HRVReceive(data: ByteArray) {
            super.onB10HRVReceive(data)
            "onB10HRVReceive data hex=>" + data.toHexString()
            // The packet bytes are not parsed here; any arrival just reloads whichever view the
            // toggle selects.
            Coroutines.launchMain {
                onStateChanged()
            }
        }
    }

    // 刷新图表
    fun refreshChart() = Coroutines.launchIo {
        // Any exception from the repository is caught by runCatching and handled in onFailure
        // instead of escaping the IO coroutine.
        runCatching {
            fatigueRepository.getFatigueChart(date.value!!, period)
        }.onSuccess { result ->
            Coroutines.launchMain {
                val (chartData, item) = result
                lineEntries.value = chartData.lineDataSets
                barEntries.value = chartData.barDataSets
                // Empty summary strings become "--" so the panel never shows blank text.
                bottomInfo.maxFatigueText.value = item.firstTime.ifEmpty { "--" }
                bottomInfo.minFatigueText.value = item.lastTime.ifEmpty { "--" }
                bottomInfo.averageFatigueText.value = item.average.ifEmpty { "--" }
                // The three readings go through setBottomInfo so their colours are recomputed
                // together with the text.
                setBottomInfo(
                    MeasureViewModel(
                        fatigueIndexText = ObservableValue(item.fatigue.ifEmpty { "--" }),
                        energyValueText = ObservableValue(item.energy.ifEmpty { "--" }),
                        concentrationText = ObservableValue(item.concentration.ifEmpty { "--" })
                    )
                )
            }
        }.onFailure { error ->
            error.printStackTrace()
            Coroutines.launchMain {
                // Clearing both dataset lists makes buildLineData and buildBarData produce empty
                // charts instead of stale ones.
                errorMessage.value = error.message
                lineEntries.value = emptyList()
                barEntries.value = emptyList()
            }
        }
    }

    /**
     * Each metric goes through the same steps. Null or empty text becomes "--". Text that is null,
     * empty or contains "--" is coloured white; anything else is banded by getColor. For example,
     * fatigue "30.4" rounds to 30 and falls in the 26..50 band.
     */
    private fun setBottomInfo(p: MeasureViewModel) = Coroutines.launchMain {
        // fatigue index
        bottomInfo.fatigueIndexText.value = if (p.fatigueIndexText.value?.isNotEmpty() == true) p.fatigueIndexText.value.toString() else "--"
        bottomInfo.fatigueIndexColor.value = if (p.fatigueIndexText.value.isNullOrEmpty() || p.fatigueIndexText.value!!.contains("--")) {
            getColor("--", "-1")
        } else {
            getColor("fatigueIndex", p.fatigueIndexText.value.toString())
        }
        // energy value
        bottomInfo.energyValueText.value = if (p.energyValueText.value?.isNotEmpty() == true) p.energyValueText.value.toString() else "--"
        bottomInfo.energyValueColor.value = if (p.energyValueText.value.isNullOrEmpty() || p.energyValueText.value!!.contains("--")) {
            getColor("--", "-1")
        } else {
            getColor("energyValue", p.energyValueText.value.toString())
        }
        // concentration
        bottomInfo.concentrationText.value = if (p.concentrationText.value?.isNotEmpty() == true) p.concentrationText.value.toString() else "--"
        bottomInfo.concentrationColor.value = if (p.concentrationText.value.isNullOrEmpty() || p.concentrationText.value!!.contains("--")) {
            getColor("--", "-1")
        } else {
            getColor("concentration", p.concentrationText.value.toString())
        }
    }

    /**
     * Sets the panel's date label and whether the shown period contains today, using the same week
     * and month rules as the period switch.
     */
    fun updateBottomInfo() {
        when (period) {
            "week" -> {
                bottomInfo.isCurrentPeriod.value = date.value!!.isInCurrentWeek()
                bottomInfo.dateText.value = date.value!!.formatWeekRange()
            }
            "month" -> {
                // Only year and month are compared, so any day in the current month counts as
                // current.
                val ym = YearMonth.from(date.value)
                bottomInfo.isCurrentPeriod.value = (ym == YearMonth.now())
                bottomInfo.dateText.value = ym.formatYearMonth()
            }
            else -> {
                bottomInfo.isCurrentPeriod.value = (date.value!! == LocalDate.now())
                bottomInfo.dateText.value = date.value!!.formatDateWithWeekday()
            }
        }
    }

    /**
     * The repository returns a pair: list items for the adapter, and nested lists whose first
     * element of the first inner list feeds the panel. If the outer list is non-empty, its first
     * inner list must be too, or [0] throws.
     */
    fun setMultipleDayList() = Coroutines.launchIo {
        val result = runCatching {
            fatigueRepository.searchFatigueMultipleDayDataList(date.value!!, period)
        }
        result.onSuccess { response ->
            Coroutines.launchMain {
                // Cleared again when the results arrive, because loadChartData cleared it before
                // the request started.
                adapter.clear()
                adapter.setItems(response.first)
                val measure = if (response.second.isNotEmpty()) {
                    val d0 = response.second.first()[0]
                    MeasureViewModel(
                        fatigueIndexText = ObservableValue(d0.fatigue),
                        energyValueText = ObservableValue(d0.energy),
                        concentrationText = ObservableValue(d0.concentration),
                    )
                } else MeasureViewModel()
                setBottomInfo(measure)
            }
        }.onFailure { error ->
            error.printStackTrace()
            Coroutines.launchMain {
                adapter.clear()
                errorMessage.value = error.message
            }
        }
    }

    /**
     * Rounds the value to an integer and maps it to a band. Fatigue runs bright_green,
     * pulseTransitTimeHighColor, bright_yellow, pressureColor as it rises. Energy and
     * concentration run the other way, so low values get pressureColor. Anything outside 0..100,
     * e.g. -1, is white. Energy 57.6 rounds to 58 and gets bright_yellow.
     */
    private fun getColor(type: String, value: String): Int {
        val ctx = context.value!!
        return when (type) {
            "--" -> ContextCompat.getColor(ctx, R.color.white)
            "energyValue" -> when (value.toDouble().roundToInt()) {
                in 0..57 -> ContextCompat.getColor(ctx, R.color.pressureColor)
                in 58..68 -> ContextCompat.getColor(ctx, R.color.bright_yellow)
                in 69..100 -> ContextCompat.getColor(ctx, R.color.pulseTransitTimeHighColor)
                else -> ContextCompat.getColor(ctx, R.color.white)
            }
            "fatigueIndex" -> when (value.toDouble().roundToInt()) {
                in 0..25 -> ContextCompat.getColor(ctx, R.color.bright_green)
                in 26..50 -> ContextCompat.getColor(ctx, R.color.pulseTransitTimeHighColor)
                in 51..75 -> ContextCompat.getColor(ctx, R.color.bright_yellow)
                in 76..100 -> ContextCompat.getColor(ctx, R.color.pressureColor)
                else -> ContextCompat.getColor(ctx, R.color.white)
            }

            "concentration" -> when (value.toDouble().roundToInt()) {
                in 0..54 -> ContextCompat.getColor(ctx, R.color.pressureColor)
                in 55..60 -> ContextCompat.getColor(ctx, R.color.bright_yellow)
                in 61..100 -> ContextCompat.getColor(ctx, R.color.pulseTransitTimeHighColor)
                else -> ContextCompat.getColor(ctx, R.color.white)
            }

            else -> ContextCompat.getColor(ctx, R.color.white)
        }
    }


    /**
     * Empties the list at once so old rows are gone while the request runs.
     */
    fun loadChartData() {
        adapter.clear()
        if (period == "day") setSingleDayList() else setMultipleDayList()
    }

    /**
     * Each raw record is wrapped in a FatigueListItem, and the first record of the day drives the
     * panel; an empty day resets it.
     */
    fun setSingleDayList() = Coroutines.launchIo {
        val result = runCatching {
            fatigueRepository.searchFatigueSingleDayDataList(date.value!!)
        }
        result.onSuccess { datas ->
            Coroutines.launchMain {
                adapter.clear()
                adapter.setItems(datas.map { data -> FatigueListItem(data) })
                val measure = if (datas.isNotEmpty()) {
                    MeasureViewModel(
                        fatigueIndexText = ObservableValue(datas[0].fatigue),
                        energyValueText = ObservableValue(datas[0].energy),
                        concentrationText = ObservableValue(datas[0].concentration),
                    )
                } else MeasureViewModel()
                setBottomInfo(measure)
            }
        }.onFailure { throwable ->
            throwable.printStackTrace()
            Coroutines.launchMain {
                adapter.clear()
                errorMessage.value = throwable.message
            }
        }
    }

    /**
     * Toggle values other than 0 or 1, including null, load nothing.
     */
    fun onStateChanged() {
        when (bottomInfo.toggleState.value) {
            0 -> loadChartData()
            1 -> refreshChart()
        }
    }

    /**
     * Flips between 0 and 1 before reloading. Any other value is left as is, and the reload then
     * does nothing.
     */
    fun toggleAndRefresh() {
        when (bottomInfo.toggleState.value) {
            0 -> bottomInfo.toggleState.value = 1
            1 -> bottomInfo.toggleState.value = 0
        }
        onStateChanged()
    }

    /**
     * Steps one unit of the current period. Only the date changes; loading is left to whoever
     * observes date or calls onStateChanged.
     */
    fun moveForward() {
        when (period) {
            "week" -> {
                date.value = date.value!!.plusWeeks(1)
            }
            "month" -> {
                date.value = date.value!!.plusMonths(1)
            }
            else -> {
                date.value = date.value!!.plusDays(1)
            }
        }
    }

    /**
     * Mirror of moveForward. From a month's first day, minusMonths lands on the previous month's
     * first day.
     */
    fun moveBackward() {
        when (period) {
            "week" -> {
                date.value = date.value!!.minusWeeks(1)
            }
            "month" -> {
                date.value = date.value!!.minusMonths(1)
            }
            else -> {
                date.value = date.value!!.minusDays(1)
            }
        }
    }

    /**
     * Flag i is paired with dataset i. zip stops at the shorter list, so at most the first two
     * datasets can be shown: flags [true, false] with three datasets keep only the first.
     */
    fun buildLineData(): LineData {
        val lines = lineEntries.value!!
        val visibleFlags = visibilityFlags
        val selectedLines = visibleFlags.zip(lines)
            .filter { it.first }
            .map { it.second }

        // Point values are hidden, leaving the bottom panel to show the numbers.
        return LineData(selectedLines.toMutableList<ILineDataSet>()).apply {
            setDrawValues(false)
        }
    }

    fun buildBarData(): BarData {
        return BarData(barEntries.value!!.toMutableList<IBarDataSet>()).apply {
            setDrawValues(false)
            // Width is in x-axis units: wide bars for the 7 week slots, narrower ones for month
            // days, and thin bars for the 24 day slots.
            barWidth = when (period) {
                "week" -> 0.8f
                "month" -> 0.6f
                else -> 0.04f
            }
        }
    }
}
