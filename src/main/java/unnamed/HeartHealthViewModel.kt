/*
 * Backs a heart-health screen: a selected date and a day/week/month view mode drive the date
 * label, the chart x-axis labels and the repository chart queries. Radio-group tab changes set
 * viewMode and snap selectedDate to the start of the week or month, or switch between ECG and PPG
 * content through selectionState.nowContent. PPG loads run on an IO coroutine and publish
 * ppgStats, ecgStats and peakValue on the main thread, then may start a today-only alarm check. A
 * bound service receives alarmListener, whose wear-watch events feed alarmSwitch, while
 * measurement limits are loaded and parsed separately.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import android.content.ComponentName
import android.os.IBinder
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMeasurementLimitResponse
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartHealthViewModel(
    private val repository: HeartHealthRepository
) : BaseViewModel() {
    /**
     * Shared view state used across methods: the date label, the next-button flag, and nowContent,
     * where 0 means ECG and 1 means PPG.
     */
    val selectionState = HeartHealthEntity()

    // 狀態
    val selectedDate = ObservableValue(LocalDate.now())
    /**
     * Only tabListener changes this; any value other than "day" or "week" is handled as month by
     * moveForward, moveBack and getPeriodDays.
     */
    var viewMode = "day"
        private set
    val title = ObservableValue("")

    // group 切換
    val tabListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.day -> {
                viewMode = "day"
                updateDateLabel()
            }

            R.id.week -> {
                viewMode = "week"
                // Snaps to the Sunday that starts the week, e.g. a Wednesday becomes the Sunday
                // three days earlier; unlike the day branch, no label refresh is called here.
                selectedDate.value =
                    selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }

            R.id.month -> {
                viewMode = "month"
                // Snaps to day 1 of the month before month-sized steps are taken.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }

            R.id.heart_ecg -> {
                selectEcgTab()
            }

            R.id.heart_ppg -> {
                selectPpgTab()
            }
        }

    }

    // xAxis formatter
    val axisFormatter = object : ValueFormatter() {
        // Chart x values are indices: in month view idx 1 gives "2" and idx 2 gives "", so only
        // every other day from day 2 is labelled; in day view idx 0 gives "1". Out-of-range
        // indices give an empty label.
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val idx = value.toInt()
            return when (viewMode) {
                "week" -> {
                    // Rebuilt on every label request from the current selectedDate, so the labels
                    // follow date changes without any cache.
                    val week = buildWeekDays()
                    if (idx in week.indices) week[idx] else ""
                }

                "month" -> {
                    val days = buildMonthDays()
                    if (idx % 2 != 0) {
                        if (idx in days.indices) days[idx] else ""
                    } else ""
                }

                else -> (idx + 1).toString()  // day
            }
        }
    }

    fun updateDateLabel() {
        when (viewMode) {
            "day" -> {
                // In each mode the next button is disabled when the selected period contains
                // today, e.g. any date inside the current YearMonth in month view.
                selectionState.nextDateIsDisable.value = selectedDate.value!! == LocalDate.now()
                selectionState.dateString.value = selectedDate.value!!.formatDateWithWeekday()
            }

            "week" -> {
                selectionState.nextDateIsDisable.value =
                    selectedDate.value!!.isInCurrentWeek()
                selectionState.dateString.value = selectedDate.value!!.formatWeekRange()
            }

            "month" -> {
                selectionState.nextDateIsDisable.value =
                    YearMonth.from(selectedDate.value!!) == YearMonth.now()
                selectionState.dateString.value = YearMonth.from(selectedDate.value!!).formatYearMonth()
            }
        }
    }

    fun moveForward() {
        // In month view selectedDate sits on day 1, so month steps land on day 1; from other days
        // java.time clamps, e.g. Jan 31 plus one month gives the last day of February.
        selectedDate.value = when (viewMode) {
            "day" -> selectedDate.value!!.plusDays(1)
            "week" -> selectedDate.value!!.plusWeeks(1)
            else -> selectedDate.value!!.plusMonths(1)
        }

    }


    fun moveBack() {
        selectedDate.value = when (viewMode) {
            "day" -> selectedDate.value!!.minusDays(1)
            "week" -> selectedDate.value!!.minusWeeks(1)
            else -> selectedDate.value!!.minusMonths(1)
        }

    }

    // api data
    val ppgStats = ObservableValue(EntryList())
    val ecgStats = ObservableValue(EntryList())

    private var peakValue = 0

    val measurementLimit = ObservableValue<MeasureMemberInfoEntity?>(null)

    suspend fun loadMeasurementLimit(): SearchMeasurementLimitResponse {
        // Runs the repository call on Dispatchers.Default; any exception it throws propagates to
        // the caller.
        return withContext(Dispatchers.Default) {
            repository.heartMeasurementLimit()
        }
    }


    /**
     * Returns true with an empty text when the limit was set. Otherwise it returns false with
     * the message text to show.
     */
    fun updateMeasurementLimit(resp: SearchMeasurementLimitResponse): Pair<Boolean, String> {
        return when {
            resp.success == 1 -> {
                measurementLimit.value =
                    MeasureMemberInfoEntity(
                        currentCount = resp.currentCount,
                        maxCount = resp.maxCount,
                        bonusStartDate = resp.bonusStartDate.formatTimestampDate(),
                        bonusEndDate = resp.bonusEndDate.formatTimestampDate()
                    )
                true to ""
            }

            // Same as success: this exact server message still carries the limit counts, so they
            // are set and the call counts as handled. Any other failure returns false with the
            // server message.
            resp.success == 0 && resp.message.ch == "\u5df2\u9054\u5230\u7576\u65e5\u6e2c\u91cf\u4e0a\u9650" -> {
                measurementLimit.value =
                    MeasureMemberInfoEntity(
                        currentCount = resp.currentCount,
                        maxCount = resp.maxCount,
                        bonusStartDate = resp.bonusStartDate.formatTimestampDate(),
                        bonusEndDate = resp.bonusEndDate.formatTimestampDate()
                    )
                true to ""
            }

            else -> {
                // measurementLimit keeps whatever value it held before this response.
                false to resp.message.ch
            }
        }
    }

    fun selectEcgTab() {
        // nowContent decides which loader refreshCurrentData calls later.
        selectionState.nowContent.value = 0
        refreshEcgData()
    }

    fun selectPpgTab() {
        selectionState.nowContent.value = 1
        refreshPpgData()
    }

    fun refreshCurrentData() {
        // A null nowContent or any value besides 0 and 1 refreshes nothing.
        when (selectionState.nowContent.value) {
            0 -> refreshEcgData()
            1 -> refreshPpgData()
        }
    }

    /**
     * Fetches on an IO coroutine and routes every state write through launchMain onto the main
     * thread.
     */
    fun refreshPpgData() = Coroutines.launchIo {
        runCatching {
            repository.searchPPGChart(selectedDate.value!!, viewMode)
        }.onSuccess { stats: Pair<EntryList, EntryList> ->
            Coroutines.launchMain {
                // Highest point of both series, truncated by toInt, e.g. yMax 87.9 and 92.4 give
                // 92; getPeriodDays returns it in day view.
                peakValue = maxOf(stats.first.yMax, stats.second.yMax).toInt()
                ppgStats.value = stats.first
                ecgStats.value = stats.second
                // The alarm check runs only for today in day view.
                if (viewMode == "day" && selectedDate.value!! == LocalDate.now()) {
                    checkPpgAlarm()
                }
            }
        }.onFailure { e ->
            e.printStackTrace()
            // On failure the message goes to title and both series and the peak reset to empty and
            // 0, clearing data from an earlier date.
            Coroutines.launchMain {
                title.value = e.message
                peakValue = 0
                ppgStats.value = EntryList()
                ecgStats.value = EntryList()
            }
        }
    }

    fun refreshEcgData() = Coroutines.launchIo {

    }

    val alarmFlag = ObservableValue(false)

    /**
     * The result lands in alarmFlag on the main thread; a failure only prints the stack trace and
     * leaves alarmFlag unchanged.
     */
    private fun checkPpgAlarm() = Coroutines.launchIo {
        runCatching { repository.searchTodayPPG() }
            .onSuccess { triggered ->
                Coroutines.launchMain {
                    alarmFlag.value = triggered
                }
            }
            .onFailure { it.printStackTrace() }
    }

    /**
     * Axis length per mode: 7 for week, the month length for month (e.g. 29 for February 2024),
     * otherwise the last peakValue, which is 0 before a successful load or after a failure.
     */
    fun getPeriodDays() = when (viewMode) {
        "week" -> 7
        "month" -> selectedDate.value!!.lengthOfMonth()
        else -> peakValue
    }

    /**
     * Index order follows getDatesOfWeek, matching the week-mode indices read by axisFormatter.
     */
    private fun buildWeekDays(): List<String> =
        selectedDate.value!!.getDatesOfWeek().map { it.format(MONTH_DAY_FORMAT) }

    private fun buildMonthDays(): List<String> {
        val length = selectedDate.value!!.lengthOfMonth()
        // Index 0 holds "1", so day n sits at index n-1.
        return (1..length).toList().map { it.toString() }
    }

    val serviceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to SugarBinder, so any other binder type throws
            // ClassCastException here.
            super.onServiceConnected(name, service)
            (service as SugarBinder).getService().setBloodSugarListener(alarmListener)
        }
    }

    val alarmSwitch = ObservableValue(false)
    /**
     * Only wear-watch events change state, copying isWearWatch into alarmSwitch; device and
     * temperature events are ignored.
     */
    private val alarmListener = object : WearableCallback {
        override fun onWatchReceive(entity: WearableCallback.WearableDeviceEntity) {}

        override fun onWearWatchReceive(entity: WearableCallback.WearWatchEntity) {
            alarmSwitch.value = entity.isWearWatch
        }

        override fun onTemperatureReceive(entity: WearableCallback.TemperatureEntity) {}
    }


    /**
     * Both switches go straight to the repository: notification uses the variant with defaults,
     * reminder the plain one.
     */
    fun setNotificationEnabled(enabled: Boolean) =
        repository.setBleMeasuringWithDefaults(enabled)


    fun setReminderEnabled(enabled: Boolean) =
        repository.setBleMeasuring(enabled)
}
