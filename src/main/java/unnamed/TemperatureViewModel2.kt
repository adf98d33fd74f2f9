/*
 * Backs a body-temperature screen that shows readings for a day, week or month as either a list or
 * a line chart. Shared state lives in viewMode, selectedDate and the bottomInfo entity: its
 * nowContent picks the list (0) or the chart (1), and its type picks which family of repository
 * queries runs. The radio listener, moveNext and movePrevious only change that state.
 * refreshSelected then runs a query on the IO dispatcher and posts the results to the main thread.
 * There they fill the adapter or dataSets and set the latest and average readings through
 * setBottomInfo.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import android.widget.RadioGroup
import com.galnoren.docter.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class TemperatureViewModel2(
    private val temperatureRepository: TemperatureRepository,
    private val memberCentreRepository: MemberCentreRepository
): BaseViewModel() {

    /**
     * Holds "day", "week" or "month"; every when below treats any other value as day.
     */
    private var viewMode = "day"
    /**
     * Built once, so its device flags are read only at construction; setBottomInfo later copies
     * just the temperature and average text into this same instance.
     */
    private val bottomInfo = TemperatureEntity(hasWatch = memberCentreRepository.hasValue("watchMac"), hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac"))
    val isNotDayMode get() = viewMode != "day"
    val errorMessage = ObservableValue( "")
    val selectedDate = ObservableValue(LocalDate.now())
    /**
     * Turns an x value into an axis label for the current mode. Any index without a label gives an
     * empty string.
     */
    val axisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return when (viewMode) {
                "week" -> {
                    // Week mode labels all seven days, rebuilt from selectedDate on every call.
                    buildWeekLabels().getOrElse(index) { "" }
                }
                "month" -> {
                    val labels = buildMonthLabels()
                    // Month mode labels only odd indices, and index i shows day i+1 because the
                    // list starts at "1". For example index 3 shows "4" and index 4 shows nothing.
                    if (index % 2 == 0) "" else labels.getOrElse(index) { "" }
                }
                else -> if (index % 2 == 0) "" else "$index"
            }
        }
    }
    val loading = ObservableValue(false)
    /**
     * Only the day button calls updateBottomInfo. Week and month change selectedDate instead, and
     * no data is reloaded here.
     */
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkId ->
        when (checkId) {
            R.id.temperature -> {
                selectTemperature()
            }

            R.id.temperature_24 -> {
                selectTemperature24()
            }

            R.id.day -> {
                viewMode = "day"
                updateBottomInfo()
            }

            R.id.week -> {
                viewMode = "week"
                // SUNDAY_START numbers Sunday as 1, so a Wednesday moves back to the Sunday that
                // starts its week.
                selectedDate.value = selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }

            R.id.month -> {
                viewMode = "month"
                // Snaps to the first of the month so that moveNext and movePrevious step whole
                // months from a fixed anchor.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }
        }
    }
    val adapter = BodyPartsAdapter()
    private fun buildWeekLabels(): List<String> =
        selectedDate.value!!.getDatesOfWeek().map { it.format(MONTH_DAY_FORMAT) }

    private fun buildMonthLabels(): List<String> =
        (1..selectedDate.value!!.lengthOfMonth()).toList().map { it.toString() }

    /**
     * Gives the number of x slots for the chart, for example 28 for February in a non-leap year, 7
     * for a week and 24 hourly slots for a day.
     */
    fun entryCount(): Int {
        return when (viewMode) {
            "month" -> selectedDate.value!!.lengthOfMonth()
            "week" -> 7
            else -> 24
        }
    }
    /**
     * Selecting a point does nothing. Clearing the selection resets the bottom values by passing
     * an entity that carries only the device flags.
     */
    val chartSelectionListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
        }

        override fun onNothingSelected() {
            setBottomInfo(TemperatureEntity(hasWatch = memberCentreRepository.hasValue("watchMac"), hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac")))
        }
    }
    val dataSets = ObservableValue<List<LineDataSet>>(listOf())
    /**
     * Copies the given sets into a new list and wraps it in LineData with value labels turned off
     * on the points.
     */
    fun createDataSet(
        dataSetList: List<LineDataSet>
    ): LineData {
        val list = mutableListOf<LineDataSet>()
        for (dataSet in dataSetList) {
            list.add(dataSet)
        }
        return LineData(list.toList()).apply {
            setDrawValues(false)
        }
    }
    /**
     * Any nowContent other than 0 or 1 refreshes nothing.
     */
    fun refreshSelected() {
        when(bottomInfo.nowContent.value){
            0 -> refreshChartData()
            1 -> refreshChart()
        }
    }
    /** 体温折线表 */
    private fun refreshChartData() {
        // Clears the list at once so stale rows are gone while the query runs; each branch clears
        // it again when results arrive.
        adapter.clear()
        if (viewMode == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }
    /**
     * nextDateIsDisable is true when the shown period contains today, for example month mode on
     * the current month, so the UI can block moving into the future.
     */
    fun updateBottomInfo() {
        when (viewMode) {
            "month" -> {
                val vMonth = YearMonth.from(selectedDate.value)
                bottomInfo.nextDateIsDisable.value = vMonth == YearMonth.now()
                bottomInfo.dateString.value = vMonth.formatYearMonth()
            }

            "week" -> {
                bottomInfo.nextDateIsDisable.value = selectedDate.value!!.isInCurrentWeek()
                bottomInfo.dateString.value = selectedDate.value!!.formatWeekRange()
            }

            else -> {
                bottomInfo.nextDateIsDisable.value = selectedDate.value!! == LocalDate.now()
                bottomInfo.dateString.value = selectedDate.value!!.formatDateWithWeekday()
            }
        }
    }
    /**
     * Moves by one unit of the current mode without checking nextDateIsDisable, and it neither
     * reloads data nor updates the date text.
     */
    fun moveNext() {
        selectedDate.value = when (viewMode) {
            "month" -> selectedDate.value!!.plusMonths(1)
            "week" -> selectedDate.value!!.plusWeeks(1)
            else -> selectedDate.value!!.plusDays(1)
        }
    }
    fun movePrevious() {
        selectedDate.value = when (viewMode) {
            "month" -> selectedDate.value!!.minusMonths(1)
            "week" -> selectedDate.value!!.minusWeeks(1)
            else -> selectedDate.value!!.minusDays(1)
        }
    }
    /**
     * Flips between list and chart, blanks the bottom values and then loads whichever view is now
     * selected. Any other nowContent value is left as it is.
     */
    fun toggleSelection() {
        when(bottomInfo.nowContent.value) {
            0 -> bottomInfo.nowContent.value = 1
            1 -> bottomInfo.nowContent.value = 0
        }
        setBottomInfo(TemperatureEntity(hasWatch = memberCentreRepository.hasValue("watchMac"), hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac")))
        refreshSelected()
    }

    /**
     * Exposes the same bottomInfo instance, so setBottomInfo writes are visible through it.
     */
    val bodyTemperatureInfo: TemperatureEntity get() = bottomInfo
    /** 体温折线图 */
    private fun refreshChart() = Coroutines.launchIo {
        // 在主线程更新UI
        Coroutines.launchMain {
            // loading is set by postValue even though this runs on main, so it may apply later
            // than the dataSets assignment below.
            loading.postValue(true)
        }
        // selectedDate and viewMode are read on the IO thread when the query starts. A change made
        // while it runs is not reflected in the result.
        runCatching {
            selectedDate.value!!.let {
                // type 0 uses the single-day chart query and any other value uses
                // getTemperatureDataChart.
                if (bottomInfo.type.value == 0) temperatureRepository.searchTemperatureSingleDayDataChart(
                    it,
                    viewMode
                ) else temperatureRepository.getTemperatureDataChart(
                    it,
                    viewMode
                )
            }

        }.onSuccess { pair ->
            Coroutines.launchMain {
                loading.postValue(false)
                // pair.first holds the chart lines. pair.second holds the readings, whose first
                // element is shown as the current temperature.
                dataSets.value = pair.first
                setBottomInfo(
                    if (pair.second.isNotEmpty()) {
                        // Averages every reading, and "%.2f" rounds to two places in the default
                        // locale, for example 36.5 and 36.8 give "36.65".
                        val temperatureSum: Double = pair.second.map { it.toDouble() }.average()
                        TemperatureEntity(temperature = ObservableValue(pair.second.first()),
                            averageTemperature = ObservableValue(String.format("%.2f", temperatureSum)),
                            hasWatch = memberCentreRepository.hasValue("watchMac"),
                            hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac"))
                    } else TemperatureEntity(hasWatch = memberCentreRepository.hasValue("watchMac"), hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac"))
                )
            }
        }.onFailure {
            // The message may be null. The chart is emptied so a failed load shows no old lines.
            it.printStackTrace()
            Coroutines.launchMain {
                loading.postValue(false)
                errorMessage.value = it.message
                dataSets.value = listOf()
            }
        }
    }
    /**
     * Runs on main and writes "--" for each value that is null or empty, so an entity without
     * readings blanks both fields.
     */
    private fun setBottomInfo(bodyEntity: TemperatureEntity) = Coroutines.launchMain {
        bottomInfo.apply {
            temperature.value = if (bodyEntity.temperature.value.isNullOrEmpty()) "--" else bodyEntity.temperature.value.toString()
            averageTemperature.value = if (bodyEntity.averageTemperature.value.isNullOrEmpty()) "--" else bodyEntity.averageTemperature.value.toString()
        }
    }
    /** 几天体温折线表 */
    private fun setMultipleDayList() = Coroutines.launchIo {
        Coroutines.launchMain {
            loading.postValue(true)
        }
        runCatching {
            selectedDate.value!!.let {
                // type 1 selects the 24-hour queries and anything else selects the
                // regular ones.
                if (bottomInfo.type.value == 1)  temperatureRepository.searchTemperature24MultipleDayDataList(
                    it,
                    viewMode
                ) else temperatureRepository.searchTemperatureMultipleDayDataList(it, viewMode)
            }
        }.onSuccess {
            Coroutines.launchMain {
                loading.postValue(false)
                // it.first holds the ready-made list rows. it.second holds the readings grouped in
                // inner lists.
                val datas = it.first
                adapter.clear()
                adapter.setItems(datas)
                setBottomInfo(
                    if (it.second.isNotEmpty()) {
                        // The first reading of the first group is taken as the latest. The average
                        // covers all groups after flattening.
                        val latestDate = it.second.first()[0].temperature
                        val averageTemperature = it.second.flatten().map { x -> x.temperature.toDouble() }.average()
                        TemperatureEntity(
                            temperature = ObservableValue(latestDate),
                            averageTemperature = ObservableValue(String.format("%.2f", averageTemperature)),
                            hasWatch = memberCentreRepository.hasValue("watchMac"),
                            hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac")
                        )
                    } else TemperatureEntity(hasWatch = memberCentreRepository.hasValue("watchMac"), hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac"))
                )

            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                loading.postValue(false)
                adapter.clear()
                errorMessage.value = it.message
            }
        }
    }

    /** 一天体温折线表 */
    private fun setSingleDayList() = Coroutines.launchIo {
        Coroutines.launchMain {
            loading.postValue(true)
        }
        runCatching {
            selectedDate.value!!.let {
                if (bottomInfo.type.value == 1) {
                    // The true passed to the regular query is fixed for this screen.
                    temperatureRepository.searchTemperature24SingleDayDataList(it)
                } else temperatureRepository.searchTemperatureSingleDayDataList(it, true)
            }

        }.onSuccess {
            Coroutines.launchMain {
                loading.postValue(false)
                adapter.clear()
                adapter.setItems(it.map { TemperatureEntityItem(it) })
                setBottomInfo(if (it.isNotEmpty()) {
                    // Takes the first record as the latest and averages every record, for example
                    // 36.4 and 36.8 give "36.60".
                    val latestDate = it[0].temperature
                    val averageTemperature = it.map { it.temperature.toDouble() }.average()
                    TemperatureEntity(
                        temperature = ObservableValue(latestDate),
                        averageTemperature = ObservableValue(String.format("%.2f", averageTemperature)),
                        hasWatch = memberCentreRepository.hasValue("watchMac"),
                        hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac"),
                    )
                } else TemperatureEntity(hasWatch = memberCentreRepository.hasValue("watchMac"), hasTemperatureTag = memberCentreRepository.hasValue("temperatureTagMac")))

            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                loading.postValue(false)
                adapter.clear()
                errorMessage.value = it.message
            }
        }
    }
    private fun selectTemperature() {
        // Only records the query family. Nothing reloads until refreshSelected or toggleSelection
        // runs.
        bottomInfo.type.value = 0
    }

    private fun selectTemperature24() {
        // Type 1 picks the 24-hour queries in both list loaders. refreshChart picks by type 0
        // instead, so this value selects getTemperatureDataChart there.
        bottomInfo.type.value = 1
    }
}
