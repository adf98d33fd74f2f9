/*
 * Builds sleep statistics and chart data for one account, whose identifier is read from the
 * preference store under "account" on each database query. Daily sleep rows feed a stacked-stage
 * bar chart with averages and a percentage of 480 minutes. Per-metric string series from several
 * DAOs become line data sets. Stored "HH:mm" time lists are turned into sleep start and end
 * timestamps, where late-evening times roll back to the previous day.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * Returns a Triple of bar data, the average total minutes and the average deep minutes. A date
     * with no record still gets a zero bar at its index but is left out of both averages. The
     * averages use integer division, so 420 and 395 give 815 / 2 = 407.
     */
    suspend fun searchTrendChart(dateList: List<LocalDate>) = withContext(Dispatchers.Default) {
        var avgTotalTime = 0
        var validCountForTotal = 0
        var avgDeepTime = 0
        var validCountForDeep = 0

        val deepEntryList = mutableListOf<BarEntry>()
        val lightEntryList = mutableListOf<BarEntry>()
        val awakeEntryList = mutableListOf<BarEntry>()
        val remEntryList = mutableListOf<BarEntry>()

        // The bar x value is the position in dateList, not the date, so bars follow the caller's
        // list order.
        dateList.forEachIndexed { index, date ->
            val sleepData = searchSleepData(date) ?: SleepData()
            val sleepTotalTime = getTotalMinutes(sleepData)

            if (sleepTotalTime > 0) {
                avgTotalTime += sleepTotalTime
                validCountForTotal++
            }

            if (sleepData.deepTime > 0) {
                avgDeepTime += sleepData.deepTime
                validCountForDeep++
            }

            val number = index.toFloat()
            // Minutes are divided by 60 to plot hours, so 90 minutes becomes 1.5.
            deepEntryList.add(BarEntry(number, sleepData.deepTime / 60f))
            lightEntryList.add(BarEntry(number, sleepData.lightTime / 60f))
            awakeEntryList.add(BarEntry(number, sleepData.awakeTime / 60f))
            remEntryList.add(BarEntry(number, sleepData.remTime / 60f))
        }

        if (validCountForTotal != 0) {
            avgTotalTime /= validCountForTotal
        }
        if (validCountForDeep != 0) {
            avgDeepTime /= validCountForDeep
        }

        val data = createChartData(deepEntryList, lightEntryList, awakeEntryList, remEntryList)
        Triple(data, avgTotalTime, avgDeepTime)
    }

    private fun createChartData(
        deepEntryList: List<BarEntry>,
        lightEntryList: List<BarEntry>,
        awakeEntryList: List<BarEntry>,
        remEntryList: List<BarEntry>
    ): BarData {
        val deepDataSet = buildBarDataSet(deepEntryList, R.string.deep_sleep, R.color.deepSleepColor)
        val lightDataSet = buildBarDataSet(lightEntryList, R.string.light_sleep, R.color.lightSleepColor)
        val awakeDataSet = buildBarDataSet(awakeEntryList, R.string.awake, R.color.awakeColor)
        val remDataSet = buildBarDataSet(remEntryList, R.string.rem, R.color.remColor)

        // The data sets are always in the order deep, light, awake, REM, each with its own label
        // and colour.
        val data = BarData(listOf(deepDataSet, lightDataSet, awakeDataSet, remDataSet))
        data.barWidth = 0.15f
        data.setDrawValues(false)

        return data
    }

    /**
     * Awake time is not counted, so the total covers only light, deep and REM minutes.
     */
    fun getTotalMinutes(data: SleepData) = data.lightTime + data.deepTime + data.remTime

    // 不足一小时按一小时算
    fun getDurationHours(startTime: LocalDateTime, endTime: LocalDateTime): Int {
        val minutes = ChronoUnit.MINUTES.between(startTime, endTime).toInt()
        // For example, 125 minutes gives 2 + 1 = 3.
        return minutes / 60 + if (minutes % 60 != 0) 1 else 0
    }

    private fun buildBarDataSet(barEntries: List<BarEntry>, @StringRes label: Int, @ColorRes color: Int): BarDataSet {
        val bc = BarDataSet(barEntries, resource.getString(label))
        bc.setColor(resource.getColor(color))
        return bc
    }

    suspend fun searchAchievement(date: LocalDate): String {
        // A date with no stored row yields "--" rather than "0%".
        val sleepData = searchSleepData(date) ?: return "--"
        // Total minutes are taken as a share of 480, so 360 minutes gives 75% and values over 480
        // exceed 100%.
        return (getTotalMinutes(sleepData) * 100f / 480f).toInt().toString() + "%"
    }

    suspend fun searchDayChart(
        start: LocalDateTime,
        end: LocalDateTime
    ): List<LineDataSet?> {
        // 每个下标固定对应一种指标
        val chartDataSetArray: Array<LineDataSet?> = arrayOfNulls(6)

        chartDataSetArray[0] = buildLineDataSet(
            getHeartRateEntryData(db.heartRateDao().queryDates(preference.getString("account"), start, end)),
            R.string.heart_rate,
            R.color.heartRateColor
        )
        chartDataSetArray[1] = buildLineDataSet(
            getEntryData(db.spo2Dao().searchData(preference.getString("account"), start, end)),
            R.string.spo2,
            R.color.spo2Color
        )

        // The same DAO is queried twice, with flag 1 for the high series and 0 for the low series.
        chartDataSetArray[2] = buildLineDataSet(
            getEntryData(db.pulseTransitDao().searchData(preference.getString("account"), start, end, 1)),
            R.string.pulse_transit_time_high,
            R.color.pulseTransitTimeHighColor
        )
        chartDataSetArray[3] = buildLineDataSet(
            getEntryData(db.pulseTransitDao().searchData(preference.getString("account"), start, end, 0)),
            R.string.pulse_transit_time_low,
            R.color.pulseTransitTimeLowColor
        )

        chartDataSetArray[4] = buildLineDataSet(
            getEntryData(db.temperatureDao2().queryDates(preference.getString("account"), start, end)),
            R.string.temperature,
            R.color.fatigueColor
        )

        chartDataSetArray[5] = buildLineDataSet(
            getEntryData(db.hrvDataDao().searchData(preference.getString("account"), start, end, 0)),
            R.string.pressure,
            R.color.pressureColor
        )

        return chartDataSetArray.asList()
    }

    /**
     * A blank value is dropped but keeps its index, so later points stay at their x position and
     * leave a gap. Text that does not parse as a number is plotted as 0. Twelve indices span one x
     * unit, so index 6 maps to 0.5.
     */
    private suspend fun getEntryData(dataList: List<String>) = withContext(Dispatchers.IO) {
        val entryList = mutableListOf<Entry>()
        dataList.forEachIndexed { index, value ->
            if (value.isNotBlank()) {
                val percentile = index / 12f
                entryList.add(Entry(percentile, value.toFloatOrNull() ?: 0f))
            }
        }
        entryList
    }

    private suspend fun getHeartRateEntryData(dataList: List<String>) = withContext(Dispatchers.IO) {
        val entryList = mutableListOf<Entry>()
        dataList.forEachIndexed { index, value ->
            if (value.isNotBlank()) {
                // Heart rate uses sixty indices per x unit, so its index 60 and index 12 in the
                // other series both land at x = 1.
                val percentile = index / 60f
                entryList.add(Entry(percentile, value.toFloatOrNull() ?: 0f))
            }
        }
        entryList
    }


    /**
     * Drawing is set to lines only, with straight segments, no point circles and no value labels.
     */
    private fun buildLineDataSet(entries: List<Entry>, @StringRes label: Int, @ColorRes color: Int): LineDataSet {
        val chartDataSet = LineDataSet(entries, resource.getString(label))
        chartDataSet.setLineWidth(1f)
        chartDataSet.setColor(resource.getColor(color))
        chartDataSet.setDrawValues(false)
        chartDataSet.setDrawCircles(false)
        chartDataSet.setMode(LineDataSet.Mode.LINEAR)
        return chartDataSet
    }

    suspend fun searchSleepData(date: LocalDate): SleepData? {
        // Only the first matching row is used, and null is returned when none exists. The date key
        // is LocalDate's ISO form, yyyy-MM-dd.
        return db.sleepDataDao()
            .queryByAccountAndDate(preference.getString("account"), date.toString())
            .getOrNull(0)
    }

    fun getSleepStartTime(currentDate: LocalDate, data: SleepData): LocalDateTime {
        // When the time list is blank, the result is midnight of currentDate.
        val firstTimeStr = getTimeList(data).getOrElse(0) { "00:00" }
        val firstSleepTime = LocalTime.parse(firstTimeStr, HOUR_MINUTE_FORMAT)

        return toSleepStartTime(firstSleepTime, currentDate)
    }

    /**
     * A blank string gives an empty list, so the callers fall back to "00:00".
     */
    private fun getTimeList(it: SleepData) = if (it.timeList.isNotBlank()) {
        it.timeList.splitOrFill(true)
    } else {
        emptyList()
    }

    /**
     * This uses the same day-rollover and rounding rule as the start time, applied to the last
     * listed time.
     */
    fun getLastSleepTime(currentDate: LocalDate, data: SleepData): LocalDateTime {
        val lastTimeStr = getTimeList(data).lastOrNull() ?: "00:00"
        val lastSleepTime = LocalTime.parse(lastTimeStr, HOUR_MINUTE_FORMAT)

        return toSleepStartTime(lastSleepTime, currentDate)
    }

    // 22 点及之后算前一天，分钟向下取整到 5 的倍数
    private fun toSleepStartTime(firstSleepTime: LocalTime, currentDate: LocalDate): LocalDateTime {
        // On date D, 22:37 becomes D-1 at 22:35, while 06:03 stays on D and becomes 06:00.
        return if (firstSleepTime.hour >= 22) {
            LocalDateTime.of(
                currentDate.minusDays(1),
                firstSleepTime.minusMinutes(firstSleepTime.minute % 5L)
            )
        } else {
            LocalDateTime.of(
                currentDate,
                firstSleepTime.minusMinutes(firstSleepTime.minute % 5L)
            )
        }
    }

}
