/*
 * Drives a blood pressure screen: it keeps a selected date and a period of "day", "week" or
 * "month", runs one of three repository queries picked by the chart type on an IO coroutine, and
 * publishes the results on the main thread. View mode 1 feeds line data sets through refreshChart,
 * and view mode 0 fills the list adapter through loadChartData; updateChart chooses between them.
 * Every load, tap and selection ends in setBottomInfo, which writes the systolic/diastolic, heart
 * rate and pulse pressure texts into uiState. The navigation methods only change selectedDate and
 * do not reload data themselves. startSync needs setSyncListener to have been called first.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import android.content.Intent
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class BloodPressureViewModel(
    private val bloodPressureRepository: BloodPressureRepository,
    private val mioRepository: MioRepository,
    private val microRepository: MicrolifeSyncViewModel
) : BaseViewModel() {

    /**
     * hasWatchMac() is evaluated once, when the view model is constructed.
     */
    val uiState = BloodPressureUiState(hasWatch = bloodPressureRepository.hasWatchMac())

    val selectedDate = ObservableValue(LocalDate.now())
    private val errorMessage = ObservableValue("")
    private val loading = ObservableValue(false)

    /**
     * Set only by checkedChangeListener; every when on it treats any value other than "week" or
     * "month" like "day".
     */
    private var period = "day"
    val bottomInfo = ObservableValue(BloodPressureItemEntity())

    val chart = BodyPartsAdapter()

    // 根据字段生成数据集
    val dataSets = ObservableValue<List<LineDataSet>>(emptyList())

    /**
     * On a tap, looks up the entry nearest the highlighted x in the systolic, diastolic and fourth
     * set and shows them as the bottom summary.
     */
    private val chartSelectionListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            h ?: return
            val x = h.x

            // getOrNull yields null when fewer sets are loaded, so a missing set produces an empty
            // text instead of an exception; y is truncated, so 120.7 shows as 120.
            val sysPart = (dataSets.value?.getOrNull(0)?.getEntryForXValue(x, Float.NaN))?.y?.toInt()
            val diaPart = (dataSets.value?.getOrNull(1)?.getEntryForXValue(x, Float.NaN))?.y?.toInt()
            val heartRatePart = (dataSets.value?.getOrNull(3)?.getEntryForXValue(x, Float.NaN))?.y?.toInt()

            // Both parts are required, so 120 and 80 give "120/80", and a single missing part
            // blanks the whole text.
            val sysDiaText = if (sysPart != null && diaPart != null) {
                "$sysPart/$diaPart"
            } else {
                ""
            }

            val heartRateText = heartRatePart?.toString() ?: ""

            // No sys or dia is passed, so setBottomInfo shows pulse pressure as "--" for any
            // tapped point.
            setBottomInfo(BloodPressureItemEntity(sysDia = sysDiaText, heartRate = heartRateText))
        }

        override fun onNothingSelected() {
            setBottomInfo(BloodPressureItemEntity())
        }
    }

    /**
     * Labels are rebuilt on every call. In month mode only odd indexes are labelled and index i
     * shows day i+1, so index 1 shows "2" and index 3 shows "4". In day mode only odd hours are
     * shown: 1, 3 … 23.
     */
    val xAxisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return when {
                period == "week" -> {
                    val labels = buildWeekLabels()
                    labels.getOrElse(index) { "" }
                }

                period == "month" -> {
                    val labels = buildMonthLabels()
                    if (index % 2 == 0) "" else labels.getOrElse(index) { "" }
                }

                else -> {
                    if (index % 2 == 0) "" else value.toInt().toString()
                }
            }
        }


    }

    /**
     * Zipping a mask with the list picks set 0 for systolic and set 1 for diastolic; zip stops at
     * the shorter list, so absent sets give empty lists. Entries with y == -1 are skipped as gaps,
     * and only the first remaining value of each is shown: sys [-1,130,125] and dia [-1,85,80]
     * give "130/85" and a pulse pressure of 45.
     */
    private fun computeSummary(dataSetList: List<LineDataSet>) {
        val sysList = listOf(true, false, false, false).zip(dataSetList).filter { it.first }.map { it.second }
        val diaList = listOf(false, true, false, false).zip(dataSetList).filter { it.first }.map { it.second }
        val sysValues = mutableListOf<Int>()
        val diaValues = mutableListOf<Int>()

        if (sysList.isNotEmpty()) {
            sysList.forEach { set ->
                if (set.entryCount > 0) {
                    for (i in 0 until set.entryCount) {
                        if (set.getEntryForIndex(i).y != -1f) {
                            sysValues += set.getEntryForIndex(i).y.toInt()
                        }
                    }
                }
            }
        }

        if (diaList.isNotEmpty()) {
            diaList.forEach { set ->
                if (set.entryCount > 0) {
                    for (i in 0 until set.entryCount) {
                        if (set.getEntryForIndex(i).y != -1f) {
                            diaValues += set.getEntryForIndex(i).y.toInt()
                        }
                    }
                }
            }
        }

        val entity = if (sysValues.isNotEmpty() && diaValues.isNotEmpty()) {
            BloodPressureItemEntity(
                sysDia = "${sysValues.first()}/${diaValues.first()}",
                sys = sysValues.first().toString(),
                dia = diaValues.first().toString()
            )
        } else {
            // If either side has no real value, the blank entity makes setBottomInfo show
            // placeholders.
            BloodPressureItemEntity()
        }
        setBottomInfo(entity)
    }

    private fun buildWeekLabels(): List<String> {
        // selectedDate must be non-null here, as in every other !! use of it in this class.
        val weekDates = selectedDate.value!!.getDatesOfWeek()
        return weekDates.map { it.format(MONTH_DAY_FORMAT) }
    }

    private fun buildMonthLabels(): List<String> {
        val length = selectedDate.value!!.lengthOfMonth()
        return (1..length).map { it.toString() }
    }

    /**
     * Chart types 1 and 2 query pulse transit time data and anything else queries blood pressure;
     * the pair holds the adapter items first and the summary entity second.
     */
    fun setMultipleDayList() = Coroutines.launchIo {
        Coroutines.launchMain {
            loading.postValue(true)
        }
        try {
            val pair = when (uiState.chartType.value) {
                1 -> {
                    bloodPressureRepository.searchPulseTransitTimeMultipleDayDataList(
                        selectedDate.value!!,
                        period
                    )
                }

                2 -> {
                    bloodPressureRepository.searchPulseTransitTime24MultipleDayDataList(
                        selectedDate.value!!,
                        period
                    )
                }

                else -> {
                    bloodPressureRepository.searchBloodPressureMultipleDayDataList(
                        selectedDate.value!!,
                        period
                    ) {
                        // Only the blood pressure query receives this callback, which writes the
                        // entity straight into bottomInfo.
                        this.bottomInfo.value = it
                    }
                }
            }
            Coroutines.launchMain {
                loading.postValue(false)
                chart.clear()
                chart.addAll(pair.first)
                setBottomInfo(pair.second)
            }
        } catch (e: Throwable) {

            // Any Throwable ends the load: the spinner is hidden, the adapter is emptied and the
            // message is published.
            e.printStackTrace()
            Coroutines.launchMain {
                loading.postValue(false)
                chart.clear()

                errorMessage.value = e.message
            }
        }
    }

    /**
     * Week snaps the date back to the Sunday that starts its week (a Wednesday moves back three
     * days), and month snaps it to day 1; only the day branch calls updateHeader here.
     */
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            R.id.day -> {
                period = "day"
                updateHeader()
            }

            R.id.week -> {
                period = "week"
                selectedDate.value =
                    selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }

            R.id.month -> {
                period = "month"
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }
        }
    }

    /**
     * Each row wraps an entity with a click listener that puts that row's entity into bottomInfo.
     */
    fun setSingleDayList() = Coroutines.launchIo {
        Coroutines.launchMain {
            loading.postValue(true)
        }
        try {
            val list = when (uiState.chartType.value) {
                1 -> {
                    bloodPressureRepository.searchPulseTransitTimeSingleDayDataList(
                        selectedDate.value!!,
                        true
                    )
                }

                2 -> {
                    bloodPressureRepository.searchPulseTransitTime24SingleDayDataList(
                        selectedDate.value!!
                    )
                }

                else -> {
                    bloodPressureRepository.searchBloodPressureSingleDayDataList(
                        selectedDate.value!!,
                        true
                    )
                }
            }
            Coroutines.launchMain {
                loading.postValue(false)
                chart.clear()
                val entityList = list.map {
                    BloodPressureItem(it, BloodPressureItem.OnItemClickListener {
                        this.bottomInfo.value = it
                    })
                }
                chart.addAll(entityList)
                // An empty result shows placeholders; otherwise the first row becomes the summary.
                val entity = if (list.isNotEmpty()) list[0] else BloodPressureItemEntity()
                setBottomInfo(entity)

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Coroutines.launchMain {
                loading.postValue(false)
                chart.clear()

                errorMessage.value = e.message
            }
        }
    }

    /**
     * The order sys, dia, heart rate, pulse must match the data set order used by buildDataSet,
     * and all four flags must be non-null.
     */
    fun filterFlags(): List<Boolean> {
        return listOf(
            uiState.showSys.value!!,
            uiState.showDia.value!!,
            uiState.showHeartRate.value!!,
            uiState.showPulse.value!!
        )
    }

    /**
     * Loads the line data sets for the chart view, stores them, and summarises them.
     */
    fun refreshChart() = Coroutines.launchIo {
        Coroutines.launchMain {
            loading.postValue(true)
        }
        try {
            val dataSetList = when (uiState.chartType.value) {
                1 -> {
                    bloodPressureRepository.searchPulseTransitTimeChart(
                        selectedDate.value!!,
                        period
                    )
                }

                2 -> {
                    bloodPressureRepository.getPulseTransitTime24Chart(
                        selectedDate.value!!,
                        period
                    )
                }

                else -> {
                    bloodPressureRepository.searchBloodPressureChart(selectedDate.value!!, period)
                }
            }
            Coroutines.launchMain {
                loading.postValue(false)
                dataSets.value = dataSetList
                // An empty result leaves the previous bottom summary in place; a failure sets an
                // empty list.
                if (dataSetList.isNotEmpty()) {
                    computeSummary(dataSets.value!!)
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
            Coroutines.launchMain {
                loading.postValue(false)
                errorMessage.value = e.message
                dataSets.value = listOf()
            }
        }
    }


    /**
     * Always runs on the main thread; blank fields become "--/--" or "--". Pulse pressure is sys
     * minus dia, so "130" and "85" give "45", and it is shown only when both are present and at
     * least 1.
     */
    private fun setBottomInfo(entity: BloodPressureItemEntity) = Coroutines.launchMain {
        uiState.sysDiaText.value =
            if (entity.sysDia.isNullOrBlank()) "--/--" else entity.sysDia

        uiState.heartRateText.value =
            if (entity.heartRate.isNullOrBlank()) "--" else entity.heartRate

        val sys = entity.sys
        val dia = entity.dia

        val pulse = if (
            sys.isNullOrBlank() || dia.isNullOrEmpty() ||
            sys.toInt() < 1 || dia.toInt() < 1
        ) {
            "--"
        } else {
            (sys.toInt() - dia.toInt()).toString()
        }

        uiState.pulsePressureText.value = pulse
    }

    /**
     * Keeps only the sets whose flag is true, and zip drops any set beyond the four flags; value
     * labels on points are turned off.
     */
    fun buildDataSet(dataSetList: List<LineDataSet> = dataSets.value!!): LineData {
        return LineData(
            dataSetList.zip(filterFlags()).filter { it.second }.map { it.first }
        ).apply {
            setDrawValues(false)
        }
    }


    /**
     * View mode 1 builds the line chart and 0 fills the list; any other mode loads nothing.
     */
    fun updateChart() {

        when (uiState.viewMode.value) {
            1 -> {
                refreshChart()
            }

            0 -> {
                loadChartData()
            }
        }

    }

    /**
     * Sets the header text and whether the shown period contains today, judged by week, month or
     * exact day.
     */
    fun updateHeader() {
        when (period) {
            "week" -> {
                uiState.isCurrentPeriod.value = selectedDate.value!!.isInCurrentWeek()
                uiState.dateText.value = selectedDate.value!!.formatWeekRange()
            }

            "month" -> {
                val yearMonth = YearMonth.from(selectedDate.value)
                uiState.isCurrentPeriod.value = yearMonth == YearMonth.now()
                uiState.dateText.value = yearMonth.formatYearMonth()
            }

            else -> {
                uiState.isCurrentPeriod.value = selectedDate.value!! == LocalDate.now()
                uiState.dateText.value = selectedDate.value!!.formatDateWithWeekday()
            }
        }
    }

    /**
     * Points per period: 24 hours for a day, 7 days for a week, or the month's length, so a
     * leap-year February gives 29.
     */
    fun getVisibleCount(): Int {
        return when (period) {
            "week" -> 7
            "month" -> selectedDate.value!!.lengthOfMonth()
            else -> 24
        }
    }

    /**
     * Steps back by one unit of the current period; in week and month mode the snapped Sunday or
     * day 1 is kept, because whole weeks and months are subtracted.
     */
    fun movePrevious() {

        when (period) {

            "week" -> {
                selectedDate.value = selectedDate.value!!.minusWeeks(1)
            }

            "month" -> {
                selectedDate.value = selectedDate.value!!.minusMonths(1)
            }

            else -> {
                selectedDate.value = selectedDate.value!!.minusDays(1)

            }
        }
    }

    /**
     * Mirror of movePrevious, stepping forward by one unit of the current period.
     */
    fun moveNext() {

        when (period) {

            "week" -> {
                selectedDate.value = selectedDate.value!!.plusWeeks(1)
            }

            "month" -> {
                selectedDate.value = selectedDate.value!!.plusMonths(1)
            }

            else -> {
                selectedDate.value = selectedDate.value!!.plusDays(1)

            }
        }
    }

    /**
     * Clears the summary before reloading so that values from the other mode aren't shown while
     * the new data loads; a mode other than 0 or 1 is left as it is but still reloads.
     */
    fun toggleViewMode() {

        when (uiState.viewMode.value) {
            0 -> {
                uiState.viewMode.value = 1

            }

            1 -> {
                uiState.viewMode.value = 0
            }
        }
        setBottomInfo(BloodPressureItemEntity())
        updateChart()
    }

    fun createMeasureIntent(): Intent {
        return mioRepository.buildMeasureIntent("0")
    }

    /**
     * Empties the list at once, then loads one day's rows or a multi-day result depending on the
     * period.
     */
    fun loadChartData() {
        chart.clear()

        if (period == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }


    fun getChartSelectionListener(): OnChartValueSelectedListener {
        return chartSelectionListener
    }

    fun getErrorMessage(): ObservableValue<String> {
        return errorMessage
    }

    fun isMultiDayMode(): Boolean {
        return period != "day"
    }

    fun isSyncEnabled(): Boolean {
        return microRepository.hasBloodPressureMac
    }

    /**
     * Throws unless setSyncListener was called first, because of the !!.
     */
    fun startSync() {
        microRepository.startSync(syncListener!!)
    }

    fun isSyncPending(): Boolean {
        return microRepository.isSyncing()
    }

    /**
     * Null until setSyncListener is called.
     */
    private var syncListener: MicrolifeSync.SyncListener? = null

    fun setSyncListener(listener: MicrolifeSync.SyncListener) {
        syncListener = listener
    }

    fun getLoading(): ObservableValue<Boolean> {
        return loading
    }

    fun selectDevice(handParts: Int) {
        bloodPressureRepository.setHandParts(handParts)
    }

}
