/*
 * Drives a water-record screen: it keeps a selected date and an interval, moves between periods,
 * and loads records into an adapter. The radio listener writes the interval into filterState and
 * snaps selectedDate to the start of that period. The move methods then shift the date by whole
 * periods, and updateSelectionState derives the label and the next-button state from it.
 * loadWaterRecords runs a repository query in Coroutines.launchIo and applies the results in
 * Coroutines.launchMain.
 */
package unnamed

import android.content.Context
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields

class WaterViewModel(private val waterRepository: WaterRepository) : BaseViewModel() {

    val waterAdapter = BodyPartsAdapter()
    /**
     * Shared filter state: the interval, record type, label text and next-button flag that the
     * methods below read and write.
     */
    val filterState = WaterEntity()
    /**
     * Anchor date of the shown period, starting at today.
     */
    val selectedDate = MutableLiveData(LocalDate.now())
    val dateLabel = MutableLiveData("")
    val isLoading = MutableLiveData(false)

    // 라디오 버튼 누를때
    val periodListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            // Only the day choice refreshes the label and next-button state here, and it leaves
            // the date unchanged.
            R.id.day -> {
                filterState.dateInterval.value = "day"
                updateSelectionState()
            }

            R.id.week -> {
                filterState.dateInterval.value = "week"
                // 일요일 시작 주의 첫째 날로 맞춤
                val adjustedDate = selectedDate.value!!.with(
                    WeekFields.SUNDAY_START.dayOfWeek(),
                    1L
                )
                // A Wednesday moves back to the Sunday that starts its week, and a Sunday stays as
                // it is.
                selectedDate.value = adjustedDate
            }

            R.id.month -> {
                filterState.dateInterval.value = "month"
                // A date on the 20th becomes the 1st of the same month.
                selectedDate.value = selectedDate.value!!.withDayOfMonth(1)
            }

            R.id.season -> {
                filterState.dateInterval.value = "season"
                selectedDate.value = selectedDate.value!!.getSeasonStartDate()
            }
        }
    }

    fun loadWaterRecords(context: Context) {
        // Any interval other than "day", including null, takes the multi-day path.
        // filterState.type must already be set, or the !! throws.
        isLoading.postValue(true)
        waterAdapter.clear()
        when (filterState.dateInterval.value) {
            "day" -> {
                loadSingleDay(context, filterState.type.value!!)
            }

            else -> {
                loadMultipleDays(context, filterState.type.value!!)
            }
        }
    }

    fun updateSelectionState() {
        when (filterState.dateInterval.value) {
            "month" -> {
                val yearMonth = YearMonth.from(selectedDate.value)
                // Next is disabled while the selected month is the current month.
                filterState.nextDateIsDisable.value = yearMonth == YearMonth.now()
                filterState.dateString.value = yearMonth.formatYearMonth()
            }

            "week" -> {
                filterState.nextDateIsDisable.value = selectedDate.value!!.isInCurrentWeek()
                filterState.dateString.value = selectedDate.value!!.formatWeekRange()
            }

            "season" -> {
                filterState.nextDateIsDisable.value =
                    selectedDate.value!!.isInCurrentSeason()
                filterState.dateString.value = selectedDate.value!!.formatMonthRange()
            }

            else -> {
                // Every other interval, including day and null, is treated as a single day, and
                // next is disabled on today.
                filterState.nextDateIsDisable.value = selectedDate.value!! == LocalDate.now()
                filterState.dateString.value = selectedDate.value!!.formatDateWithWeekday()
            }
        }
    }

    /**
     * 다음 기간으로 이동
     */
    fun moveToNextPeriod() {
        // Moves forward by one interval; a season is three months. plusMonths clamps to the month
        // end, so the 31st lands on the last day of a shorter month.
        when (filterState.dateInterval.value) {
            "month" -> selectedDate.value = selectedDate.value!!.plusMonths(1)
            "week" -> selectedDate.value = selectedDate.value!!.plusWeeks(1)
            "season" -> selectedDate.value = selectedDate.value!!.plusMonths(3)
            else -> selectedDate.value = selectedDate.value!!.plusDays(1)
        }
    }

    /**
     * 이전 기간으로 이동
     */
    fun moveToPreviousPeriod() {
        // Mirrors moveToNextPeriod, stepping back by the same amounts.
        when (filterState.dateInterval.value) {
            "month" -> selectedDate.value = selectedDate.value!!.minusMonths(1)
            "week" -> selectedDate.value = selectedDate.value!!.minusWeeks(1)
            "season" -> selectedDate.value = selectedDate.value!!.minusMonths(3)
            else -> selectedDate.value = selectedDate.value!!.minusDays(1)
        }
    }

    /**
     * selectedDate and the interval are read when the coroutine runs, not when the method is
     * called.
     */
    fun loadMultipleDays(context: Context, period: Int) = Coroutines.launchIo {
        runCatching {
            waterRepository.searchMultipleDayDataList(
                context, period, selectedDate.value!!,
                filterState.dateInterval.value!!
            )
        }.onSuccess {
            // postValue works from any thread. Changes to the adapter and dateLabel are made
            // inside launchMain.
            isLoading.postValue(false)

            Coroutines.launchMain {
                // 🔹 RecyclerView 업데이트
                waterAdapter.clear()
                // Only the first component of the result reaches the adapter.
                waterAdapter.setItems(it.first)

                if (it.first.isEmpty()) {
                    // The no_data text is set only for an empty list.
                    dateLabel.value = context.getString(R.string.no_data)
                }
            }
        }.onFailure { e ->
            isLoading.postValue(false)

            Coroutines.launchMain {
                waterAdapter.clear()
                // On failure the list is emptied and the error message replaces the label.
                dateLabel.value = e.message
            }
        }
    }

    /**
     * 하루 데이터 로드
     */
    fun loadSingleDay(context: Context, period: Int) = Coroutines.launchIo {
        runCatching {
            waterRepository.searchSingleDayDataList(
                context,
                selectedDate.value!!, period
            )
        }.onSuccess { singleDayData ->
            isLoading.postValue(false)

            Coroutines.launchMain {
                // 🔹 RecyclerView 업데이트
                waterAdapter.clear()
                // Each raw record is wrapped in a WaterRecordItem before it goes to the adapter.
                val itemList = singleDayData.map { data ->
                    WaterRecordItem(context, data)
                }
                waterAdapter.setItems(itemList)

                if (singleDayData.isEmpty()) {
                    dateLabel.value = context.getString(R.string.no_data)
                }
            }
        }.onFailure { e ->
            isLoading.postValue(false)

            Coroutines.launchMain {
                waterAdapter.clear()
                dateLabel.value = e.message
            }
        }
    }
}
