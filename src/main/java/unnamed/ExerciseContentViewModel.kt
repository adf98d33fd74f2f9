/*
 * Turns one exercise record into what its detail screen shows: text stats, five heart-rate zone
 * rows, and a heart-rate line chart whose x axis is labelled with a start time and an end time.
 * setData fills exerciseStats from the entity and marks missing values as "--". getHeartRateData
 * then runs on the IO side, posts the chart's start label, and fetches the strings returned by
 * getAccountIdsBetween, which the code treats as heart-rate values; the rest of its work runs on
 * the main thread. setExerciseData sorts those values into zones and refreshes the adapter, while
 * setChart or setListChart loads the line data sets and the hour span kept in endValue.
 * getHeartRateData falls back to heartRateText, so it depends on setData having run first.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.utils.ExerciseDataEntity
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.time.LocalDateTime
import java.time.LocalTime

class ExerciseContentViewModel(private val exerciseRepository: ExerciseRepository) : BaseViewModel() {

    val exerciseStats = ExerciseStatsHolder()
    val adapter = BodyPartsAdapter()
    /**
     * The five zone rows. They are rebuilt on the main thread and then copied into the adapter by
     * updateAdapter.
     */
    private val exerciseItems = mutableListOf<ExerciseItem>()
    val chartDataSets = MutableLiveData<List<LineDataSet>>(emptyList())
    /**
     * Hour span of the chart's x axis, and the index that valueFormatter labels with the end time.
     * It stays 13 until a chart load replaces it with getDurationHours for the window.
     */
    var endValue = 13


    /**
     * Chart start as an "HH:mm" label, posted by getHeartRateData. valueFormatter parses it back
     * with HOUR_MINUTE_FORMAT to work out the end label.
     */
    val chartStartTime = MutableLiveData("00:00")

    val valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // The x value is truncated to an int index, so only positions 0 and endValue get text
            // and every other tick is blank.
            val index = value.toInt()
            var startTimeValue = chartStartTime.value?: "00:00"
            var endTimeValue = "00:00"
            "object : ValueFormatter() startTimeValue=>$startTimeValue".d()
            chartStartTime.value?.let { startTime ->
                if (startTime.isNotBlank()) {
                    // The end label is the start plus endValue whole hours, and LocalTime wraps
                    // past midnight: "20:30" with endValue 5 gives "01:30". With a blank start the
                    // label stays "00:00".
                    endTimeValue = LocalTime.parse(startTime, HOUR_MINUTE_FORMAT).plusHours(endValue.toLong()).format(HOUR_MINUTE_FORMAT)
                }
            }
            "object : ValueFormatter() endTimeValue=>$endTimeValue".d()
            return when (index) {
                0 -> startTimeValue
                endValue -> endTimeValue
                else -> ""
            }
        }
    }

    /**
     * The record's maximum heart rate; 0 while it is unknown ("--").
     */
    fun getMaxHeartRate(): Int = exerciseStats.maxHeartRate.value?.toIntOrNull() ?: 0

    /**
     * Drops null entries, then wraps the remaining sets in an EntryList with value labels turned
     * off. An all-null input gives an EntryList with no lines.
     */
    fun createDataSet(dataSetList: List<LineDataSet?>): EntryList {
        val lines = dataSetList.mapNotNullTo(mutableListOf<ILineDataSet>()) {it}
        return EntryList(lines.toList()).apply {setDrawValues(false)}
    }

    /**
     * Loads the day chart for the window. endValue is updated before the data sets are posted, so
     * the axis span is already current when observers redraw. A failure from the search is printed
     * and the chart is cleared to an empty list instead of keeping old lines.
     */
    private suspend fun setChart(startDate: LocalDateTime, endDate: LocalDateTime) {
        kotlin.runCatching {
            exerciseRepository.searchDayChart(startDate, endDate)
        }.onSuccess {
            endValue = exerciseRepository.getDurationHours(startDate, endDate)
            Coroutines.launchMain {
                chartDataSets.value = it
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                chartDataSets.value = emptyList()
            }
        }
    }

    fun setData(data: ExerciseDataEntity) {
        "setData data=>$data".d()
        // A value of -1 in the entity marks a missing metric and is shown as "--". step is reset
        // here and filled later by getHeartRateData, and heartRateText keeps the raw list that
        // getHeartRateData falls back to.
        exerciseStats.apply {
            startDate.value = data.startDate.formatDateString()
            type.value = ExerciseTypeFormatter.format(data.type)
            duration.value = if (data.duration != -1) formatExerciseDuration(data.duration) else "--"
            mileage.value = if (data.mileage != -1) data.mileage.toString() else "--"
            calorie.value = if (data.calorie != -1) data.calorie.toString() else "--"
            averageSpeed.value = if (data.averageSpeed != -1) data.averageSpeed.toString() else "--"
            maxHeartRate.value = if (data.maxHeartRate != -1) data.maxHeartRate.toString() else "--"
            averageHeartRate.value = if (data.averageHeartRate != -1) data.averageHeartRate.toString() else "--"
            step.value = "--"
            heartRateText.value = data.heartRateList
        }
    }




    /**
     * Sorts values into five zones based on 220 - age. For age 30 the maximum is 190 and the
     * bounds are 114, 133, 152 and 171, which gives the rows "<114", "114-132", "133-151",
     * "152-170" and ">170". Each non-blank string must parse as an integer. Each value adds one to
     * its zone's count, which is shown as that many "min", and each percentage is that count over
     * all counted values.
     */
    private fun setExerciseData(context: Context, age: Int, list: List<String>) {
        val maxHeartRate = 220 - age
        val warmUp = (0.6 * maxHeartRate).toInt()
        val fatBurning = (0.7 * maxHeartRate).toInt()
        val aerobic = (0.8 * maxHeartRate).toInt()
        val anaerobic = (0.9 * maxHeartRate).toInt()
        val intList = mutableListOf<Int>()
        list.map {
            if (it.isNotBlank()) intList.add(it.toInt())
        }
        var countWarmUp = 0
        var countFatBurning = 0
        var countAerobic = 0
        var countAnaerobic = 0
        var countLimit = 0
        var min = 999
        var max = 0
        intList.forEach {heart ->
            if (heart > 0) {
                if (heart > max) max = heart // 最大心率
                if (heart < min) min = heart // 最小心率
            }
            // Values below warmUp, including 0 and negatives, land in the warm-up zone. Anything
            // at or above anaerobic goes to the limit zone.
            when (heart) {
                in Int.MIN_VALUE..(warmUp - 1) -> {
                    countWarmUp += 1
                }

                in warmUp .. (fatBurning - 1) -> {
                    countFatBurning += 1
                }

                in fatBurning .. (aerobic - 1) -> {
                    countAerobic += 1
                }

                in aerobic .. (anaerobic - 1) -> {
                    countAnaerobic += 1
                }

                else -> {
                    countLimit += 1
                }
            }

        }
        // The total of counted values, used as the denominator for every zone's percentage.
        val numberValue = countFatBurning + countWarmUp + countAerobic + countAnaerobic + countLimit
        // 热身运动
        val calWarmUp = formatPercent(countWarmUp, numberValue)
        // 燃烧脂肪
        val calFatBurning = formatPercent(countFatBurning, numberValue)
        // 有氧运动
        val calAerobic = formatPercent(countAerobic, numberValue)
        // 无氧运动
        val calAnaerobic = formatPercent(countAnaerobic, numberValue)
        // 极限运动
        val calLimit = formatPercent(countLimit, numberValue)
        // exerciseItems is cleared first on the main thread, so repeated calls replace the five
        // rows instead of appending to them.
        Coroutines.launchMain {
            exerciseItems.clear()
            exerciseItems.add(
                ExerciseItem(
                    context.getDrawable(R.drawable.background_box_exercise_warm_up),
                    context.getString(R.string.warm_up),
                    "<${warmUp}",
                    "$countWarmUp min",
                    "$calWarmUp%",
                )
            )
            exerciseItems.add(
                ExerciseItem(
                    context.getDrawable(R.drawable.background_box_exercise_fat_burning),
                    context.getString(R.string.fat_burning),
                    "$warmUp-${fatBurning - 1}",
                    "$countFatBurning min",
                    "$calFatBurning%",
                )
            )
            exerciseItems.add(
                ExerciseItem(
                    context.getDrawable(R.drawable.background_box_exercise_aerobic),
                    context.getString(R.string.aerobic),
                    "$fatBurning-${aerobic - 1}",
                    "$countAerobic min",
                    "$calAerobic%",
                )
            )
            exerciseItems.add(
                ExerciseItem(
                    context.getDrawable(R.drawable.background_box_exercise_anaerobic),
                    context.getString(R.string.anaerobic),
                    "$aerobic-${anaerobic - 1}",
                    "$countAnaerobic min",
                    "$calAnaerobic%",
                )
            )
            exerciseItems.add(
                ExerciseItem(
                    context.getDrawable(R.drawable.background_box_exercise_limit),
                    context.getString(R.string.limit),
                    ">${anaerobic - 1}",
                    "$countLimit min",
                    "$calLimit%",
                )
            )
            updateAdapter()
        }

    }
    /**
     * Same flow as setChart, but the lines come from the given value strings instead of a search
     * over the window. The window still sets endValue.
     */
    private suspend fun setListChart(startDate: LocalDateTime, endDate: LocalDateTime, list: List<String>) {
        kotlin.runCatching {
            exerciseRepository.searchListDayChart(list)
        }.onSuccess {
            endValue = exerciseRepository.getDurationHours(startDate, endDate)
            Coroutines.launchMain {
                chartDataSets.value = it
            }
        }.onFailure {
            it.printStackTrace()
            Coroutines.launchMain {
                chartDataSets.value = emptyList()
            }
        }
    }



    /**
     * Rebuilds the adapter from exerciseItems on the main thread, clearing it first so rows are
     * never duplicated.
     */
    fun updateAdapter() {
        Coroutines.launchMain {
            adapter.clear()
            adapter.setItems(exerciseItems.map {
                ExerciseContentItem(it)
            })
        }

    }

    /**
     * Computes value / total * 100 before roundPercent; for example, 3 of 12 gives 25.0.
     */
    private fun formatPercent(value: Int, total: Int): String {
        return ((value.toFloat() / total.toFloat()) * 100).roundPercent().toString()
    }

    /**
     * Returns the launched job. The date and time strings are combined into the window start, and
     * duration is in seconds: a start of 07:05 with 5400 gives an end of 08:35 on the same day.
     */
    fun getHeartRateData(context: Context, startDate: String, startTime: String, duration: Int) = Coroutines.launchIo {
        "getHeartRateData startDate.toLocalDate()=>${startDate.toLocalDate()} \n startTime.toLocalTime()=>${startTime.toLocalTime()}".d()
        val startDateTime = LocalDateTime.of(startDate.toLocalDate(), startTime.toLocalTime())
        "getHeartRateData startDateTime=>${startDateTime}".d()
        val startTimeValue = startTime.toLocalTime()
        val minute = startTimeValue.minute
        // Hour and minute are zero-padded by hand, so 7:05 is posted as "07:05". postValue is used
        // because this code runs off the main thread.
        val minuteValue = if (minute < 10) "0${minute}" else "${minute}"
        val hourValue = startTimeValue.hour
        val hourValueText = if (hourValue < 10) "0${hourValue}" else "${hourValue}"
        chartStartTime.postValue("$hourValueText:${minuteValue}")
        val endDateTime = startDateTime.plusSeconds(duration.toLong())
        "getHeartRateData endDateTime=>${endDateTime}".d()
        val list = mutableListOf<String>()
        var age = -1
        var setList = emptyList<String>()
        // The returned strings are used as heart-rate values. Everything after the fetch runs
        // inside this main-thread launch.
        exerciseRepository.getAccountIdsBetween(startDateTime, endDateTime).apply {
            Coroutines.launchMain {
                "getHeartRateData list=>${this@apply}".d()
                filterTo(list) {
                    it.isNotBlank()
                }
                if (list.isNotEmpty()) {
                    // Step, the lowest heart rate, shows the lowest entry of the returned list.
                    exerciseStats.step.value = list.minOf { it.toInt() }.toString()
                }else {
                    // With no values from the repository, heartRateText from setData is the only
                    // source left. If it is null or blank, step stays "--".
                    val setListString = exerciseStats.heartRateText.value

                    if (setListString.isNullOrBlank()) {
                        exerciseStats.step.value = "--"
                    } else {
                        // Fallback: spaces are stripped from heartRateText and its lowest value is
                        // used as the step.
                        exerciseStats.step.value = setListString.splitValues().listToString().replace(" ", "").splitValues().mapNotNull { it.toIntOrNull() }.minOrNull()?.toString() ?: "--"
                    }
                }

                // Zones need a positive age, because their bounds come from 220 - age.
                age = exerciseRepository.age

                // There are three outcomes. Repository values with a known age give zones plus the
                // window's day chart. Otherwise, values parsed from heartRateText give zones plus
                // a chart built from those values. Failing both, placeholder rows are shown.
                if (age > 0 && list.isNotEmpty()) {
                    setExerciseData(context, age, list)
                    setChart(startDateTime, endDateTime)
                } else {
                    if (age > 0) {
                        val setListString = exerciseStats.heartRateText.value

                        if (!setListString.isNullOrBlank() && setListString.splitValues().isNotEmpty()) {
                            // Spaces are removed before splitting again, so each entry parses as
                            // an integer in setExerciseData.
                            val setListText = setListString.splitValues().listToString().replace(" ", "")
                            setList = setListText.splitValues()
                            "getHeartRateData setListString=>${setListText}".d()
                            "getHeartRateData setList=>${setList}".d()
                            setExerciseData(context, age, setList)
                            setListChart(startDateTime, endDateTime, setList)
                            // Returning here skips the placeholder rows and the setChart call
                            // below.
                            return@launchMain
                        }
                    }

                    // Placeholder branch: five rows of "--" replace any earlier zone rows.
                    Coroutines.launchMain {
                        exerciseItems.clear()
                        exerciseItems.apply {
                            add(
                                ExerciseItem(
                                    context.getDrawable(R.drawable.background_box_exercise_warm_up),
                                    context.getString(R.string.warm_up),
                                    "--",
                                    "-- min",
                                    "--%",
                                )
                            )
                            add(
                                ExerciseItem(
                                    context.getDrawable(R.drawable.background_box_exercise_fat_burning),
                                    context.getString(R.string.fat_burning),
                                    "--",
                                    "-- min",
                                    "--%",
                                )
                            )
                            add(
                                ExerciseItem(
                                    context.getDrawable(R.drawable.background_box_exercise_aerobic),
                                    context.getString(R.string.aerobic),
                                    "--",
                                    "-- min",
                                    "--%",
                                )
                            )
                            add(
                                ExerciseItem(
                                    context.getDrawable(R.drawable.background_box_exercise_anaerobic),
                                    context.getString(R.string.anaerobic),
                                    "--",
                                    "-- min",
                                    "--%",
                                )
                            )
                            add(
                                ExerciseItem(
                                    context.getDrawable(R.drawable.background_box_exercise_limit),
                                    context.getString(R.string.limit),
                                    "--",
                                    "-- min",
                                    "--%",
                                )
                            )
                            updateAdapter()

                        }
                    }
                    // The window's day chart is still requested even when zones can't be computed.
                    setChart(startDateTime, endDateTime)
                }
            }
        }

        val a = !(exerciseStats.heartRateText.value!!.splitValues().isEmpty() || setList.isEmpty())
        "getHeartRateData a=>$a".d()
    }
}
