package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import android.content.ComponentName
import android.os.IBinder
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity
import com.galnoren.docter.data.network.api.response.SearchMeasurementLimitResponse
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import kotlinx.coroutines.withContext

class SugarAnalysisViewModel2(
    private val sugarAnalysisRepository: SugarAnalysisRepository
) : BaseViewModel() {

    // ==================== Observable Variables ====================

    /** Main entity holding all UI state (slot flags, chart visibility, date interval, etc.) */
    val analysisEntity = SugarAnalysisEntity()
    /** Currently selected date for the blood sugar analysis chart/list. */
    val selectedDate: ObservableValue<LocalDate> = ObservableValue(LocalDate.now())
    /** Currently selected blood sugar measurement entry in the list. */
    val selectedItem: ObservableValue<BloodSugarItemEntity> = ObservableValue(BloodSugarItemEntity())
    /** Current error message to display in the blood sugar analysis list/view. */
    val errorMessage: ObservableValue<String?> = ObservableValue("")


    // ==================== UI Event Handlers ====================

    /**
     * RadioButton selection listener.
     * Handles switching between daily, weekly, monthly, and seasonal analysis intervals.
     */
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.day -> {
                analysisEntity.dateInterval.value = "day"
                updateDateText()
            }

            R.id.week -> {
                analysisEntity.dateInterval.value = "week"
                // Snaps to the Sunday that starts the week (Sunday to Saturday) containing the
                // date, so a Wednesday moves back to the preceding Sunday. plusWeeks and
                // minusWeeks then keep it on a Sunday.
                selectedDate.value = selectedDate.value!!.with(
                    WeekFields.SUNDAY_START.dayOfWeek(),
                    1
                )
            }

            R.id.month -> {
                analysisEntity.dateInterval.value = "month"
                // Snapping to the 1st keeps month stepping valid: plusMonths and minusMonths on
                // day 1 never clamp, as day 31 would.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }

            R.id.season -> {
                analysisEntity.dateInterval.value = "season"
                // getSeasonLabels counts three months forward from selectedDate, so the labels
                // only match the season if the date sits at its start.
                selectedDate.value = selectedDate.value!!.getSeasonStartDate()
            }
        }
    }


    // ==================== UI Adapters ====================

    /** Time slot names offered for a measurement, in slot order. */
    val timeSlots = sugarAnalysisRepository.getSlotNames()

    /** Adapter for the blood sugar measurement list. */
    val bodyPartsAdapter = BodyPartsAdapter()

    /** X-axis label formatter for single-day mode (bar chart); labels come from the repository. */
    val dayAxisFormatter: IAxisValueFormatter = object : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String? {
            // toInt truncates toward zero, so an axis value of 2.7 reads label 2.
            val index = value.toInt()

            // runCatching turns an index outside the repository's label list, including a negative
            // one, into an empty label instead of an exception.
            return runCatching { sugarAnalysisRepository.barLabels[index] }
                .getOrDefault("")
        }
    }
    /** X-axis label formatter for multi-day mode (line chart).
     * Labels differ by interval:
     * - month: day numbers, shown on odd indices only
     * - season: month labels (3 months)
     * - default (week): dates of the week */
    val rangeAxisFormatter: IAxisValueFormatter = object : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String? {
            val i = value.toInt()
            return when (analysisEntity.dateInterval.value) {
                "month" -> getDayLabels().let { if (i % 2 != 0) it.getOrNull(i) ?: "" else "" }
                "season" -> getSeasonLabels().getOrNull(i) ?: ""
                else -> getWeekLabels().getOrNull(i) ?: ""
            }
        }
    }


    /**
     * Listener for chart value selection / deselection.
     * - onValueSelected: no-op.
     * - onNothingSelected: resets bottom info display to empty.
     */
    val chartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {}

        override fun onNothingSelected() {
            // Clearing a chart highlight also blanks the bottom panel. Selecting a value changes
            // nothing.
            setBottomInfo(BloodSugarItemEntity())
        }
    }


    /** Bar data sets for single-day bar chart. Updated from [refreshChart]. */
    val barDataSets = ObservableValue<List<BarDataSet>>(listOf())
    /** Line data sets for multi-day line chart. Updated from [refreshChart]. */
    val lineDataSets = ObservableValue<List<LineDataSet>>(listOf())
    /** Legend label strings (one per visible slot line). Rebuilt by [buildLineDataSets]. */
    val legendLabels = arrayListOf<String>()


    /* ==================== 上限與進度 ==================== */

    /** Measurement limit info. Null until API response is received. */
    val measurementLimit = ObservableValue<MeasureMemberInfoEntity?>(null)


    // ==================== Bluetooth Connection ====================

    /**
     * ServiceConnection callback.
     * On connected, registers [wearableCallback] with the bound service.
     * On disconnected, delegates to the default implementation.
     */
    val serviceConnection: ServiceConnectionCallbacks = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The default handling runs before the callback is registered.
            super.onServiceConnected(name, service)
            (service as SugarBinder).getService().setBloodSugarListener(wearableCallback)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            super.onServiceDisconnected(name)
        }
    }
    /** Whether the blood sugar band is currently connected via Bluetooth. */
    val bleConnected = ObservableValue(false)

    /**
     * Wearable callback registered with the bound service to receive data events.
     * Currently handles [onWearWatchReceive] to update [bleConnected] status.
     */
    private val wearableCallback = object : WearableCallback {
        override fun onWatchReceive(entity: WearableCallback.WearableDeviceEntity) {}

        override fun onWearWatchReceive(entity: WearableCallback.WearWatchEntity) {
            bleConnected.value = entity.isWearWatch
        }

        override fun onTemperatureReceive(entity: WearableCallback.TemperatureEntity) {}
    }


    // ==================== API Calls ====================

    /**
     * Queries today's carbohydrate measurement limit from the API.
     * Runs on [DispatcherProvider.defaultDispatcher]. The caller uses [checkMeasurementLimit] on the response.
     */
    suspend fun carbohydrateMeasurementLimit(): SearchMeasurementLimitResponse =
        withContext(DispatcherProvider.defaultDispatcher) {
            sugarAnalysisRepository.carbohydrateMeasurementLimit()
        }

    /**
     * Parses the measurement limit API response and determines whether measurement is allowed.
     * Returns a Pair where:
     * - Pair.first: true if measurement can proceed, false if blocked
     * - Pair.second: error message (empty string when first=true)
     *
     * Business rules:
     * - success=1: measurement allowed, limit info populated.
     * - success=0 with "已達到當日測量上限": measurement allowed,
     *   limit info populated (first=true). Other failures: measurement blocked.
     */
    fun checkMeasurementLimit(response: SearchMeasurementLimitResponse): Pair<Boolean, String> {
        if (response.success == 1) {
            measurementLimit.value =
                MeasureMemberInfoEntity(
                    response.currentCount,
                    response.maxCount,
                    response.bonusStartDate.formatTimestampDate(),
                    response.bonusEndDate.formatTimestampDate()
                )
            return true to ""
        } else if (response.success == 0 && response.message.ch == "已達到當日測量上限") {
            // Hitting the daily limit is still returned as allowed and publishes the same limit
            // info as success. The match is on the exact message text, so any other wording falls
            // through to the blocked branch.
            measurementLimit.value =
                MeasureMemberInfoEntity(
                    response.currentCount,
                    response.maxCount,
                    response.bonusStartDate.formatTimestampDate(),
                    response.bonusEndDate.formatTimestampDate()
                )
            return true to ""
        } else {
            // Blocked: the response message is returned for display and measurementLimit is left
            // unchanged.
            return false to response.message.ch
        }
    }

    // ==================== Content Toggle / Load ====================

    /**
     * Loads the list content (position 0) or refreshes the chart content (position 1)
     * according to [analysisEntity.nowContent].
     */
    fun updateContent() {
        when (analysisEntity.nowContent.value) {
            // A nowContent other than 0 or 1, including null, loads nothing.
            0 -> loadContent()
            1 -> refreshChart()
        }
    }

    /**
     * Loads and populates the RecyclerView list content based on the active [analysisEntity.dateInterval].
     * Clears the adapter first, then delegates to [setSingleDayList] or [setMultipleDayList].
     */
    private fun loadContent() {
        // Clearing before the async load empties the list at once instead of showing the previous
        // interval's items while loading.
        bodyPartsAdapter.clear()
        if (analysisEntity.dateInterval.value == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }

    /**
     * Refreshes the chart data for the current [selectedDate] and [analysisEntity.dateInterval].
     * - "day": fetches single-day bar chart data.
     * - "week"/"month"/"season": fetches multi-day line chart data.
     */
    fun refreshChart() = Coroutines.launchIo {
        // A null interval is treated as multi-day. The !! below then throws inside runCatching and
        // ends in onFailure.
        if (analysisEntity.dateInterval.value != "day") {
            runCatching {
                // Values are read when the IO coroutine runs, not when refreshChart is called. A
                // null date ends in onFailure.
                val currentDate = selectedDate.value!!
                val interval = analysisEntity.dateInterval.value!!
                sugarAnalysisRepository.getSugarAnalysisMultipleDayChart(currentDate, interval)
            }.onSuccess { (dataSets, lastData) ->
                Coroutines.launchMain {
                    lineDataSets.value = dataSets
                    // The last reading is shown only when both slot and value are present.
                    // Otherwise the panel is blanked, which setBottomInfo shows as "" and "--".
                    setBottomInfo(
                        if (lastData.slot.isNotEmpty() && lastData.value.isNotEmpty())
                            lastData
                        else BloodSugarItemEntity()
                    )
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    errorMessage.value = it.message
                    // On failure both chart series are emptied, whatever the interval, so neither
                    // chart keeps stale data.
                    barDataSets.value = listOf()
                    lineDataSets.value = listOf()
                }
            }
        } else {
            runCatching {
                val currentDate = selectedDate.value!!
                sugarAnalysisRepository.getSugarAnalysisSingleDayChart(currentDate)
            }.onSuccess { (dataSets, lastData) ->
                Coroutines.launchMain {
                    barDataSets.value = dataSets
                    setBottomInfo(
                        if (lastData.slot.isNotEmpty() && lastData.value.isNotEmpty())
                            lastData
                        else BloodSugarItemEntity()
                    )
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    errorMessage.value = it.message
                    barDataSets.value = listOf()
                    lineDataSets.value = listOf()
                }
            }
        }
    }

    /**
     * Updates the bottom info section with the given blood sugar entity.
     * Publishes to [analysisEntity.slot] and [analysisEntity.bloodSugar] observable fields.
     * Blank values are displayed as empty string or "--".
     */
    private fun setBottomInfo(data: BloodSugarItemEntity) = Coroutines.launchMain {
        "setBottomInfo data=>$data"
        analysisEntity.slot.value =
            if (data.slot.isBlank()) "" else data.slot
        analysisEntity.bloodSugar.value =
            if (data.value.isBlank()) "--" else data.value
    }

    /** Updates the date text display and next-date button enabled state based on the current interval. */
    fun updateDateText() {
        val date = selectedDate.value!!
        when (analysisEntity.dateInterval.value) {
            "month" -> {
                val ym = YearMonth.from(date)
                // Compares year and month together, so the same month in an earlier year still
                // allows moving forward.
                val isDisable = ym == YearMonth.now()
                analysisEntity.nextDateIsDisable.value = isDisable
                analysisEntity.dateString.value = ym.formatYearMonth()
            }

            "week" -> {
                // --- Sunday ~ Saturday ---
                // Check if this week is the current week
                val isDisable = date.isInCurrentWeek()
                analysisEntity.nextDateIsDisable.value = isDisable

                analysisEntity.dateString.value = date.formatWeekRange()
            }

            "season" -> {
                // --- 3month ---
                val isDisable = date.isInCurrentSeason()
                analysisEntity.nextDateIsDisable.value = isDisable

                analysisEntity.dateString.value = date.formatMonthRange()
            }

            else -> {
                // --- day ---
                val isToday = date == LocalDate.now()
                // Forward navigation is disabled only when the date is exactly today.
                analysisEntity.nextDateIsDisable.value = isToday
                analysisEntity.dateString.value = date.formatDateWithWeekday()
            }
        }
    }

    /**
     * Loads the multi-day measurement data list from the API
     * (interval: week/month/season) and populates the RecyclerView.
     * Sets up an item click callback that updates [selectedItem].
     */
    private fun setMultipleDayList() = Coroutines.launchIo {
        runCatching {
            val currentDate = selectedDate.value!!
            val interval = analysisEntity.dateInterval.value!!
            sugarAnalysisRepository.searchSugarAnalysisMultipleDayDataList(
                currentDate,
                interval,
                BloodSugarItemViewHolder.OnItemClickListener {
                    selectedItem.value = it
                }
            )
        }.onSuccess { (items, lastData) ->
            Coroutines.launchMain {
                // Cleared again just before setItems, because another load may have filled the
                // adapter since loadContent cleared it.
                bodyPartsAdapter.clear()
                bodyPartsAdapter.setItems(items)
                setBottomInfo(lastData)
            }
        }.onFailure { e ->
            e.printStackTrace()
            Coroutines.launchMain {
                bodyPartsAdapter.clear()
                errorMessage.value = e.message
            }
        }
    }

    /**
     * Loads the single-day measurement data list from the API (interval: day)
     * and populates the RecyclerView. Sets up an item click callback that updates [selectedItem].
     */
    fun setSingleDayList() = Coroutines.launchIo {
        runCatching {
            val currentDate = selectedDate.value!!
            sugarAnalysisRepository.searchSugarAnalysisSingleDayDataList(currentDate, true)
        }.onSuccess { items ->
            Coroutines.launchMain {
                bodyPartsAdapter.clear()
                bodyPartsAdapter.setItems(items.map {
                    BloodSugarItemViewHolder(
                        it,
                        BloodSugarItemViewHolder.OnItemClickListener {
                            selectedItem.value = it
                        }
                    )
                })
                // The first item feeds the bottom panel. An empty day shows a blank entity,
                // displayed as "" and "--".
                setBottomInfo(if (items.isNotEmpty()) items[0] else BloodSugarItemEntity())
            }
        }.onFailure { e ->
            e.printStackTrace()
            Coroutines.launchMain {
                bodyPartsAdapter.clear()
                errorMessage.value = e.message
            }

        }
    }


    /**
     * Moves [selectedDate] forward by one unit according to the active [analysisEntity.dateInterval]:
     * - "day": +1 day
     * - "week": +1 week
     * - "month": +1 month
     * - "season": +3 months
     */
    fun moveToNextDate() {
        // No clamping happens here. Stopping at the current period relies on nextDateIsDisable set
        // by updateDateText. A null interval steps by one day.
        selectedDate.value = selectedDate.value!!.run {
            when (analysisEntity.dateInterval.value) {
                "month" -> plusMonths(1)
                "week" -> plusWeeks(1)
                "season" -> plusMonths(3)
                else -> plusDays(1)
            }
        }
    }

    /**
     * Moves [selectedDate] backward by one unit according to the active [analysisEntity.dateInterval]:
     * - "day": -1 day
     * - "week": -1 week
     * - "month": -1 month
     * - "season": -3 months
     */
    fun moveToPreviousDate() {
        selectedDate.value = selectedDate.value!!.run {
            when (analysisEntity.dateInterval.value) {
                "month" -> minusMonths(1)
                "week" -> minusWeeks(1)
                "season" -> minusMonths(3)
                else -> minusDays(1)
            }
        }
    }

    /**
     * Toggles the [analysisEntity.nowContent] between list (0) and chart (1),
     * then resets the bottom info panel and delegates to [updateContent] for
     * the corresponding data loading/rendering.
     */
    fun toggleContent() {
        when (analysisEntity.nowContent.value) {
            // Values other than 0 or 1 are left unchanged, but updateContent still runs.
            0 -> analysisEntity.nowContent.value = 1
            1 -> analysisEntity.nowContent.value = 0
        }
        // The panel is blanked before loading, so the other view's last reading never shows
        // against the new content.
        setBottomInfo(BloodSugarItemEntity())
        updateContent()
    }

    // ==================== Chart Data Helpers ====================

    /**
     * Filters [dataSetList] to include only slots that are currently visible
     * (per [getSlotFlags]), then packages them into a [BarData] with bar width 0.15f.
     */
    fun createBarData(dataSetList: List<BarDataSet> = barDataSets.value!!): BarData {

        // Pairing is positional: dataSetList must be ordered FPG, PPG1, PPG2, BBG to match
        // getSlotFlags. zip stops at the shorter list, so extra data sets are dropped. Flags
        // [true, false, true, false] keep sets 0 and 2.
        val visibleDataSet = getSlotFlags().zip(dataSetList).filter {
            it.first
        }.map {
            it.second
        }

        return BarData(visibleDataSet).apply {
            setBarWidth(0.15f)
            setDrawValues(false)
        }
    }

    /**
     * Filters [dataSetList] to include only slots that are currently visible
     * (per [getSlotFlags]), then packages them into an [EntryList] (multi-series line data).
     * Also rebuilds [legendLabels] with corresponding display names.
     */
    fun buildLineDataSets(dataSetList: List<LineDataSet> = lineDataSets.value!!): EntryList {

        val visibleDataSet = ArrayList<LineDataSet>()
        // legendLabels is rebuilt on every call, so it always has one entry per returned data set,
        // in the same order.
        legendLabels.clear()
        // index is the slot position before filtering, so each legend label follows its slot
        // rather than its place among visible lines. If only PPG2 is visible, one line is kept and
        // its label comes from getLegendLabel(2).
        getSlotFlags().zip(dataSetList).forEachIndexed { index, item ->

            if (item.first) {
                visibleDataSet.add(item.second)
                legendLabels.add(sugarAnalysisRepository.getLegendLabel(index))
            }
        }

        return EntryList(visibleDataSet.toList()).apply {

            setDrawValues(false)
        }
    }

    // ==================== Date / Label Helpers ====================

    /** Returns the number of x-axis entries for the chart based on the current [analysisEntity.dateInterval]:
     * - "month"   → number of days in the selected month
     * - "season"  → 3 (one month per entry)
     * - default (day/week) → 7 (one weekday per entry)
     */
    fun getDayCount(): Int = when (analysisEntity.dateInterval.value) {
        "month" -> selectedDate.value!!.lengthOfMonth()

        "season" -> 3

        else -> 7
    }

    /** Generates day-of-month labels (1, 2, 3, …) for the current month in [selectedDate]. */
    private fun getDayLabels(): List<String> {
        // Follows the month's real length, so February yields 28 or 29 labels.
        val totalDays = selectedDate.value!!.lengthOfMonth()
        return (1..totalDays).map { day -> day.toString() }
    }

    /** Generates month labels for the season mode (three months starting from [selectedDate]). */
    private fun getSeasonLabels(): List<String> {
        val monthFormat = MONTH_FORMAT
        val currentDate = selectedDate.value!!
        // Offsets 0..2 give three consecutive months, the first being the month of selectedDate.
        return (0L..2L).map { offset ->
            currentDate.plusMonths(offset).format(monthFormat)
        }
    }

    /** Generates month-day labels for each date of the week containing [selectedDate]. */
    private fun getWeekLabels(): List<String> {
        val currentDate = selectedDate.value!!
        val monthDayFormat = MONTH_DAY_FORMAT
        return currentDate.getDatesOfWeek().map { date ->
            date.format(monthDayFormat)
        }
    }

    /**
     * Returns the visibility flags for each data slot as a list of Booleans.
     * Index 0=FPG, 1=PPG1, 2=PPG2, 3=BBG.
     */
    private fun getSlotFlags(): List<Boolean> {
        // Order is FPG, PPG1, PPG2, BBG and must match the data set order used by createBarData
        // and buildLineDataSets. A null flag throws here.
        return listOf(
            analysisEntity.isFpgVisible.value!!,
            analysisEntity.isPpg1Visible.value!!,
            analysisEntity.isPpg2Visible.value!!,
            analysisEntity.isBbgVisible.value!!,
        )

    }

    /**
     * Updates the BLE slot configuration.
     * Delegates to [SugarAnalysisRepository.updateBleSlot].
     */
    fun updateBleSlot(isEnd : Boolean, previousSlot : Int = -1) {
        // The default -1 is passed through unchanged.
        sugarAnalysisRepository.updateBleSlot(isEnd,previousSlot)
    }

    /**
     * Returns an array of display names for each measurement slot (index corresponds to slot ID).
     * Delegates to [SugarAnalysisRepository.getSlotNames].
     */
    fun getSlotNames(): Array<String> {
        return sugarAnalysisRepository.getSlotNames()
    }
}
