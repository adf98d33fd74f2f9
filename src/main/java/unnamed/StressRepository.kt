/*
 * Turns stored HRV rows into stress readings for charts, day lists and a home tile. Every path
 * starts at fetchHrvRawDataByDate, which loads the rows for the saved account and one date. Each
 * row's LF and SDNN strings are split into samples taken every 5 minutes, and a pair is skipped
 * when either side is "-1.0". LF then becomes pressure as int/100 + 50, and SDNN becomes stress
 * resistance as rounded/10 + 50. searchStressChart picks the single-day path, which makes one
 * point per sample, or the multi-day path, which makes one averaged point per row; both end in the
 * same two line sets and three banded bar sets. The list and home paths share
 * searchStressSingleDayDataList, whose result is sorted latest first.
 */
package unnamed

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.StressItemEntity
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.roundToInt

/**
 * Has no mutable fields of its own. resource supplies labels, colors and drawables and is also
 * handed to the SafeApiRequest base; preference supplies the account and db the HRV rows.
 */
class StressRepository(
    val resource: ResourceHelper,

    val preference: PreferenceStore,
    val db: AppDatabase,
    val api: ApiService,

    val bleData: BleDataUtils,
) : SafeApiRequest(resource) {
    /**
     * Wraps the entries in one bar set whose legend label and color are read from resource ids, so
     * both ids must be valid string and color resources.
     */
    fun createStressBarDataSet(
        data: List<BarEntry>,
        labelResId: Int,
        colorResId: Int
    ): BarDataSet {
        val dataSet = BarDataSet(data, resource.getString(labelResId))
        dataSet.setColor(resource.getColor(colorResId))
        return dataSet
    }

    /**
     * The sets are always returned in the order level 2, level 3, level 4; any of the lists may be
     * empty.
     */
    fun createStressBarDataSets(
        stressLevel2: List<BarEntry>,
        stressLevel3: List<BarEntry>,
        stressLevel4: List<BarEntry>
    ): MutableList<BarDataSet> {
        return mutableListOf<BarDataSet>().apply {
            add(createStressBarDataSet(stressLevel2, R.string.stress_level_2, R.color.pulseTransitTimeHighColor))
            add(createStressBarDataSet(stressLevel3, R.string.stress_level_3, R.color.bright_yellow))
            add(createStressBarDataSet(stressLevel4, R.string.stress_level_4, R.color.pressureColor))
        }
    }

    /**
     * Sets the line style shared by both stress lines: width 1, linear segments, no point circles
     * and no value labels. The circle radius and color set here only show if circles are turned
     * back on.
     */
    fun createStressLineDataSet(
        data: List<Entry>,
        labelResId: Int,
        colorResId: Int
    ): LineDataSet {
        val lineDataSet = LineDataSet(data, resource.getString(labelResId))
        lineDataSet.setLineWidth(1f)
        lineDataSet.setColor(resource.getColor(colorResId))
        lineDataSet.setCircleRadius(2f)
        lineDataSet.setCircleColor(resource.getColor(colorResId))
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setMode(LineDataSet.Mode.LINEAR)
        return lineDataSet
    }

    /**
     * The order is fixed: the pressure line is first and the stress resistance line second.
     */
    fun createStressLineDataSets(
        pressureData: List<Entry>,
        stressResistanceData: List<Entry>
    ): MutableList<LineDataSet> {
        return mutableListOf<LineDataSet>().apply {
            add(createStressLineDataSet(pressureData, R.string.stress_value, R.color.lunch_color))
            add(createStressLineDataSet(stressResistanceData, R.string.stress_resistance, R.color.deepSleepColor))
        }
    }

    /**
     * Builds one chart point per valid 5-minute sample of the day. Every HRV row restarts its
     * index at 0, so samples from several rows share the same x range. The summary uses default
     * values when no sample passes the filter.
     */
    private suspend fun getStressSingleDayChart(date: LocalDate): Pair<StressChartData, StressItemEntity> {
        val pressureData = mutableListOf<Entry>()
        val stressResistanceData = mutableListOf<Entry>()
        val stressLevel2 = mutableListOf<BarEntry>()
        val stressLevel3 = mutableListOf<BarEntry>()
        val stressLevel4 = mutableListOf<BarEntry>()

        // Database errors are not caught here, so they reach the caller of searchStressChart.
        val hrvs = fetchHrvRawDataByDate(date)
        val list = mutableListOf<StressItemEntity>()

        hrvs.forEach { hrv ->
            val pressureList = mutableListOf<String>()
            val stressResistanceList = mutableListOf<String>()
            // Spaces are stripped so the exact "-1.0" test below can match; only that spelling
            // marks a missing sample.
            hrv.lfList.splitOrFill().forEach { pressureList.add(it.replace(" ", "")) }
            hrv.sdnnList.splitOrFill().forEach { stressResistanceList.add(it.replace(" ", "")) }
            // Iterates over the LF indices and reads the SDNN list at the same index, so the code
            // expects both lists to have the same length.
            pressureList.indices.forEach { index ->
                if (pressureList.isNotEmpty()
                    && pressureList[index] != "-1.0"
                    && stressResistanceList.isNotEmpty()
                    && stressResistanceList[index] != "-1.0"
                ) {
                    // x position in hours, one sample every 5 minutes
                    val pressure: Float = index / 12f
                    // LF is cut to an Int, divided by 100 (whole numbers only) and offset by 50.
                    // For example, "2345.6" becomes 2345, then 23, then 73. Results outside 26..100
                    // still go on the line but into no bar band.
                    val pressureInt =
                        (pressureList[index].toDouble().toInt() / 100 + 50).toInt()

                    // The bands do not overlap, so each sample lands in at most one bar set:
                    // 26..50 level 2, 51..75 level 3, 76..100 level 4.
                    if (pressureInt in 26..50) {
                        stressLevel2.add(BarEntry(pressure, pressureInt.toFloat()))
                    }
                    if (pressureInt in 51..75) {
                        stressLevel3.add(BarEntry(pressure, pressureInt.toFloat()))
                    }
                    if (pressureInt in 76..100) {
                        stressLevel4.add(BarEntry(pressure, pressureInt.toFloat()))
                    }
                    pressureData.add(Entry(pressure, pressureInt.toFloat()))
                    // SDNN is rounded, unlike LF, which is cut; it is then divided by 10 and
                    // offset by 50. For example, "48.6" becomes 49, then 4, then 54.
                    val stressResistanceInt =
                        (stressResistanceList[index].toDouble().roundToInt() / 10) + 50
                    stressResistanceData.add(Entry(pressure, stressResistanceInt.toFloat()))
                    // The item keeps the banded pressure and the resistance as strings, with no
                    // time, and feeds only the summary below.
                    list.add(StressItemEntity(pressure = pressureInt.toString(), stressResistance = stressResistanceInt.toString()))
                }
            }
        }

        val pressures = list.map { it.pressure.toInt() }
        // timeList holds the pressure strings, so the max and min below are the highest and lowest
        // pressure, compared by integer value.
        val timeList = list.map { it.pressure }

        val stressLineDataSets = createStressLineDataSets(pressureData, stressResistanceData)
        val stressBarDataSets = createStressBarDataSets(stressLevel2, stressLevel3, stressLevel4)

        val data = StressChartData(stressLineDataSets, stressBarDataSets)

        val summaryData = if (list.isNotEmpty()) {
            // The second and third fields come from the first sample in fetch order, not the
            // latest one. The fourth and fifth are the highest and lowest pressure, and the sixth
            // is the rounded mean. For pressures 73, 60 and 88 this gives 73, "88", "60" and 73.67
            // rounded to 74.
            val summaryData = StressItemEntity(
                "",
                list.first().pressure,
                list.first().stressResistance,
                timeList.maxByOrNull { it.toInt() } ?: "",
                timeList.minByOrNull { it.toInt() } ?: "",
                pressures.average().roundToInt().toString()
            )
            summaryData
        } else {
            val summaryData = StressItemEntity()
            summaryData
        }

        return Pair(data, summaryData)
    }

    /**
     * Builds one chart point per HRV row and places the rows of the nth date of the interval at x
     * = n + 1. Several rows on the same date give several points at the same x.
     */
    private suspend fun getStressMultipleDayChart(date: LocalDate, type: String): Pair<StressChartData, StressItemEntity> {
        val pressureData = mutableListOf<Entry>()
        val stressResistanceData = mutableListOf<Entry>()
        val stressLevel2 = mutableListOf<BarEntry>()
        val stressLevel3 = mutableListOf<BarEntry>()
        val stressLevel4 = mutableListOf<BarEntry>()

        val list = mutableListOf<StressItemEntity>()

        // getDatesInInterval decides which dates type covers. The index counts dates, so a date
        // without rows leaves a gap at its x.
        date.getDatesInInterval(type).forEachIndexed { index, today ->
            val hrvs = fetchHrvRawDataByDate(today)
            hrvs.forEach { hrv ->
                val tempPressureDayData = mutableListOf<String>()
                val tempStressDayData = mutableListOf<String>()
                hrv.lfList.splitOrFill().forEach { tempPressureDayData.add(it.replace(" ", "")) }
                hrv.sdnnList.splitOrFill().forEach { tempStressDayData.add(it.replace(" ", "")) }

                val tempPressureInt = mutableListOf<Int>()
                val tempStressInt = mutableListOf<Int>()

                val pressureIndex = index + 1f
                tempPressureDayData.indices.forEach { i ->
                    if (tempPressureDayData.isNotEmpty()
                        && tempPressureDayData[i] != "-1.0"
                        && tempStressDayData.isNotEmpty()
                        && tempStressDayData[i] != "-1.0"
                    ) {

                        // Uses the same mappings as the single-day chart, but collects them per
                        // row so they can be averaged before banding.
                        tempPressureInt.add((tempPressureDayData[i].toDouble().toInt() / 100) + 50)
                        tempStressInt.add((tempStressDayData[i].toDouble().roundToInt() / 10 + 50))
                    }
                }
                // A row with no valid sample adds nothing, not even a zero point.
                if (tempPressureInt.size > 0 && tempStressInt.size > 0) {
                    // The band comes from the row's mean, so a row can land in a band none of its
                    // samples hit. For example, samples of 40 and 80 average 60 and go to level 3.
                    val rawData = tempPressureInt.average().roundToInt()

                    if (rawData in 26..50) {
                        stressLevel2.add(BarEntry(pressureIndex, rawData.toFloat()))
                    }
                    if (rawData in 51..75) {
                        stressLevel3.add(BarEntry(pressureIndex, rawData.toFloat()))
                    }
                    if (rawData in 76..100) {
                        stressLevel4.add(BarEntry(pressureIndex, rawData.toFloat()))
                    }
                    pressureData.add(Entry(pressureIndex, rawData.toFloat()))
                    // The resistance point is the rounded mean of the row's values; for example,
                    // 54 and 57 give 55.5, which rounds to 56.
                    stressResistanceData.add(Entry(pressureIndex, tempStressInt.average().roundToInt().toFloat()))

                    list.add(StressItemEntity(
                        pressure = rawData.toString(),
                        stressResistance = tempStressInt.average().roundToInt().toString(),
                    ))
                }
            }
        }


        // Unlike the single-day summary, the second field here is the mean pressure over all
        // points, so it equals the sixth field; the third field is the mean resistance.
        val pressures = list.map { it.pressure.toInt() }
        val stressResistances = list.map { it.stressResistance.toInt() }
        val timeList = list.map { it.pressure }

        val stressLineDataSets = createStressLineDataSets(pressureData, stressResistanceData)
        val stressBarDataSets = createStressBarDataSets(stressLevel2, stressLevel3, stressLevel4)

        val data = StressChartData(stressLineDataSets, stressBarDataSets)

        val summaryData = if (list.isNotEmpty()) {
            val summaryData = StressItemEntity(
                "",
                pressures.average().roundToInt().toString(),
                stressResistances.average().roundToInt().toString(),
                timeList.maxByOrNull { it.toInt() } ?: "",
                timeList.minByOrNull { it.toInt() } ?: "",
                pressures.average().roundToInt().toString()
            )
            summaryData
        } else {
            val summaryData = StressItemEntity()
            summaryData
        }

        return Pair(data, summaryData)

    }

    /**
     * Shows the latest valid sample of the date. The single-day list is sorted latest first, so
     * element 0 is the newest. A failed fetch is caught inside that list method, so it shows the
     * same "--" tile as a day without data.
     */
    suspend fun searchStressDataHome(date: LocalDate): HomeTopItemEntity {
        val list = searchStressSingleDayDataList(date)
        return if (list.isEmpty()) {
            HomeTopItemEntity(
                icon = resource.getDrawable(R.drawable.icon_stress_1),
                value = "--",
                unit = "--",
            )
        } else {
            // The pressure string already holds an integer, so the parse and round only convert
            // it. For example, "73" becomes 73, which falls in level 3.
            val item = list[0].pressure.toDouble().roundToInt()
            // These home bands match the chart bands: 26..50, 51..75 and 76..100. Values of
            // 0..25 or above 100 show "--" like an empty day.
            if (item in 26..50) {
                HomeTopItemEntity(
                    icon = resource.getDrawable(R.drawable.icon_stress_2),
                    value = item.toString(),
                    unit = resource.getString(R.string.stress_level_2),
                )
            } else if (item in 51..75) {
                HomeTopItemEntity(
                    icon = resource.getDrawable(R.drawable.icon_stress_3),
                    value = item.toString(),
                    unit = resource.getString(R.string.stress_level_3),
                )
            } else if (item in 76..100) {
                HomeTopItemEntity(
                    icon = resource.getDrawable(R.drawable.icon_stress_4),
                    value = item.toString(),
                    unit = resource.getString(R.string.stress_level_4),
                )
            } else {
                HomeTopItemEntity(
                    icon = resource.getDrawable(R.drawable.icon_stress_1),
                    value = "--",
                    unit = "--",
                )
            }
        }
    }

    /**
     * Only the exact string "day" selects the per-sample chart. Any other value, unknown ones
     * included, goes to the multi-day path with type passed on unchanged.
     */
    suspend fun searchStressChart(date: LocalDate, type: String): Pair<StressChartData, StressItemEntity> {
        if (type == "day") {
            return getStressSingleDayChart(date)
        }  else {
            return getStressMultipleDayChart(date, type)
        }
    }

    /**
     * Returns two lists kept in step. For each date that has data, one section and its raw items
     * are appended together, so index i of both lists refers to the same date. Dates without data
     * get neither.
     */
    suspend fun searchStressMultipleDayDataList(
        date: LocalDate,
        type: String
    ): Pair<MutableList<DateSection>, MutableList<List<StressItemEntity>>> {
        val sectionList = mutableListOf<DateSection>()
        val mainList = mutableListOf<List<StressItemEntity>>()
        date.getDatesInInterval(type).forEach { today ->
            val singleDayData = searchStressSingleDayDataList(today)
            if (singleDayData.isNotEmpty()) {
                // The header shows the formatted date and the number of valid samples for that
                // day.
                val section = DateSection(
                    SymptomExpandableItem(
                        DateHeader(today.format(DATE_SHOW_FORMAT), singleDayData.size.toString())
                    )
                )
                // The items keep the latest-first order of the single-day list.
                section.addAll(singleDayData.map { StressItemViewModel(it) })
                sectionList.add(section)
                mainList.add(singleDayData)
            }
        }
        return Pair(sectionList, mainList)
    }

    /**
     * Reads the account saved under the key "account" and queries rows by it and by the date's ISO
     * text in year-month-day form. Exceptions are not caught here.
     */
    suspend fun fetchHrvRawDataByDate(date: LocalDate): List<HrvRawData> {
        val hrvDatabase = db.hrvRawDataDao()
        val account = preference.getString("account")
        val list = hrvDatabase.fetchByAccountAndDate(account, date.toString())
        return list
    }

    /**
     * Builds one list item per valid sample, holding its clock time, pressure and resistance; the
     * three trailing fields stay empty. Any Throwable from the fetch is printed and treated as no
     * data, so this method returns an empty list rather than failing.
     */
    suspend fun searchStressSingleDayDataList(date: LocalDate): List<StressItemEntity> {
        val hrvs = try {
            fetchHrvRawDataByDate(date)
        } catch (it: Throwable) {
            it.printStackTrace()
            listOf<HrvRawData>()
        }
        val list = mutableListOf<StressItemEntity>()
        if (hrvs.isEmpty()) {
            return emptyList()
        }
        hrvs.forEach { hrv ->
            val pressureList = mutableListOf<String>()
            val stressResistanceList = mutableListOf<String>()
            hrv.lfList.splitOrFill().forEach { pressureList.add(it.replace(" ", "")) }
            hrv.sdnnList.splitOrFill().forEach { stressResistanceList.add(it.replace(" ", "")) }
            // Each row restarts at index 0, so samples from several rows can share a time.
            pressureList.indices.forEach { index ->
                if (pressureList.isNotEmpty()
                    && pressureList[index] != "-1.0"
                    && stressResistanceList.isNotEmpty()
                    && stressResistanceList[index] != "-1.0"
                ) {
                    // minutes since midnight, one sample every 5 minutes
                    val time = index * 5
                    // LocalTime.of takes hours 0..23, so this holds for indices 0..287, one day of
                    // 5-minute samples. For example, index 150 gives 750 minutes, shown as 12:30.
                    list.add(StressItemEntity(
                        LocalTime.of(time / 60, time % 60).format(HOUR_MINUTE_FORMAT),
                        (pressureList[index].toDouble().toInt() / 100 + 50).toString(),
                        (stressResistanceList[index].toDouble().roundToInt() / 10 + 50).toString(),
                        "",
                        "",
                        ""
                    ))
                }
            }
        }
        // The sort is stable, so items with equal time strings keep their fetch order.
        return list.sortedWith(StressItemTimeComparator())
    }


    // Orders items by time, latest first
    class StressItemTimeComparator : Comparator<StressItemEntity> {
        override fun compare(p0: StressItemEntity, p1: StressItemEntity): Int {
            // Swapping the arguments reverses the natural order of the time fields. The times are
            // compared as strings, so the order follows the characters that HOUR_MINUTE_FORMAT
            // produces.
            return compareValues(p1.time, p0.time)
        }
    }
}
