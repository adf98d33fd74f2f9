/*
 * Keeps a user's exercise records and turns stored heart-rate readings into line-chart data sets.
 * Saving a session parses its start time, collects the heart-rate strings stored between start and
 * end, and inserts the record locally. It then uploads the record through the inherited apiRequest
 * wrapper and marks the row as uploaded only on success. The chart methods share one path: a list
 * of strings goes through getHeartRateEntryData into chart entries, then into buildLineDataSet.
 * The account and sid values read from the preference store scope every query and upload.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

class ExerciseRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService,
    private val bleData: BleDataUtils
) : SafeApiRequest(resource) {

    /**
     * All nine entries are built once, when the repository is constructed, so their drawables and
     * labels are resolved at that moment and not on each access.
     */
    val exerciseTypes: List<ExerciseType> =
            listOf(
                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_walking)),
                    ObservableValue(resource.getString(R.string.walking))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_running)),
                    ObservableValue(resource.getString(R.string.running))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_treadmill)),
                    ObservableValue(resource.getString(R.string.treadmill))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_weight_training)),
                    ObservableValue(resource.getString(R.string.weight_training))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_mountain_bike)),
                    ObservableValue(resource.getString(R.string.mountain_bike))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_intensity_training)),
                    ObservableValue(resource.getString(R.string.high_intensity_training))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_free_training)),
                    ObservableValue(resource.getString(R.string.free_training))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_climbing)),
                    ObservableValue(resource.getString(R.string.climbing))
                ),

                ExerciseType(
                    ObservableValue(resource.getDrawable(R.drawable.icon_yoga)),
                    ObservableValue(resource.getString(R.string.yoga))
                )
            )

    /**
     * Computed again on each read from the stored ISO birthday string; with no birthday saved, the
     * default is today's date, so the result is 0.
     */
    val age: Int
        get() = ChronoUnit.YEARS.between(
            LocalDate.parse(
                preference.getString(
                    "birthday",
                    LocalDate.now().toString()
                )
            ),
            LocalDate.now()
        ).toInt()

    /**
     * The returned strings are what the chart code later parses as numeric heart-rate values;
     * blank strings can appear among them.
     */
    suspend fun getAccountIdsBetween(startTime: LocalDateTime, endTime: LocalDateTime): List<String> {
        return db.heartRateDao()
            .queryDates(preference.getString("account"), startTime, endTime)
    }
    /*
     * 分鐘數無條件進位為小時
     * 0 => 0 時
     * 60 => 1 時
     * 61 => 2 時
     */
    fun getDurationHours(startTime: LocalDateTime, endTime: LocalDateTime): Int {

        // MINUTES.between drops leftover seconds, so a span of 60 minutes 59 seconds counts as 60
        // minutes and gives 1 hour.
        return ChronoUnit.MINUTES.between(startTime, endTime).toInt().let {
            it / 60 + if (it % 60 != 0) 1 else 0
        }
    }


    fun buildLineDataSet(
        data: List<Entry>,
        @StringRes labelResId: Int,
        @ColorRes colorResId: Int
    ): LineDataSet {
        // The label is resolved from a string resource; values and circles are drawn at every
        // point, joined by straight segments.
        return LineDataSet(data, resource.getString(labelResId)).apply {
            this.lineWidth = 1.0f
            this.color = resource.getColor(colorResId)
            setDrawValues(true)
            setDrawCircles(true)
            mode = LineDataSet.Mode.LINEAR
        }
    }

    /*
     * 1. 存入到資料庫
     * 2. 上傳
     * 3. 上傳成功後更新資料庫的上傳狀態
     */
    suspend fun saveExerciseOnline(data: ExerciseData) {
        val startTime =
            LocalDateTime.of(LocalDate.parse(data.startDate), LocalTime.parse(data.startTime, TIME_FORMAT))

        // The duration is in seconds, so a start of 10:00:00 with duration 5400 gives an end of
        // 11:30:00.
        val endTime = startTime.plusSeconds(data.duration.toLong())

        val accountIds = getAccountIdsBetween(startTime, endTime)

        data.account = preference.getString("account")

        // 有非空白的心律資料才儲存
        if (accountIds.any { !it.isBlank() }) {
            data.heartRateList = accountIds.listToString()
        }

        // Inserting before uploading keeps the session locally even if the network call fails; the
        // row then keeps its earlier upload flag.
        val id = db.exerciseDataDao().insertExercise(data)

        // An id of 0 or below is treated as a rejected duplicate insert, and the method stops
        // before any upload.
        if (id <= 0) {
            throw SessionExpiredException("資料已重覆")
        }

        // 上傳資料
        runCatching {
            val startTime = LocalDateTime.of(
                LocalDate.parse(data.startDate),
                LocalTime.parse(data.startTime, TIME_FORMAT)
            )
            uploadExercise(data, startTime)
        }.onSuccess {
            // The generated id is copied onto data here so that the update targets the row that
            // was just inserted.
            db.exerciseDataDao().updateExercise(data.apply {
                this.id = id
                this.isUpload = 1
            })
        }.onFailure {
            // Upload failures are only logged, not rethrown, so callers cannot tell a
            // saved-but-not-uploaded session from a fully uploaded one.
            it.printStackTrace()
        }
    }

    /**
     * The date is passed in ISO form (yyyy-MM-dd) together with the current account.
     */
    suspend fun getExercisesByDate(date: LocalDate) =
        db.exerciseDataDao().queryByDate(preference.getString("account"), date.toString())

    /*
     * 查詢時間區間的心律圖表
     */
    suspend fun searchDayChart(startTime: LocalDateTime, endTime: LocalDateTime): List<LineDataSet> {
        val items = getAccountIdsBetween(startTime, endTime)

        val entryData = getHeartRateEntryData(items)

        return listOf(
            buildLineDataSet(
                entryData,
                R.string.heart_rate,
                R.color.heartRateColor
            )
        )
    }

    /*
     * 查詢當日運動資料, 取第一筆的卡路里與運動類型
     */
    suspend fun searchExerciseDataHome(date: LocalDate): Pair<String, String> {
        val items = getExercisesByDate(date)

        // With no sessions that day, placeholder text is returned instead of a calorie value and a
        // type.
        if (items.isEmpty()) {
            return Pair("--", "無運動")
        }

        // Only the first record of the day is used; a calorie count of 0 or less is shown as "--".
        val calorie = when {
            items.first().calorie > 0 -> items.first().calorie.toString()
            else -> "--"
        }

        val type = ExerciseTypeFormatter.format(items.first().type)

        return Pair(calorie, type)
    }

    /**
     * Takes readings that are already loaded, such as a stored list, instead of querying by time
     * range.
     */
    suspend fun searchListDayChart(items: List<String>): List<LineDataSet> {

        val entryData = getHeartRateEntryData(items)

        return listOf(
            buildLineDataSet(
                entryData,
                R.string.heart_rate,
                R.color.heartRateColor
            )
        )
    }

    fun registerBleSettingCallback(bleSettingReceiveCallback: BleEventListener) {
        bleData.requestSettingWithCallback(bleSettingReceiveCallback)
    }

    suspend fun getHeartRateEntryData(dataList: List<String>): List<Entry> =
        withContext(DispatcherProvider.defaultDispatcher) {
            val result = ArrayList<Entry>()

            dataList.forEachIndexed { index, item ->
                if (!item.isBlank()) {
                    // The x value is the index divided by 60, so reading 90 is plotted at 1.5.
                    // Skipped blanks still advance the index, which leaves gaps in the line.
                    // Non-numeric text is plotted as 0.
                    result.add(Entry((index.toFloat() / 60f), item.toFloatOrNull() ?: 0f))
                }
            }

            result
        }

    fun disconnectBle() {
        bleData.requestStart()
    }

    fun unregisterBleSettingCallback(bleSettingReceiveCallback: BleEventListener) {
        bleData.setBleSettingCallback(bleSettingReceiveCallback)
    }

    /* api */
    suspend fun uploadExercise(
        data: ExerciseData,
        startTime: LocalDateTime): DefaultResponse =
        apiRequest {
            // The end time is derived exactly as in saveExerciseOnline. Every number is sent as a
            // string, and name is always empty.
            api.insertSportsModeRecord(
                preference.getString("sid"),
                type = data.type.toString(),
                name = "",
                startTime = startTime.format(DATE_TIME_FORMAT),
                endTime = startTime.plusSeconds(data.duration.toLong()).format(DATE_TIME_FORMAT),
                duration = data.duration.toString(),
                step = data.step.toString(),
                calorie = data.calorie.toString(),
                maxHeartRate = data.maxHeartRate.toString(),
                averageHeartRate = data.averageHeartRate.toString(),
                averageSpeed = data.averageSpeed.toString(),
                heartRate = data.heartRateList
            )
        }
}
