/*
 * Holds the state of a symptom screen in LiveData: the selected date, an interval of "day",
 * "week", "month" or "season", a loading flag, a message and the chosen symptom. It also fills a
 * BodyPartsAdapter. The radio listener sets the interval and snaps selectedDate to the start of
 * that unit. moveForward and moveBackward step by one unit, and updateDateLabels derives the label
 * and whether "next" is disabled. loadData queries the repository for a single day or a range on
 * an IO coroutine, then fills the adapter on the main thread. Tapping an item publishes its data
 * to symptomData.
 */
package unnamed

import android.content.Context
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class SymptomViewModel (private val symptomRepository: SymptomRepository): BaseViewModel() {

    // UI
    val uiState = SymptomEntity()

    /**
     * Starts at today; the !! reads below assume it is never set to null.
     */
    val selectedDate = MutableLiveData(LocalDate.now())
    val message = MutableLiveData("")

    /**
     * Begins as an all-empty Data so observers never receive null, until publishSymptom replaces
     * it.
     */
    val symptomData = MutableLiveData(
        SearchSymptomResponse.Data("", "", "",
        "", "", "",
        "", SearchSymptomResponse.MedicinePackageInfo(),
        "", "",
        "", "", "")
    )
    val loading = MutableLiveData(false)

    val adapter = BodyPartsAdapter()

    // 期間選單狀態
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
        when (checkedId) {
            // Day leaves selectedDate unchanged, so the labels are refreshed here directly; the
            // other branches only reassign selectedDate.
            R.id.day -> {
                uiState.dateInterval.value = "day"
                updateDateLabels()
            }
            R.id.week -> {
                uiState.dateInterval.value = "week"
                // Moves to the Sunday that starts the same week, so a Wednesday becomes the
                // preceding Sunday.
                selectedDate.value = selectedDate.value!!.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            }
            R.id.month -> {
                uiState.dateInterval.value = "month"
                // Snaps to the first of the month, so the 17th becomes the 1st.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }
            R.id.season -> {
                uiState.dateInterval.value = "season"
                selectedDate.value = selectedDate.value!!.getSeasonStartDate()
            }
        }
    }


    // 載入症狀列表
    fun loadData(context: Context) {
        // Loading stays true until the success or failure path of the chosen query posts false.
        loading.postValue(true)
        adapter.clear()
        // Any interval other than "day", including null, takes the multi-day path.
        if (uiState.dateInterval.value == "day") {
            setSingleDayList(context)
        } else {
            setMultipleDayList(context)
        }
    }

    // 更新日期字串
    fun updateDateLabels() {
        val date = selectedDate.value!!

        when (uiState.dateInterval.value) {

            "week" -> {
                // Disables "next" while the date is in the current unit, so the user cannot step
                // into the future.
                uiState.nextDateIsDisable.value = date.isInCurrentWeek()
                uiState.dateString.value = date.formatWeekRange()
            }

            "month" -> {
                val yearMonth = YearMonth.from(date)
                uiState.nextDateIsDisable.value = yearMonth == YearMonth.now()
                uiState.dateString.value = yearMonth.formatYearMonth()
            }

            "season" -> {
                uiState.nextDateIsDisable.value = date.isInCurrentSeason()
                uiState.dateString.value = date.formatMonthRange()
            }

            else -> {
                // The else branch covers "day" and an unset interval.
                uiState.nextDateIsDisable.value = date == LocalDate.now()
                uiState.dateString.value = date.formatDateWithWeekday()
            }
        }
    }

    // 移動到下一個日期單元
    fun moveForward() {

        val currentValue = selectedDate.value!!

        when (uiState.dateInterval.value) {

            "month" ->  selectedDate.value = currentValue.plusMonths(1)
            "week" ->  selectedDate.value = currentValue.plusWeeks(1)
            "season" -> {
                // A season is three months, so a date that was snapped to a season start stays
                // aligned to season starts.
                selectedDate.value = currentValue.plusMonths(3)
            }
            else ->  selectedDate.value = currentValue.plusDays(1)
        }
    }

    // 移動到上一個日期單元
    fun moveBackward() {

        val currentValue = selectedDate.value!!

        when (uiState.dateInterval.value) {

            "month" ->  selectedDate.value = currentValue.minusMonths(1)
            "week" ->  selectedDate.value = currentValue.minusWeeks(1)
            "season" -> {
                selectedDate.value = currentValue.minusMonths(3)
            }
            else ->  selectedDate.value = currentValue.minusDays(1)
        }
    }

    fun setMultipleDayList(context: Context) = Coroutines.launchIo {
        runCatching {
            // The callback publishes a symptom picked from a multi-day item; the result's first
            // component holds the adapter items.
            symptomRepository.searchSymptomMultipleDayDataList( context, selectedDate.value!!, uiState.dateInterval.value!!) { symptom ->
                publishSymptom(symptom)
            }
        }.onSuccess { symptomList ->
            Coroutines.launchMain {
                adapter.clear()
                adapter.addAll(symptomList.first)
                loading.postValue(false)
                // An empty result shows the "no data" text instead of leaving the list blank
                // without explanation.
                if (symptomList.first.isEmpty()) message.value = context.getString(R.string.no_data)
            }
        }.onFailure { error ->
            loading.postValue(false)
            // Loading is posted false from the IO thread, while the adapter and the message are
            // changed only on the main thread.
            error.printStackTrace()
            Coroutines.launchMain {
                adapter.clear()
                message.value = error.message
            }
        }
    }

    fun setSingleDayList( context: Context) = Coroutines.launchIo{

        runCatching {
            symptomRepository.searchSymptomSingleDayDataList(context, selectedDate.value!!)
        }.onSuccess { symptomList ->
            Coroutines.launchMain {
                adapter.clear()
                // Wraps each Data in a SymptomAdapter whose click callback publishes that Data.
                adapter.addAll(symptomList.map { SymptomAdapter(it) { data ->
                    publishSymptom(data)
                } })
                loading.postValue(false)

                if (symptomList.isEmpty()) message.value = context.getString(R.string.no_data)
            }
        }.onFailure { error ->
            loading.postValue(false)
            error.printStackTrace()
            Coroutines.launchMain {
                adapter.clear()
                message.value =  error.message
            }
        }
    }

    // 更新選取的症狀資料
    private fun publishSymptom(data: SearchSymptomResponse.Data) {
        // Uses setValue, so callers must run on the main thread.
        symptomData.value = data
    }
}
