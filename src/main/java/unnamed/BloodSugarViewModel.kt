/*
 * Holds the selected date and chart state for a blood sugar screen, and loads data from the
 * repositories in Coroutines.launchIo jobs whose results are assigned in Coroutines.launchMain
 * blocks. The period radio listener sets the interval and moves the date to the start of the
 * period. moveToNext and moveToPrevious shift the date, and updateDateLabel derives the label and
 * the next-button flag from it. toggleVisibility flips nowContent between 0, where loadChartData
 * fills the list, and 1, where refreshChart fills the chart. Visibility flags are paired with data
 * sets by position to filter bar and line data.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

/**
 * BloodSugarViewModel
 *
 * ViewModel for the blood sugar chart screen.
 */
class BloodSugarViewModel(
    private val bloodSugarRepository: BloodSugarRepository,
    private val mioRepository: MioRepository,
    private val tysonbioRepository: TysonbioRepository,
) : BaseViewModel() {

    /**
     * Fixed when the ViewModel is built. This decides whether getVisibilityFlags inserts the
     * PPG1 flag.
     */
    private val chartState = BloodSugarEntity(gestational = bloodSugarRepository.isGestational())
    fun getChartState() = chartState

    // --- Date ---
    private val date = MutableLiveData<LocalDate>(LocalDate.now())
    fun getDate() = date

    /**
     * Month gives the length of the current date's month, for example 29 for a leap-year February;
     * season gives 3; every other value, including "day" and "week", gives 7.
     */
    fun getDaysInPeriod(): Int {
        return when (chartState.dateInterval.value) {
            "month" -> date.value!!.lengthOfMonth()
            "season" -> 3
            else -> 7
        }
    }

    // --- Entity / Errors ---
    private val selectedEntity = MutableLiveData(BloodSugarItemEntity())
    fun getSelectedEntity() = selectedEntity

    private val errorMessage = MutableLiveData("")
    fun getErrorMessage() = errorMessage

    // --- Radio group listener ---
    val periodListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // The day branch keeps the date and only relabels it; the other branches move the date
            // and do not call updateDateLabel here.
            R.id.day -> {
                chartState.dateInterval.value = "day"
                updateDateLabel()
            }
            R.id.week -> {
                chartState.dateInterval.value = "week"
                // Moves to the Sunday on or before the date in a Sunday-start week, so a Wednesday
                // goes back three days.
                date.value = date.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1L)
            }
            R.id.month -> {
                chartState.dateInterval.value = "month"
                date.value = date.value!!.withDayOfMonth(1)
            }
            R.id.season -> {
                chartState.dateInterval.value = "season"
                date.value = date.value!!.getSeasonStartDate()
            }
        }
    }

    // --- List controller ---
    val chartController = BodyPartsAdapter()

    // --- Axis formatters ---
    val dayAxisFormatter = object : ValueFormatter() {
        // The axis value is truncated to an index, so 2.7 reads labels[2]; indices outside the
        // repository labels give an empty string.
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val labels = bloodSugarRepository.labels
            val index = value.toInt()
            return if (index in labels.indices) labels[index] else ""
        }
    }

    val monthAxisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            // Month mode labels only odd indices; since day labels start at "1", index 1 shows
            // "2", index 3 shows "4", and even indices stay blank.
            val labels = when (chartState.dateInterval.value) {
                "month" -> if (index % 2 != 0) getDayOfMonthLabels() else emptyList()
                "season" -> getMonthLabels()
                else -> getWeekDayLabels()
            }
            return if (index in labels.indices) labels[index] else ""
        }
    }

    // --- Chart listener ---
    val chartListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
        }

        // Clearing the selection resets the bottom info to an empty entity, which shows slot ""
        // and blood sugar "--".
        override fun onNothingSelected() {
            setBottomInfo(BloodSugarItemEntity())
        }
    }

    // --- Chart data LiveData ---
    private val barData = MutableLiveData<List<IBarDataSet>>(emptyList())
    /**
     * refreshChart fills barData for the "day" interval and lineData for the others.
     */
    private val lineData = MutableLiveData<List<LineDataSet>>(emptyList())

    fun getBarData() = barData
    fun getLineData() = lineData

    // --- Other accessors ---
    fun createSlotIntent(slot: String) = mioRepository.buildMeasureIntent("1", slot)
    fun getTimeSlots() = bloodSugarRepository.getSlotArray()
    fun isTysonbioReady() = tysonbioRepository.hasBloodSugarMac()
    fun hasData() = bloodSugarRepository.isGestational()
    fun hasTysonbioData() = tysonbioRepository.isConnected()

    // --- Bottom info ---
    private fun setBottomInfo(entity: BloodSugarItemEntity) = Coroutines.launchMain {
        // A null or blank slot becomes "" and a null or blank value becomes "--".
        chartState.slot.value = entity.slot.takeIf { !it.isNullOrBlank() } ?: ""
        chartState.bloodSugar.value = entity.value.takeIf { !it.isNullOrBlank() } ?: "--"
    }

    /**
     * Each success updates only its own LiveData, but a failure clears both and posts the
     * exception message.
     */
    fun refreshChart() = Coroutines.launchIo {
        if (chartState.dateInterval.value == "day") {
            runCatching {
                bloodSugarRepository.getBloodSugarSingleDayChart(date.value!!)
            }.onSuccess {
                Coroutines.launchMain {
                    barData.value = it
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    errorMessage.value = it.message
                    barData.value = emptyList()
                    lineData.value = emptyList()
                }
            }
        } else {
            runCatching {
                bloodSugarRepository.getBloodSugarMultipleDayChart(date.value!!, chartState.dateInterval.value!!)
            }.onSuccess {
                Coroutines.launchMain {
                    lineData.value = it
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    errorMessage.value = it.message
                    barData.value = emptyList()
                    lineData.value = emptyList()
                }
            }
        }
    }

    /**
     * Suspends the caller until the repository save finishes on Dispatchers.Default, and returns
     * its result.
     */
    suspend fun saveBloodSugar(param: BloodSugarAddEntity) = withContext(Dispatchers.Default) {
        tysonbioRepository.saveBloodSugar(param)
    }

    // --- Multi-day list ---
    fun setMultipleDayList() = Coroutines.launchIo {
        runCatching {
            // The repository result is a pair: first holds the list items and second holds the
            // entity for the bottom info; the callback writes selectedEntity.
            bloodSugarRepository.searchBloodSugarMultipleDayDataList(date.value!!, chartState.dateInterval.value!!) { entity ->
                selectedEntity.value = entity
            }
        }.onSuccess {
            Coroutines.launchMain {
                // Clearing before addAll keeps rows from an earlier period from staying in the
                // list.
                chartController.clear()
                chartController.addAll(it.first)
                setBottomInfo(it.second)
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                chartController.clear()
                errorMessage.value = it.message
            }
        }
    }

    // --- Single-day list ---
    fun setSingleDayList() = Coroutines.launchIo {
        runCatching {
            bloodSugarRepository.searchBloodSugarSingleDayDataList(date.value!!, true)
        }.onSuccess {
            Coroutines.launchMain {
                chartController.clear()
                chartController.addAll(it.map { entity ->
                    BloodSugarItemViewHolder(entity) { ent -> selectedEntity.value = ent }
                })
                // The bottom info shows the day's last entry, or the empty placeholder when the
                // day has none.
                setBottomInfo(if (it.isNotEmpty()) it.last() else BloodSugarItemEntity())
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                chartController.clear()
                errorMessage.value = it.message
            }
        }
    }

    /**
     * The controller is cleared at once, before the launched job finishes, and each job clears it
     * again before adding rows.
     */
    fun loadChartData() {
        chartController.clear()
        if (chartState.dateInterval.value == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }

    // --- Visibility filter ---
    private fun getVisibilityFlags(): MutableList<Boolean> {
        // Base order is GLU, FPG, PPG2, BBG; each visibility LiveData must hold a value, or the
        // non-null assertion throws.
        val flags = mutableListOf(
            chartState.isGluVisible.value!!,
            chartState.isFpgVisible.value!!,
            chartState.isPpg2Visible.value!!,
            chartState.isBbgVisible.value!!,
        )
        // In the gestational layout the PPG1 flag goes in at index 2 so each flag lines up with its
        // data set by position: GLU, FPG, PPG1, PPG2, BBG.
        if (chartState.gestational) flags.add(2, chartState.isPpg1Visible.value!!)
        return flags
    }

    /**
     * zip stops at the shorter list, so with 4 flags and 5 data sets the fifth set is dropped; the
     * default argument reads barData when the call is made.
     */
    fun buildBarData(dataSetList: List<IBarDataSet> = barData.value!!) = BarData(
        getVisibilityFlags()
            .zip(dataSetList)
            .mapNotNull { (visible, set) -> if (visible) set else null }
    ).apply {
        barWidth = 0.15f
        setDrawValues(false)
    }

    fun buildFilteredLineData(dataSetList: List<LineDataSet> = lineData.value!!): EntryList {
        val result = mutableListOf<LineDataSet>()
        // visibleLabels is emptied and rebuilt on each call, so it only matches the most recent
        // filter.
        visibleLabels.clear()
        getVisibilityFlags()
            .zip(dataSetList)
            .forEachIndexed { index, pair ->
                if (pair.first) {
                    result.add(pair.second)
                    // The legend index is the position in the zipped list, hidden sets included,
                    // so flags true, false, true ask for legends 0 and 2.
                    visibleLabels.add(bloodSugarRepository.getLineLegend(index))
                }
            }
        return EntryList(result.toList()).apply {
            setDrawValues(false)
        }
    }

    /**
     * 註冊 TysonbioUtils 的資料回呼。
     */
    fun setTysonbioCallback(tysonbioUtilsDataCallback: BloodSugarBleClient.DataCallback) {
        tysonbioRepository.registerDataCallback(tysonbioUtilsDataCallback)
    }

    // --- Date navigation ---
    fun updateDateLabel() {
        // nextDateIsDisable turns true when the shown period is the current one, comparing year
        // and month, week, season or exact day.
        when (chartState.dateInterval.value) {
            "month" -> {
                val ym = YearMonth.from(date.value)
                chartState.nextDateIsDisable.value = ym == YearMonth.now()
                chartState.dateString.value = ym.formatYearMonth()
            }
            "week" -> {
                chartState.nextDateIsDisable.value = date.value!!.isInCurrentWeek()
                chartState.dateString.value = date.value!!.formatWeekRange()
            }
            "season" -> {
                chartState.nextDateIsDisable.value = date.value!!.isInCurrentSeason()
                chartState.dateString.value = date.value!!.formatMonthRange()
            }
            else -> {
                chartState.nextDateIsDisable.value = date.value!! == LocalDate.now()
                chartState.dateString.value = date.value!!.formatDateWithWeekday()
            }
        }
    }

    fun moveToNext() {
        // Season steps three months, and an unknown interval falls back to a one-day step.
        date.value = when (chartState.dateInterval.value) {
            "day" -> date.value!!.plusDays(1)
            "week" -> date.value!!.plusWeeks(1)
            "month" -> date.value!!.plusMonths(1)
            "season" -> date.value!!.plusMonths(3)
            else -> date.value!!.plusDays(1)
        }
    }

    fun moveToPrevious() {
        date.value = when (chartState.dateInterval.value) {
            "day" -> date.value!!.minusDays(1)
            "week" -> date.value!!.minusWeeks(1)
            "month" -> date.value!!.minusMonths(1)
            "season" -> date.value!!.minusMonths(3)
            else -> date.value!!.minusDays(1)
        }
    }

    // --- Visible labels accumulated during a filter ---
    val visibleLabels = mutableListOf<String>()

    // --- View mode toggle ---
    fun toggleVisibility() {
        // Only 0 and 1 swap; any other value stays as it is, the bottom info is still reset, and
        // onVisibilityToggled then does nothing.
        when (chartState.nowContent.value) {
            0 -> chartState.nowContent.value = 1
            1 -> chartState.nowContent.value = 0
        }
        setBottomInfo(BloodSugarItemEntity())
        onVisibilityToggled()
    }

    fun onVisibilityToggled() {
        // 0 loads the list, 1 refreshes the chart
        when (chartState.nowContent.value) {
            0 -> loadChartData()
            1 -> refreshChart()
        }
    }

    // --- Label helpers ---
    fun getMonthLabels(): List<String> {
        // Three labels: the current date's month and the two after it, each formatted with
        // MONTH_FORMAT.
        return (0L until 3L).map { i ->
            date.value!!.plusMonths(i).format(MONTH_FORMAT)
        }
    }

    fun getDayOfMonthLabels(): List<String> {
        // A 30-day month gives the labels "1" through "30", with index 0 holding day 1.
        return (1..date.value!!.lengthOfMonth()).map { it.toString() }
    }

    fun getWeekDayLabels(): List<String> {
        // One label per date that getDatesOfWeek returns, each formatted with MONTH_DAY_FORMAT.
        return date.value!!.getDatesOfWeek().map {
            it.format(MONTH_DAY_FORMAT)
        }
    }
}
