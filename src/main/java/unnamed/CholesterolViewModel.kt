/*
 * Drives a cholesterol screen that lists records for a selected day, week or month. The radio
 * listener sets `period` and snaps `selectedDate` to the start of that period. `moveNext` and
 * `movePrevious` step the date by one period, and `updateState` derives the header text and the
 * current-period flag from the date and period. `load` clears the adapter and bumps
 * `loadGeneration`, fetches on an IO coroutine and hands the result to the adapter on the main
 * coroutine. Results are dropped when a newer load has started in the meantime.
 */
package unnamed

import android.content.Intent
import android.widget.RadioGroup
import com.galnoren.docter.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job

class CholesterolViewModel(
    private val cholesterolRepository: CholesterolRepository,
    private val mioRepository: MioRepository
) : BaseViewModel() {

    val uiState = CholesterolUiState()
    val selectedDate = MutableLiveData(LocalDate.now())
    /**
     * Only "day", "week" and "month" are assigned; each `when` below treats anything other than
     * week or month as a day.
     */
    private var period = "day"
    /**
     * Incremented by each `load`; fetch jobs remember the value they started with and ignore their
     * result once it has changed.
     */
    @Volatile
    private var loadGeneration = 0
    val errorMessage = MutableLiveData("")
    val changeListener = RadioGroup.OnCheckedChangeListener { group, id ->
        when (id) {
            R.id.day -> {
                period = "day"
                // Choosing day leaves the date as it is and only refreshes the header.
                updateState()
            }

            R.id.month -> {
                period = "month"
                // Snaps to the first of the month, e.g. the 17th becomes the 1st, so month steps
                // and queries start from the month's first day.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }

            R.id.week -> {
                period = "week"
                // Moves to the Sunday of the same Sunday-start week, e.g. a Wednesday goes back
                // three days.
                selectedDate.value =
                    selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }
        }
    }
    val adapter = BodyPartsAdapter()

    fun getShareIntent(): Intent = mioRepository.buildMeasureIntent("2")

    fun load() {
        adapter.clear()
        // Bumped before launching, so the new job's default generation is current and any older
        // job still pending sees a mismatch.
        loadGeneration++
        if (period == "day") {
            setSingleDayList()
        } else {
            setMultipleDayList()
        }
    }

    fun updateState() {
        when {
            period == "week" -> {
                val now = selectedDate.value!!
                uiState.isCurrentPeriod.value = now.isInCurrentWeek()
                uiState.dateText.value = now.formatWeekRange()
            }

            period == "month" -> {
                val now = YearMonth.from(selectedDate.value)
                uiState.isCurrentPeriod.value = now == YearMonth.now()
                uiState.dateText.value = now.formatYearMonth()
            }

            else -> {
                val now = selectedDate.value!!
                uiState.isCurrentPeriod.value = now == LocalDate.now()
                uiState.dateText.value = now.formatDateWithWeekday()
            }
        }
    }

    fun moveNext() {
        when {
            period == "week" -> {
                selectedDate.value = selectedDate.value!!.plusWeeks(1)
            }

            period == "month" -> {
                selectedDate.value = selectedDate.value!!.plusMonths(1)
            }

            else -> {
                selectedDate.value = selectedDate.value!!.plusDays(1)
            }
        }
    }

    fun movePrevious() {
        when {
            period == "week" -> {
                selectedDate.value = selectedDate.value!!.minusWeeks(1)
            }

            period == "month" -> {
                selectedDate.value = selectedDate.value!!.minusMonths(1)
            }

            else -> {
                selectedDate.value = selectedDate.value!!.minusDays(1)
            }
        }
    }

    /**
     * The default `generation` is evaluated at call time, so it captures the `loadGeneration`
     * current when the job is launched.
     */
    fun setMultipleDayList(generation: Int = loadGeneration): Job = Coroutines.launchIo {
        runCatching {
            cholesterolRepository.searchCholesterolMultipleDayDataList(selectedDate.value!!, period)
        }.onSuccess {
            Coroutines.launchMain {
                if (generation == loadGeneration) {
                    // Cleared again so the adapter holds only this result.
                    adapter.clear()
                    adapter.setItems(it)
                }
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                if (generation == loadGeneration) {
                    adapter.clear()
                    // The throwable's message may be null.
                    errorMessage.value = it.message
                }
            }
        }
    }

    fun setSingleDayList(generation: Int = loadGeneration): Job = Coroutines.launchIo {
        runCatching {
            cholesterolRepository.searchCholesterolSingleDayDataList(selectedDate.value!!, true)
        }.onSuccess {
            Coroutines.launchMain {
                if (generation == loadGeneration) {
                    adapter.clear()
                    // Single-day rows are wrapped in `CholesterolItem`; the multi-day list is
                    // passed on as returned.
                    adapter.setItems(
                        it.map { item ->
                            CholesterolItem(item)
                        }
                    )
                }
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                if (generation == loadGeneration) {
                    adapter.clear()
                    errorMessage.value = it.message
                }
            }
        }
    }
}
