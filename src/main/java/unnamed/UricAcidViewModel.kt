/*
 * Drives a uric acid screen where a selected date and a period of day, week or month choose which
 * repository query fills the adapter and what the summary shows. The radio listener sets the
 * period and aligns the date, moveNext and movePrevious step it, and refresh reloads the list on
 * an IO coroutine that posts results to the main thread.
 */
package unnamed

import android.content.Intent
import android.widget.RadioGroup
import com.galnoren.docter.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class UricAcidViewModel(
    private val uricAcidRepository: UricAcidRepository,
    private val mioRepository: MioRepository
) : BaseViewModel() {

    val date: ObservableValue<LocalDate> = ObservableValue(LocalDate.now())
    /**
     * Only "week" and "month" are tested elsewhere, so any other value, the default "day"
     * included, is handled as a single day.
     */
    var period: String = "day"
    val summary = SugarAnalysisViewModel()
    val message = ObservableValue("")

    val adapter = BodyPartsAdapter()

    /**
     * Clears the list at once and then starts an async load chosen by period; it returns without
     * waiting for that load to finish.
     */
    fun refresh() {
        adapter.clear()
        if (period == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }

    val periodListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            R.id.day -> {
                period = "day"
                updateSummary()
            }
            // Week mode moves the date back to the Sunday that starts its week, so a Wednesday
            // becomes the Sunday three days earlier.
            R.id.week -> {
                period = "week"
                // Weeks start on Sunday
                date.value = date.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }
            // Month mode snaps to the first day, so the 15th becomes the 1st and month steps then
            // stay on day 1.
            R.id.month -> {
                period = "month"
                date.value = date.value!!.withDayOfMonth(1)
            }
        }
    }

    /**
     * Sets the current-period flag and the label text, using the same period checks as moveNext
     * and movePrevious.
     */
    fun updateSummary() {
        if (period == "week") {
            summary.isCurrentPeriod().value = date.value!!.isInCurrentWeek()
            summary.periodText().value = date.value!!.formatWeekRange()
        } else if (period == "month") {
            val month = YearMonth.from(date.value)
            summary.isCurrentPeriod().value = month == YearMonth.now()
            summary.periodText().value = month.formatYearMonth()
        } else {
            summary.isCurrentPeriod().value = date.value!! == LocalDate.now()
            summary.periodText().value = date.value!!.formatDateWithWeekday()
        }
    }

    fun moveNext() {
        if (period == "week") {
            date.value = date.value!!.plusWeeks(1)
        } else if (period == "month") {
            date.value = date.value!!.plusMonths(1)
        } else {
            date.value = date.value!!.plusDays(1)
        }
    }

    fun movePrevious() {
        if (period == "week") {
            date.value = date.value!!.minusWeeks(1)
        } else if (period == "month") {
            date.value = date.value!!.minusMonths(1)
        } else {
            date.value = date.value!!.minusDays(1)
        }
    }

    /**
     * Built anew from the measure repository on every read.
     */
    val shareIntent: Intent
        get() = mioRepository.buildMeasureIntent("3")

    fun setMultipleDayList() = Coroutines.launchIo {
        runCatching {
            uricAcidRepository.searchUricAcidMultipleDayDataList(
                date.value!!,
                period
            )
        }.onSuccess {
            // The adapter and message are changed only on the main coroutine, and clearing again
            // here drops anything added since refresh cleared it.
            Coroutines.launchMain {
                adapter.clear()
                adapter.addAll(it)
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                adapter.clear()
                message.value = it.message
            }
        }
    }

    fun setSingleDayList() = Coroutines.launchIo {
        runCatching {
            uricAcidRepository.searchUricAcidSingleDayDataList(
                date.value!!,
                true
            )
        }.onSuccess {
            Coroutines.launchMain {
                adapter.clear()
                // Single-day results are wrapped one per item, while multi-day results go into the
                // adapter as returned.
                adapter.addAll(it.map { item -> UricAcidItemViewModel(item) })
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                adapter.clear()
                message.value = it.message
            }
        }
    }
}
