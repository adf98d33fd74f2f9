/*
 * Drives a diet log screen where a radio group picks the period type (day, week, month or season)
 * and selectedDate anchors the period shown. moveNext and movePrevious step the date by one
 * period, and updateDateLabel turns the date and type into the header label and an is-current
 * flag. loadDiets bumps a request counter, clears the shared adapter and starts a background fetch
 * for either one day or a whole period. Each fetch captures the counter's value and applies its
 * result on the main side only if no later loadDiets call has bumped it since, so stale responses
 * are dropped.
 */
package unnamed

import android.content.Context
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import kotlinx.coroutines.Job
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class DietViewModel(
    private val dietRepository: DietRepository
) : BaseViewModel() {

    val filterState = DietFilterState()
    /**
     * Starts at today and is snapped to the first day of the period when the type switches to
     * week, month or season.
     */
    val selectedDate = MutableLiveData<LocalDate>(LocalDate.now())

    val errorMessage = MutableLiveData("")
    val selectedData = MutableLiveData(SearchDietResponse.Data("", "", "", "", "", "", ""))

    val loading = MutableLiveData<Boolean>(false)

    /**
     * Generation counter: each loadDiets increments it, and a job applies its result only while
     * the number it captured still equals this value.
     */
    @Volatile
    private var loadRequest = 0

    /**
     * The day branch leaves selectedDate unchanged and refreshes the label directly, while the
     * other branches only reassign selectedDate; an unmatched id changes nothing.
     */
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            R.id.day -> {
                filterState.type.value = "day"
                updateDateLabel()
            }
            R.id.week -> {
                filterState.type.value = "week"
                // Field value 1 in a Sunday-start week is Sunday, so a Wednesday moves back to the
                // Sunday that begins its week.
                selectedDate.value = selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }
            R.id.month -> {
                filterState.type.value = "month"
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }
            R.id.season -> {
                filterState.type.value = "season"
                selectedDate.value = selectedDate.value!!.getSeasonStartDate()
            }
        }
    }

    /**
     * Any type other than "day", including null, takes the multi-day path, and the fetch is tagged
     * with the freshly incremented counter.
     */
    fun loadDiets(context: Context) {
        loading.postValue(true)
        loadRequest++
        dietAdapter.clear()
        if (filterState.type.value == "day") setSingleDayList(context)
        else setMultipleDayList(context)
    }

    fun updateDateLabel() {
        val date = selectedDate.value!!
        when (filterState.type.value) {
            "week" -> {
                filterState.isCurrent.value = date.isInCurrentWeek()
                filterState.dateLabel.value = date.formatWeekRange()
            }

            "month" -> {
                val month = YearMonth.from(date)
                // Comparing YearMonth values ignores the day, so any date in this month counts as
                // current.
                filterState.isCurrent.value = month == YearMonth.now()
                filterState.dateLabel.value = month.formatYearMonth()
            }

            "season" -> {
                filterState.isCurrent.value = date.isInCurrentSeason()
                filterState.dateLabel.value = date.formatMonthRange()
            }

            // "day" and any unset type
            else -> {
                filterState.isCurrent.value = date == LocalDate.now()
                filterState.dateLabel.value = date.formatDateWithWeekday()
            }
        }
    }

    /**
     * Season steps three months; plusMonths clamps, so a date on the 31st lands on the last day of
     * a shorter month.
     */
    fun moveNext() {
        val date = selectedDate.value!!
        selectedDate.value = when (filterState.type.value) {
            "day" -> date.plusDays(1)
            "week" -> date.plusWeeks(1)
            "month" -> date.plusMonths(1)
            "season" -> date.plusMonths(3)
            else -> date.plusDays(1)
        }
    }

    /**
     * Mirrors moveNext, with unknown types stepping one day back.
     */
    fun movePrevious() {
        val date = selectedDate.value!!
        selectedDate.value = when (filterState.type.value) {
            "day" -> date.minusDays(1)
            "week" -> date.minusWeeks(1)
            "month" -> date.minusMonths(1)
            "season" -> date.minusMonths(3)
            else -> date.minusDays(1)
        }
    }

    /**
     * Shared by both load paths, and cleared both when a load starts and again just before new
     * items are set.
     */
    val dietAdapter = BodyPartsAdapter()

    /**
     * The request default is evaluated at call time, which is how loadDiets tags the job with the
     * current generation.
     */
    fun setMultipleDayList(
        context: Context,
        request: Int = loadRequest,
    ): Job = Coroutines.launchIo {
        runCatching {
            dietRepository.getDietsInPeriod(
                context = context,
                date = selectedDate.value!!,
                type = filterState.type.value!!,
                listener = { selectedData.value = it }
            )
        }.onSuccess { (adapter, _) ->
            Coroutines.launchMain {
                // Skips results from a load that a later loadDiets call has superseded.
                if (request != loadRequest) return@launchMain
                dietAdapter.clear()
                dietAdapter.setItems(adapter)
                loading.postValue(false)
                // An empty result still clears the list and then shows the no-data string.
                if (adapter.isEmpty()) errorMessage.value = context.getString(R.string.no_data)
            }
        }.onFailure {
            // Unlike the success path, loading is cleared before the generation check and applies
            // to every request.
            loading.postValue(false)
            it.printStackTrace()
            Coroutines.launchMain {
                if (request != loadRequest) return@launchMain
                dietAdapter.clear()
                errorMessage.value = it.message
            }
        }
    }

    fun setSingleDayList(context: Context, request: Int = loadRequest): Job = Coroutines.launchIo {
        runCatching {
            dietRepository.getDietsOfDay(context, selectedDate.value!!)
        }.onSuccess {
            Coroutines.launchMain {
                if (request != loadRequest) return@launchMain
                dietAdapter.clear()
                dietAdapter.setItems(
                    it.map {
                        // Each row's click callback publishes its own data item to selectedData.
                        DietItemBinder(context, data = it) {
                            selectedData.value = it
                        }
                    }
                )
                loading.postValue(false)
                if (it.isEmpty()) errorMessage.value = context.getString(R.string.no_data)
            }
        }.onFailure {
            loading.postValue(false)
            it.printStackTrace()
            Coroutines.launchMain {
                if (request != loadRequest) return@launchMain
                dietAdapter.clear()
                errorMessage.value = it.message
            }
        }
    }
}
