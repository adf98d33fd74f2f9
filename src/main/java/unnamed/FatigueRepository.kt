/*
 * Turns stored heart-rate-variability records into fatigue, energy and concentration scores for
 * the home card, the list screens and the charts. Each search or chart method loads the account's
 * records for a date through fetchDailyItems. It splits each record's LF, HF and TP strings into
 * aligned slots and keeps only slots whose three values are present and whose HF is non-zero.
 * Fatigue is TP/100, energy is 100 minus that, and concentration is LF*10/HF+40. Single-day
 * methods emit one point per five-minute slot, while multi-day methods average a record's slots
 * into one point per date before handing the point lists to the data-set builders.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.FatigueItemEntity
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.roundToInt

/**
 * Holds no mutable state of its own; every method reads the database afresh, keyed by the account
 * string stored in preferences.
 */
class FatigueRepository(
    private val resource : ResourceHelper,
    private val preference : PreferenceStore,
    private val db : AppDatabase,
    private val api : ApiService,
    private val bleData : BleDataUtils
) : SafeApiRequest(resource) {

    /**
     * Builds one bar series whose legend label and fill colour are resolved from resource ids, so
     * callers pass R values rather than resolved strings or colours.
     */
    fun createBarDataSet(
        data : List<BarEntry>,
        labelResId : Int,
        colorResId : Int
    ) = BarDataSet(data, resource.getString(labelResId)).apply { setColor(resource.getColor(colorResId)) }

    /**
     * Returns the four fatigue-level bar series in fixed order, level 1 to 4. Argument position
     * alone decides which label and colour a list gets, so callers must pass the lists in level
     * order.
     */
    fun buildBarDataSets(
        fatigueLevel1 : List<BarEntry>,
        fatigueLevel2 : List<BarEntry>,
        fatigueLevel3 : List<BarEntry>,
        fatigueLevel4 : List<BarEntry>
    ) = listOf(
        createBarDataSet(fatigueLevel1, R.string.fatigue_level_1, R.color.bright_green),
        createBarDataSet(fatigueLevel2, R.string.fatigue_level_2, R.color.pulseTransitTimeHighColor),
        createBarDataSet(fatigueLevel3, R.string.fatigue_level_3, R.color.bright_yellow),
        createBarDataSet(fatigueLevel4, R.string.fatigue_level_4, R.color.pressureColor)
    )

    /**
     * Builds a thin linear line series that draws neither point circles nor value labels, only the
     * connecting line in the given colour.
     */
    fun createLineDataSet(
        data : List<Entry>,
        labelResId : Int,
        colorResId : Int
    ) = LineDataSet(data, resource.getString(labelResId)).apply {
        setLineWidth(1f)
        setColor(resource.getColor(colorResId))
        setCircleRadius(2f)
        setCircleColor(resource.getColor(colorResId))
        setDrawCircles(false)
        setDrawValues(false)
        setMode(LineDataSet.Mode.LINEAR)
    }

    /**
     * The returned list is always energy first, then concentration, each with its own label and
     * colour.
     */
    fun buildLineDataSets(
        energyValueData : List<Entry>,
        concentrationData : List<Entry>
    ) = listOf(
        createLineDataSet(energyValueData, R.string.energy_value, R.color.lunch_color),
        createLineDataSet(concentrationData, R.string.concentration, R.color.deepSleepColor)
    )

    /**
     * Produces the home-screen fatigue card from element 0 of the sorted single-day list, which is
     * the slot with the greatest time string.
     */
    suspend fun searchFatigueDataHome(samplingDate : LocalDate) : HomeTopItemEntity {
        var homeTopItem : HomeTopItemEntity

        val fatigueSingleDayDataList = searchFatigueSingleDayDataList(samplingDate)

        if (fatigueSingleDayDataList.isNotEmpty()) {
            // The fatigue string is already an integer such as "45", so the double round-trip
            // leaves it unchanged; 45 falls in 26..50 and shows the level-2 icon and label.
            val fatigueLevel = fatigueSingleDayDataList[0].fatigue.toDouble().roundToInt()

            // Scores outside 0..100 fall to the else branch and show placeholder dashes with the
            // level-1 icon, exactly like a day with no data.
            homeTopItem = when (fatigueLevel) {
                in 0..25 -> HomeTopItemEntity(
                    resource.getDrawable(R.drawable.icon_fatigue_1),
                    "$fatigueLevel",
                    resource.getString(R.string.fatigue_level_1)
                )

                in 26..50 -> HomeTopItemEntity(
                    resource.getDrawable(R.drawable.icon_fatigue_2),
                    "$fatigueLevel",
                    resource.getString(R.string.fatigue_level_2)
                )

                in 51..75 -> HomeTopItemEntity(
                    resource.getDrawable(R.drawable.icon_fatigue_3),
                    "$fatigueLevel",
                    resource.getString(R.string.fatigue_level_3)
                )

                in 76..100 -> HomeTopItemEntity(
                    resource.getDrawable(R.drawable.icon_fatigue_4),
                    "$fatigueLevel",
                    resource.getString(R.string.fatigue_level_4)
                )

                else -> HomeTopItemEntity(
                    resource.getDrawable(R.drawable.icon_fatigue_1),
                    "--",
                    "--"
                )
            }
        }
        else {
            // No usable slot for the date, including the case where the database read failed, also
            // gives the placeholder card.
            homeTopItem = HomeTopItemEntity(
                resource.getDrawable(R.drawable.icon_fatigue_1),
                "--",
                "--"
            )
        }

        return homeTopItem
    }


    /**
     * Builds one list row per valid five-minute slot across all records stored for the date,
     * newest time first.
     */
    suspend fun searchFatigueSingleDayDataList(samplingDate : LocalDate) : List<FatigueItemEntity> {

        var localData = listOf<HrvRawData>()
        // A failed database read is only logged and treated as an empty day, so callers get an
        // empty list rather than an exception.
        try {
            localData = fetchDailyItems(samplingDate)
        }
        catch (ex : Throwable) {
            ex.printStackTrace()
        }

        val fatigueItems = mutableListOf<FatigueItemEntity>()

        if (localData.isNotEmpty()) {
            for (rawData in localData) {
                val lfList = mutableListOf<String>()
                val hfList = mutableListOf<String>()
                val tpList = mutableListOf<String>()

                // Values are split into per-slot strings and stripped of spaces, so the "-1.0"
                // checks below compare exact text.
                for (lf in rawData.lfList.splitOrFill()) {
                    lfList.add(lf.replace(" ", ""))
                }
                for (hf in rawData.hfList.splitOrFill()) {
                    hfList.add(hf.replace(" ", ""))
                }
                for (tp in rawData.tpList.splitOrFill()) {
                    tpList.add(tp.replace(" ", ""))
                }

                // A slot is skipped when any of its three values is the "-1.0" marker or when HF
                // truncates to zero, which keeps the LF*10/HF division from dividing by zero.
                for ((index, value) in lfList.withIndex()) {
                    // lf 데이터에 대응되는 hf, tp값이 있는 데이터만
                    if (lfList.isNotEmpty() && lfList[index] != "-1.0" && hfList.isNotEmpty() && hfList[index] != "-1.0" &&
                        tpList.isNotEmpty() && tpList[index] != "-1.0" && hfList[index].toDouble().toInt() != 0) {
                        // The slot index counts five-minute steps from midnight: index 30 gives
                        // 150 minutes, which becomes 02:30.
                        val time = index * 5
                        val formattedTime = LocalTime.of(time / 60, time % 60).format(HOUR_MINUTE_FORMAT)
                        val tp = tpList[index].toDouble().toInt()   // Total Power
                        // Integer division truncates: TP 4567 gives 45, so energy is 55 and
                        // fatigue is 45.
                        val tp20 = tp / 100
                        val lf = lfList[index].toDouble().toInt()   // Low Frequency - sympathetic nerve
                        val hf = hfList[index].toDouble().toInt()   // High Frequency - parasympathetic nerve

                        // With LF 300 and HF 150, concentration is 300*10/150+40 = 60, again by
                        // integer division.
                        fatigueItems.add(FatigueItemEntity(
                            time = formattedTime,
                            energy = "${100 - tp20}",
                            concentration = "${lf * 10 / hf + 40}",
                            fatigue = "${tp / 100}",
                            firstTime = "",
                            lastTime = "",
                            average = "")
                        )
                    }
                }
            }
            // Sorting descending by time puts the latest slot first, which searchFatigueDataHome
            // relies on when it reads index 0.
            fatigueItems.sortWith(FatigueScoreComparator())
        }

        return fatigueItems
    }
    /**
     * Reads records for the account id kept in preferences and the date in the year-month-day text
     * form that LocalDate.toString produces.
     */
    suspend fun fetchDailyItems(currentDate : LocalDate) : List<HrvRawData> {
       return db.hrvRawDataDao().fetchByAccountAndDate(preference.getString("account"), currentDate.toString())
    }

    /**
     * Builds one day's charts with one point per valid slot, plus a summary item. Unlike the list
     * search, this method does not catch a database failure, so it reaches the caller.
     */
    suspend fun getFatigueSingleDayChart(samplingDate : LocalDate) : Pair<StressChartData, FatigueItemEntity> {
        var chartData : StressChartData?

        val energyValueData = mutableListOf<Entry>()
        val concentrationData = mutableListOf<Entry>()

        val fatigueLevel1 = mutableListOf<BarEntry>()
        val fatigueLevel2 = mutableListOf<BarEntry>()
        val fatigueLevel3 = mutableListOf<BarEntry>()
        val fatigueLevel4 = mutableListOf<BarEntry>()

        val localData = fetchDailyItems(samplingDate)
        val tempFatigueItems = mutableListOf<FatigueItemEntity>()
        // Every record of the day uses the same slot-based x scale, so several records for one
        // date put points at the same x positions.
        for (rawData in localData) {
            val lfList = mutableListOf<String>()
            val hfList = mutableListOf<String>()
            val tpList = mutableListOf<String>()

            for (lf in rawData.lfList.splitOrFill()) {
                lfList.add(lf.replace(" ", ""))
            }
            for (hf in rawData.hfList.splitOrFill()) {
                hfList.add(hf.replace(" ", ""))
            }
            for (tp in rawData.tpList.splitOrFill()) {
                tpList.add(tp.replace(" ", ""))
            }

            for ((index, value) in lfList.withIndex()) {
                // lf 데이터에 대응되는 hf, tp값이 있는 데이터만
                if (lfList.isNotEmpty() && lfList[index] != "-1.0" && hfList.isNotEmpty() && hfList[index] != "-1.0" && tpList.isNotEmpty() && tpList[index] != "-1.0" && hfList[index].toDouble().toInt() != 0) {
                    val tp = tpList[index].toDouble().toInt()
                    val tp20 = tp / 100
                    // 피로도
                    val x = index / 12f
                    // A TP/100 value above 100 or below 0 gets no bar, yet it still adds energy
                    // and concentration points below.
                    when (tp20) {
                        in 0..25 -> fatigueLevel1.add(BarEntry(x, tp20.toFloat()))
                        in 26..50 -> fatigueLevel2.add(BarEntry(x, tp20.toFloat()))
                        in 51..75 -> fatigueLevel3.add(BarEntry(x, tp20.toFloat()))
                        in 76..100 -> fatigueLevel4.add(BarEntry(x, tp20.toFloat()))
                    }

                    val lf = lfList[index].toDouble().toInt()  // Low Frequency - sympathetic nerve
                    val hf = hfList[index].toDouble().toInt()  // High Frequency - parasympathetic nerve

                    // 에너지
                    energyValueData.add(Entry(x, (100 - tp20).toFloat()))
                    // 집중도
                    val cd = lf * 10 / hf + 40
                    concentrationData.add(Entry(x, cd.toFloat()))

                    // These items carry no time and feed only the summary below.
                    tempFatigueItems.add(FatigueItemEntity(
                        energy = "${100 - tp20}",
                        concentration = "${lf * 10 / hf + 40}",
                        fatigue = "${tp / 100}")
                    )
                }
            }
        }

        val fatigueList  = mutableListOf<Int>()
        val fatigueStringList  = mutableListOf<String>()

        tempFatigueItems.forEach {
            fatigueList.add(it.fatigue.toInt())
            fatigueStringList.add(it.fatigue)
        }

        val dataSets = buildLineDataSets(energyValueData, concentrationData)
        val barDataSets = buildBarDataSets(fatigueLevel1, fatigueLevel2, fatigueLevel3, fatigueLevel4)
        chartData = StressChartData(dataSets, barDataSets)

        // Energy, concentration and fatigue come from the first kept slot of the first record, not
        // from an average. firstTime holds the highest fatigue value and lastTime the lowest,
        // compared as integers, and average is the rounded mean fatigue. With no slots, a default
        // item is returned.
        val chartItemData = when (tempFatigueItems.size > 0) {
            true -> FatigueItemEntity(
                time = "",
                energy = tempFatigueItems.first().energy,
                concentration = tempFatigueItems.first().concentration,
                fatigue = tempFatigueItems.first().fatigue,
                firstTime = fatigueStringList.maxByOrNull { it.toInt() } ?: "",
                lastTime = fatigueStringList.minByOrNull { it.toInt() } ?: "",
                average = "${fatigueList.average().roundToInt()}")
            else -> FatigueItemEntity()
        }

        return Pair(chartData, chartItemData)
    }

    /**
     * Builds charts over the dates that getDatesInInterval yields for the period, reducing each
     * stored record to one point by averaging its valid slots.
     */
    suspend fun getFatigueMultipleDayChart(samplingDate: LocalDate, specifiedPeriod: String) : Pair<StressChartData, FatigueItemEntity> {
        var chartData : StressChartData

        val energyValueData = mutableListOf<Entry>()
        val concentrationData = mutableListOf<Entry>()

        val fatigueLevel1 = mutableListOf<BarEntry>()
        val fatigueLevel2 = mutableListOf<BarEntry>()
        val fatigueLevel3 = mutableListOf<BarEntry>()
        val fatigueLevel4 = mutableListOf<BarEntry>()

        val fatigueItems = mutableListOf<FatigueItemEntity>()

        for ((index, date) in samplingDate.getDatesInInterval(specifiedPeriod).withIndex()) {
            val localData = fetchDailyItems(date)
            if (localData.isNotEmpty()) {
                for (rawData in localData) {
                    val lfList = mutableListOf<String>()
                    val hfList = mutableListOf<String>()
                    val tpList = mutableListOf<String>()

                    for (lf in rawData.lfList.splitOrFill()) {
                        lfList.add(lf.replace(" ", ""))
                    }
                    for (hf in rawData.hfList.splitOrFill()) {
                        hfList.add(hf.replace(" ", ""))
                    }
                    for (tp in rawData.tpList.splitOrFill()) {
                        tpList.add(tp.replace(" ", ""))
                    }

                    val cpIndex = mutableListOf<Int>()
                    val cpValue = mutableListOf<Int>()

                    // This loop's index shadows the date index only inside the loop; the x
                    // computed after it uses the date position again.
                    for ((index, value) in lfList.withIndex()) {
                        // lf 데이터에 대응되는 hf, tp값이 있는 데이터만
                        if (lfList.isNotEmpty() && lfList[index] != "-1.0" && hfList.isNotEmpty() && hfList[index] != "-1.0" &&
                            tpList.isNotEmpty() && tpList[index] != "-1.0" && hfList[index].toDouble().toInt() != 0) {

                            val tp = tpList[index].toDouble().toInt()  // Total Power
                            val tp20 = tp.div(100)

                            cpIndex.add(tp20.toInt())

                            val lf = lfList[index].toDouble().toInt()  // Low Frequency - sympathetic nerve
                            val hf = hfList[index].toDouble().toInt()  // High Frequency - parasympathetic nerve
                            val cd = lf * 10 / hf + 40

                            cpValue.add(cd.toInt())
                        }
                    }

                    // A record with no valid slot adds no point and no summary item, leaving a gap
                    // at that date.
                    if (cpIndex.size > 0 && cpValue.size > 0) {
                        // x is the date's position in the interval plus one, so the first date
                        // plots at 1.
                        val x = (index + 1).toFloat()
                        // 피로도
                        val fatigueLevelValue = cpIndex.average().roundToInt()
                        when (fatigueLevelValue) {
                            in 0..25 -> fatigueLevel1.add(BarEntry(x, fatigueLevelValue.toFloat()))
                            in 26..50 -> fatigueLevel2.add(BarEntry(x, fatigueLevelValue.toFloat()))
                            in 51..75 -> fatigueLevel3.add(BarEntry(x, fatigueLevelValue.toFloat()))
                            in 76..100 -> fatigueLevel4.add(BarEntry(x, fatigueLevelValue.toFloat()))
                        }
                        // 에너지
                        energyValueData.add(Entry(x, (100 - fatigueLevelValue).toFloat()))
                        // 집중도
                        concentrationData.add(Entry(x, cpValue.average().roundToInt().toFloat()))

                        // One summary item per record with data; a date holding two such records
                        // contributes two items and two points at the same x.
                        fatigueItems.add(FatigueItemEntity(
                            energy = "${100 - fatigueLevelValue}",
                            concentration = "${cpValue.average().roundToInt()}",
                            fatigue = "${fatigueLevelValue}")
                        )
                    }
                }
            }
        }

        val energyList  = mutableListOf<Int>()
        val concentrationList  = mutableListOf<Int>()
        val fatigueList  = mutableListOf<Int>()
        val fatigueStringList  = mutableListOf<String>()

        fatigueItems.forEach {
            energyList.add(it.energy.toInt())
        }

        fatigueItems.forEach {
            concentrationList.add(it.concentration.toInt())
        }

        fatigueItems.forEach {
            fatigueList.add(it.fatigue.toInt())
            fatigueStringList.add(it.fatigue)
        }

        val dataSets = buildLineDataSets(energyValueData, concentrationData)
        val barDataSets = buildBarDataSets(fatigueLevel1, fatigueLevel2, fatigueLevel3, fatigueLevel4)
        chartData = StressChartData(dataSets, barDataSets)

        // Energy, concentration and fatigue here are rounded means over the per-record items, and
        // average repeats the fatigue mean. firstTime and lastTime again hold the highest and
        // lowest fatigue values.
        var chartItemData = when (fatigueItems.size > 0) {
            true -> FatigueItemEntity(
                time = "",
                energy = "${energyList.average().roundToInt()}",
                concentration = "${concentrationList.average().roundToInt()}",
                fatigue = "${fatigueList.average().roundToInt()}",
                firstTime = fatigueStringList.maxByOrNull { it.toInt() } ?: "",
                lastTime = fatigueStringList.minByOrNull { it.toInt() } ?: "",
                average = "${fatigueList.average().roundToInt()}")
            else -> FatigueItemEntity()
        }

        return Pair(chartData, chartItemData)
    }

    /**
     * Only the exact string "day" selects the per-slot chart; any other period goes to the
     * per-date chart and is passed on unchanged to getDatesInInterval.
     */
    suspend fun getFatigueChart(samplingDate : LocalDate, specifiedPeriod : String) : Pair<StressChartData, FatigueItemEntity> {
        return when (specifiedPeriod) {
            "day" -> getFatigueSingleDayChart(samplingDate)
            else -> getFatigueMultipleDayChart(samplingDate, specifiedPeriod)
        }
    }

    /**
     * Groups the single-day rows by date for an expandable list, leaving out days with no rows.
     * The two returned lists stay index-aligned, so section i holds the rows of entity list i.
     */
    suspend fun searchFatigueMultipleDayDataList(samplingDate : LocalDate, specifiedPeriod: String) : Pair<List<DateSection>, List<List<FatigueItemEntity>>> {
        val fatigueExpandableItems = mutableListOf<DateSection>()
        val fatigueItemEntities = mutableListOf<List<FatigueItemEntity>>()

        for (date in samplingDate.getDatesInInterval(specifiedPeriod)) {
            // Each date goes through the single-day search, so its rows are sorted newest first
            // and a failed read for that date simply drops it.
            val fatigueSingleDayDataList = searchFatigueSingleDayDataList(date)
            if (fatigueSingleDayDataList.isNotEmpty()) {
                // The header shows the formatted date and how many rows that day has.
                val dateHeader = DateHeader(date.format(DATE_SHOW_FORMAT), "${fatigueSingleDayDataList.size}")
                val expandable = SymptomExpandableItem(dateHeader)
                val section = DateSection(expandable).apply {
                    addAll(fatigueSingleDayDataList.map {
                        FatigueListItem(it)
                    })
                }
                fatigueExpandableItems.add(section)
                fatigueItemEntities.add(fatigueSingleDayDataList)
            }
        }
        return Pair(fatigueExpandableItems, fatigueItemEntities)
    }
}
