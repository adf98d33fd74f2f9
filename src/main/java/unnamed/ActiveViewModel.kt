/*
 * Drives an activity screen by keeping a selected date and an interval in a shared state object.
 * It moves that date by the interval and turns repository records into summary texts and chart
 * bars. Radio choices set the interval or the step/calorie switch, and the step/calorie choices
 * call refreshData. refreshData runs refreshActiveData, which handles week and month by
 * aggregating a record list and building the bars itself. For any other interval it reads one
 * record and fetches the bars through searchCalorieData or searchStepData. The results land in
 * state, barEntries and xAxisLabels, and createBarData and the two formatters turn them into chart
 * data.
 */
package unnamed

import android.content.Context
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnoren.docter.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

/**
 * All figures come from activeKcalRepository, and every refresh overwrites all nine summary fields
 * in state instead of adding to them.
 */
class ActiveViewModel(
    private val activeKcalRepository: ActiveKcalRepository
) : ViewModel() {

    /**
     * Read and written by almost every method here: dateInterval picks the branch,
     * stepCalorieSwitch means steps at 0 and calories at any other value, and the summary fields
     * hold text, not numbers.
     */
    val state = ActiveKcalEntity()
    /**
     * Starts at today; advanceDate, retreatDate and the radio handler replace the whole value, and
     * readers unwrap it with !!.
     */
    val selectedDate = MutableLiveData(LocalDate.now())


    /**
     * Starts empty and is set only when a per-day bar search fails, to that exception's message.
     */
    val errorMessage = MutableLiveData<String>("")

    /**
     * Filled by the week/month branch of refreshActiveData or by the per-day searches, and emptied
     * when a search fails.
     */
    val barEntries = MutableLiveData<List<BarEntry>>(emptyList())

    /**
     * Cleared and refilled in place on each refresh, so a holder of this list sees the new labels:
     * month-day text for week, 1-based positions for month, and hours 0 to 23 otherwise.
     */
    val xAxisLabels = ArrayList<String>()

    /**
     * Replaced from the repository's getDateList during a week or month refresh; here it only
     * feeds the x-axis labels.
     */
    var dateList = listOf<LocalDate>()

    val valueFormatter: ValueFormatter = OddLabelFormatter()

    /**
     * Wraps the entries, which default to the current barEntries, in one data set whose colour
     * follows the switch: fpgColor for calories and dessert_color for steps.
     */
    fun createBarData(context: Context, dataSetList : List<BarEntry> = barEntries.value!!): BarData {
        val dataSet = BarDataSet(dataSetList, "Bar Chart Data").apply {
            color = if (state.stepCalorieSwitch.value != 0)
                ContextCompat.getColor(context, R.color.fpgColor)
            else ContextCompat.getColor(context, R.color.dessert_color)
        }
        return BarData(dataSet).apply { setValueFormatter(PositiveLabelFormatter()) }
    }
    /**
     * Labels above bars: 12.7 shows as "12", while 0 or a negative value shows nothing, so empty
     * bars stay unlabelled.
     */
    class PositiveLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (value > 0) value.toInt().toString() else ""
        }
    }
    // Labels only odd axis values
    class OddLabelFormatter : ValueFormatter() {
        /**
         * Truncates first, so 3.0 and 3.9 both give "3" while 4.0 gives an empty label.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val intValue = value.toInt()
            return if (intValue % 2 != 0) intValue.toString() else ""
        }
    }
    /**
     * Used after the step/calorie switch changes; the loading itself happens in refreshActiveData.
     */
    fun refreshData() {
        refreshActiveData()
        val mileage = state.mileage.value
        val step = state.step.value
        val calorie = state.calorie.value
        val movementHour = state.movementHour.value
        val movementMinute = state.movementMinute.value
        val movementCalorie = state.movementCalorie.value
        val sitHour = state.sitHour.value
        val sitMinute = state.sitMinute.value
        val sitCalorie = state.sitCalorie.value
        StringBuilder().append("refreshData mileage=>").append(mileage).append(" \n step=>")
            .append(step).append(" \n calorie=>").append(calorie).append(" \n movementHour=>")
            .append(movementHour).append(" \n  movementMinute=>").append(movementMinute)
            .append(" \n movementCalorie=>").append(movementCalorie).append(" \n sitHour=>")
            .append(sitHour).append(" \n sitMinute=>").append(sitMinute).append(" \n sitCalorie=>").append(sitCalorie)
    }


    /**
     * Derives the header text and whether moving to the next period is disabled from selectedDate
     * and the interval; any interval other than month, week or season is treated as a day.
     */
    fun updateIntervalFlags() {
        when (state.dateInterval.value) {
            "month" -> {
                val yearMonth = YearMonth.from(selectedDate.value)
                // Any date inside the current month disables next, not only today.
                val isCurrentMonth = yearMonth == YearMonth.now()
                state.nextDateIsDisable.value = isCurrentMonth
                state.dateString.value = yearMonth.formatYearMonth()
            }

            "week" -> {
                val date = selectedDate.value!!
                val weekIsCurrent = date.isInCurrentWeek()
                state.nextDateIsDisable.value = weekIsCurrent
                state.dateString.value = date.formatWeekRange()
            }

            "season" -> {
                val date = selectedDate.value!!
                val isInCurrentSeason = date.isInCurrentSeason()
                state.nextDateIsDisable.value = isInCurrentSeason
                state.dateString.value = date.formatMonthRange()
            }

            else -> {
                val date = selectedDate.value!!
                // For a single day, only today itself disables next.
                val isToday = date == LocalDate.now()
                state.nextDateIsDisable.value = isToday
                state.dateString.value = date.formatDateWithWeekday()

            }

        }
    }

    /**
     * Steps forward by one month, one week, three months for a season, or one day otherwise.
     * java.time clamps month ends, so a 31st plus one month becomes the last day of a shorter
     * month.
     */
    fun advanceDate() {
        when (state.dateInterval.value) {
            "month" -> selectedDate.value = selectedDate.value!!.plusMonths(1)
            "week" -> selectedDate.value = selectedDate.value!!.plusWeeks(1)
            "season" -> selectedDate.value = selectedDate.value!!.plusMonths(3)
            else -> selectedDate.value = selectedDate.value!!.plusDays(1)
        }
    }

    /**
     * Mirror of advanceDate, with the same step sizes and the same month-end clamping.
     */
    fun retreatDate() {
        when (state.dateInterval.value) {
            "month" -> selectedDate.value = selectedDate.value!!.minusMonths(1)
            "week" -> selectedDate.value = selectedDate.value!!.minusWeeks(1)
            "season" -> selectedDate.value = selectedDate.value!!.minusMonths(3)
            else -> selectedDate.value = selectedDate.value!!.minusDays(1)
        }
    }


    /**
     * Only "week" and "month" take the aggregate branch. "season", "day" and any other value read
     * a single day's record.
     */
    fun refreshActiveData() = Coroutines.launchIo {
        Coroutines.launchMain {
            when (state.dateInterval.value) {
                "week", "month" -> {
                    val activeData = activeKcalRepository.searchMultipleDayListActiveData(
                        selectedDate.value!!,
                        state.dateInterval.value!!
                    )



                    // These lists are filled as side effects of the maps below, in record order,
                    // and only when activeData is non-empty. stepList gets step texts,
                    // lastDateList gets calorie texts, and this local dateList, which shadows the
                    // property, gets each record's date.
                    val stepList = mutableListOf<String>()
                    val dateList = mutableListOf<String>()
                    val lastDateList = mutableListOf<String>()

                    if (activeData.size > 0) {
                        StringBuilder().append("refreshActiveData dateInterval=>")
                            .append(state.dateInterval.value).append(" !null")
                        StringBuilder().append("refreshActiveData activeData").append(activeData)
                        // Mileage is an average, not a sum: records giving 1.5 and 2.5 average to
                        // 2.0 before formatTwoDecimalPlaces.
                        state.mileage.value =
                            activeData.map {
                                activeKcalRepository.formatActiveData(it).toFloat()
                            }
                                .average().formatTwoDecimalPlaces()

                        val stepSumList = activeData.map {
                            stepList.add(it.step.toString())
                            lastDateList.add(it.calorie.toString())
                            it.step
                        }

                        state.step.value = stepSumList.sum().toString()

                        state.calorie.value = activeData.map {
                            dateList.add(it.date)
                            it.calorie
                        }.sum().toString()
                        // Split by 60, so an integer total of 135 gives hour 135 / 60 = 2 and
                        // minute 135 % 60 = 15.
                        val movementSumList = activeData.map { it.movementTime }.sum()
                        state.movementHour.value = (movementSumList / 60).toString()
                        state.movementMinute.value = (movementSumList % 60).toString()
                        state.movementCalorie.value =
                            activeData.map { it.movementCalorie }.sum().toString()

                        val sitSumList = activeData.map { it.sitTime }.sum()
                        state.sitHour.value = (sitSumList / 60).toString()
                        state.sitMinute.value = (sitSumList % 60).toString()
                        state.sitCalorie.value = activeData.map { it.sitCalorie }.sum().toString()
                        StringBuilder().append("refreshActiveData stepList=>").append(stepSumList)
                        StringBuilder().append("refreshActiveData dateList=>").append(dateList)

                    } else {
                        StringBuilder().append("refreshActiveData dateInterval=>")
                            .append(state.dateInterval.value).append(" null")
                        // With no records every field shows "0" and the three lists stay empty, so
                        // getEntryData below receives empty lists.
                        state.mileage.value = "0"
                        state.step.value = "0"
                        state.calorie.value = "0"
                        state.movementHour.value = "0"
                        state.movementMinute.value = "0"
                        state.movementCalorie.value = "0"
                        state.sitHour.value = "0"
                        state.sitMinute.value = "0"
                        state.sitCalorie.value = "0"
                    }
                    // Qualified because the local dateList shadows the property; a bare name here
                    // would refer to the local list.
                    this@ActiveViewModel.dateList = activeKcalRepository.getDateList()
                    StringBuilder().append("refreshActive getDateIntervalAllDayList=>")
                        .append(this@ActiveViewModel.dateList)
                    xAxisLabels.clear()
                    // Week labels read month-day, so month 3, day 7 gives "3-7"; month labels are
                    // positions, so the first date is "1".
                    this@ActiveViewModel.dateList.forEachIndexed { index, item ->
                        xAxisLabels.add(if (state.dateInterval.value == "week") "${item.monthValue}-${item.dayOfMonth}" else (index + 1).toString())
                    }
                    StringBuilder().append("refreshActiveData xAxisDate=>").append(xAxisLabels)
                    // A non-zero switch plots the calorie texts in lastDateList and zero plots the
                    // step texts, each paired with the same date list.
                    if (state.stepCalorieSwitch.value != 0) {
                        barEntries.value=activeKcalRepository.getEntryData(lastDateList.toList(),dateList.toList(),state.dateInterval.value!!)
                    }else {
                        barEntries.value=activeKcalRepository.getEntryData(stepList.toList(),dateList.toList(),state.dateInterval.value!!)
                    }

                }


                else -> {
                    StringBuilder().append("refreshActiveData dateInterval day=>")
                        .append(state.dateInterval.value)
                    // A null result means there is no record for that day, and every field is
                    // reset to "0" rather than keeping the previous date's values.
                    val activeData: ActiveData? = activeKcalRepository.searchActiveData(
                        selectedDate.value!!
                    )
                    if (activeData == null) {
                        Coroutines.launchMain {
                            state.mileage.value = "0"
                            state.step.value = "0"
                            state.calorie.value = "0"
                            state.movementHour.value = "0"
                            state.movementMinute.value = "0"
                            state.movementCalorie.value = "0"
                            state.sitHour.value = "0"
                            state.sitMinute.value = "0"
                            state.sitCalorie.value = "0"

                        }
                    } else {
                        Coroutines.launchMain {
                            // Unlike the aggregate branch, the formatter's result is used as is,
                            // with no averaging and no two-decimal formatting.
                            state.mileage.value = activeKcalRepository.formatActiveData(activeData)
                            state.step.value = activeData.step.toString()
                            state.calorie.value = activeData.calorie.toString()
                            state.movementHour.value = (activeData.movementTime / 60).toString()
                            state.movementMinute.value = (activeData.movementTime % 60).toString()
                            state.movementCalorie.value = activeData.movementCalorie.toString()
                            state.sitHour.value = (activeData.sitTime / 60).toString()
                            state.sitMinute.value = (activeData.sitTime % 60).toString()
                            state.sitCalorie.value = activeData.sitCalorie.toString()
                        }
                    }
                    // One label per hour of the day
                    xAxisLabels.clear()
                    for (i in 0 until 24) {
                        xAxisLabels.add(i.toString())
                    }

                    // Per-day bars come from a separate repository search, chosen by the same
                    // switch as in the week/month branch.
                    if (state.stepCalorieSwitch.value != 0) {
                        searchCalorieData()
                    }else {
                        searchStepData()
                    }
                }
            }
        }
    }

    /**
     * runCatching keeps a repository failure inside this coroutine. Exactly one of the success or
     * failure blocks runs, and each publishes through launchMain.
     */
    private fun searchCalorieData() = Coroutines.launchIo {
        val result = kotlin.runCatching {
            activeKcalRepository.searchCalorieData(selectedDate.value!!)
        }
        if (result.isSuccess) {
            val resolt = result.getOrThrow()
            // 成功处理
            Coroutines.launchMain {
                StringBuilder().append("searchCalorieData data =>").append(resolt)
                barEntries.value=resolt
            }
        }
        // On failure the chart is emptied and the message is published, so bars from a previously
        // loaded date do not stay on screen.
        result.exceptionOrNull()?.let {
            it.printStackTrace()
            Coroutines.launchMain {
                errorMessage.value=it.message
                barEntries.value=emptyList()
            }
        }
    }

    /**
     * Same flow as searchCalorieData, but using the repository's step search.
     */
    private fun searchStepData() = Coroutines.launchIo {
        val result = kotlin.runCatching {
            activeKcalRepository.searchStepData(selectedDate.value!!)
        }
        if (result.isSuccess) {
            val resolt = result.getOrThrow()
            // 成功处理
            Coroutines.launchMain {
                StringBuilder().append("searchStepData data =>").append(resolt)
                barEntries.value=resolt
            }
        }
        result.exceptionOrNull()?.let {
            it.printStackTrace()
            Coroutines.launchMain {
                errorMessage.value=it.message
                barEntries.value=emptyList()
            }
        }
    }

    /**
     * One listener covers both the interval ids and the step/calorie ids, and an id matching no
     * branch does nothing.
     */
    val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onRadioGroupChanged(group, checkedId)
    }

    private fun onRadioGroupChanged(group: RadioGroup, checkedId: Int) {

        when (checkedId) {
            // Only the day choice calls updateIntervalFlags here; week and month change just
            // dateInterval and selectedDate.
            R.id.day -> {
                state.dateInterval.value="day"
                updateIntervalFlags()
            }

            R.id.week -> {
                state.dateInterval.value="week"
                // Moves to the Sunday that opens a Sunday-first week, so a Wednesday moves back
                // three days and a Sunday stays put.
                selectedDate.value = selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1L)
            }

            R.id.month -> {
                state.dateInterval.value="month"
                // Moving to the 1st, so the 17th becomes the 1st, means later month steps never
                // hit month-end clamping.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }

            // Value 0 selects steps, and the refresh reloads totals and bars for that choice.
            R.id.rg_step ->{
                state.stepCalorieSwitch.value=0
                refreshData()
            }

            R.id.rg_calorie ->{
                state.stepCalorieSwitch.value=1
                refreshData()
            }

        }
    }

}
