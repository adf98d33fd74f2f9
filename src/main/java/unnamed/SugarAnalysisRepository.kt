/*
 * Builds blood sugar chart data and list items from readings stored in the local database for the
 * account in preferences, and fetches a daily carbohydrate limit through the API. Readings are
 * grouped by slot code: 1, 4 and 7 feed FPG, 2, 5 and 8 feed PPG 1, 3, 6 and 9 feed PPG 2, and 10
 * feeds BBG. The create helpers turn each group into a styled chart data set. Multi-day methods
 * walk the dates from getDatesInInterval and repeat the per-day database lookup for each date.
 * Each chart method returns its data sets paired with a summary item built from one reading.
 */
package unnamed

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity
import com.galnoren.docter.data.network.api.response.SearchMeasurementLimitResponse
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.roundToInt

class SugarAnalysisRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService,
    private val bleData: BleDataUtils
) : SafeApiRequest(resource) {
    
    /**
     * Labels are read once, when the repository is constructed.
     */
    val barLabels = resource.getStringArray(R.array.blood_sugar_bar_label_array)
    
    /**
     * The label and colour are both resolved from resource ids when the data set is built.
     */
    fun createBarDataSet(data: List<BarEntry>, labelResId: Int, colorResId: Int): BarDataSet =
        BarDataSet(data, resource.getString(labelResId)).apply {
            setColor(resource.getColor(colorResId))
        }
    
    /**
     * The returned list keeps the fixed order FPG, PPG 1, PPG 2, BBG, which matches the order of
     * the arguments.
     */
    fun createBarDataSets(
        fpgData: List<BarEntry>,
        ppg1Data: List<BarEntry>,
        ppg2Data: List<BarEntry>,
        bbgData: List<BarEntry>
    ): List<BarDataSet> = listOf(
        createBarDataSet(fpgData, R.string.fpg, R.color.fpgColor),
        createBarDataSet(ppg1Data, R.string.ppg_1, R.color.ppg1Color),
        createBarDataSet(ppg2Data, R.string.ppg_2, R.color.ppg2Color),
        createBarDataSet(bbgData, R.string.bbg, R.color.bbgColor)
    )
    
    /**
     * Line and circles share one colour, per-point values are hidden and segments are drawn
     * straight between points.
     */
    fun createLineDataSet(data: List<Entry>, labelResId: Int, colorResId: Int): LineDataSet =
        LineDataSet(data, resource.getString(labelResId)).apply {
            setLineWidth(1f)
            setColor(resource.getColor(colorResId))
            setCircleRadius(2f)
            setCircleColor(resource.getColor(colorResId))
            setDrawCircles(true)
            setDrawValues(false)
            setMode(LineDataSet.Mode.LINEAR)
        }
    
    fun createLineDataSets(
        fpgData: List<Entry>,
        ppg1Data: List<Entry>,
        ppg2Data: List<Entry>,
        bbgData: List<Entry>
    ): List<LineDataSet> = listOf(
        createLineDataSet(fpgData, R.string.fpg, R.color.fpgColor),
        createLineDataSet(ppg1Data, R.string.ppg_1, R.color.ppg1Color),
        createLineDataSet(ppg2Data, R.string.ppg_2, R.color.ppg2Color),
        createLineDataSet(bbgData, R.string.bbg, R.color.bbgColor)
    )
    
    suspend fun getSugarAnalysisMultipleDayChart(
        date: LocalDate,
        type: String
    ): Pair<List<LineDataSet>, BloodSugarItemEntity> {
        val dates = date.getDatesInInterval(type)
        val fpgEntries = mutableListOf<Entry>()
        val ppg1Entries = mutableListOf<Entry>()
        val ppg2Entries = mutableListOf<Entry>()
        val bbgEntries = mutableListOf<Entry>()
        var latestData: List<SugarAnalysisData> = emptyList()
        dates.forEachIndexed { index, day ->
            // Season charts place each day at its month offset plus its share of that month's length;
            // other ranges centre each point on its index
            val x = if (type == "season") {
                // For a range that starts on 1 January, a reading on 16 March of the same year
                // gets x = (0*12 + 3 - 1) + 15/31, about 2.48.
                val first = dates.first()
                ((day.year - first.year) * 12 + day.monthValue - first.monthValue) +
                    (day.dayOfMonth - 1).toFloat() / day.lengthOfMonth()
            } else index + 0.5f
            val dataList = db.sugarAnalysisDataDao()
                .findByAccountAndDate(preference.getString("account"), day.toString())
                .sortedBy { it.time }
            // This is overwritten on every day, so after the loop it holds only the last date's
            // readings, which may be empty even when earlier days had data.
            latestData = dataList
            // A null average means the day has no readings in those slots, so no point is added
            // and the line skips that day instead of dropping to zero; for example, readings 100
            // and 105 give one point at 103.
            dataList.averageForSlots(listOf(1, 4, 7))?.let { fpgEntries.add(Entry(x, it)) }
            dataList.averageForSlots(listOf(2, 5, 8))?.let { ppg1Entries.add(Entry(x, it)) }
            dataList.averageForSlots(listOf(3, 6, 9))?.let { ppg2Entries.add(Entry(x, it)) }
            dataList.averageForSlots(listOf(10))?.let { bbgEntries.add(Entry(x, it)) }
        }
        // The list is sorted ascending by time, so first() is the earliest reading of that day;
        // slot code -1 yields the empty default item.
        val item = if (latestData.isNotEmpty() && latestData.first().slotCode != -1) {
            BloodSugarItemEntity(
                slot = getSlotName(latestData.first().slotCode),
                value = latestData.first().bloodSugar.toString()
            )
        } else BloodSugarItemEntity()
        return Pair(createLineDataSets(fpgEntries, ppg1Entries, ppg2Entries, bbgEntries), item)
    }
    
    suspend fun getSugarAnalysisSingleDayChart(date: LocalDate): Pair<List<BarDataSet>, BloodSugarItemEntity> {
        val sugarAnalysisDataList = db.sugarAnalysisDataDao()
            .findByAccountAndDate(preference.getString("account"), date.toString())
            .sortedBy { it.time }
        // Three groups of bars, one bar per data set in each group, followed by a single BBG bar
        val fpgEntries = listOf(
            BarEntry(0.24f, findLatestValue(sugarAnalysisDataList, 1)),
            BarEntry(1.2f, findLatestValue(sugarAnalysisDataList, 4)),
            BarEntry(2.08f, findLatestValue(sugarAnalysisDataList, 7)),
        )
        // Within each group the bars sit 0.24 apart, one per data set, so FPG, PPG 1 and PPG 2
        // appear side by side.
        val ppg1Entries = listOf(
            BarEntry(0.48f, findLatestValue(sugarAnalysisDataList, 2)),
            BarEntry(1.44f, findLatestValue(sugarAnalysisDataList, 5)),
            BarEntry(2.32f, findLatestValue(sugarAnalysisDataList, 8)),
        )
        val ppg2Entries = listOf(
            BarEntry(0.72f, findLatestValue(sugarAnalysisDataList, 3)),
            BarEntry(1.68f, findLatestValue(sugarAnalysisDataList, 6)),
            BarEntry(2.56f, findLatestValue(sugarAnalysisDataList, 9)),
        )
        // Every bar is always present, because findLatestValue supplies 0f for a slot with no
        // reading.
        val bbgEntries = listOf(
            BarEntry(2.8f, findLatestValue(sugarAnalysisDataList, 10)),
        )
        val barDataSetList = createBarDataSets(fpgEntries, ppg1Entries, ppg2Entries, bbgEntries)
        // The summary uses the same rule as the multi-day chart: the earliest reading of the day,
        // unless its slot code is -1.
        val item = if (sugarAnalysisDataList.isNotEmpty() && sugarAnalysisDataList.first().slotCode != -1) {
            BloodSugarItemEntity(
                slot = getSlotName(sugarAnalysisDataList.first().slotCode),
                value = sugarAnalysisDataList.first().bloodSugar.toString()
            )
        } else BloodSugarItemEntity()
        return Pair(barDataSetList, item)
    }
    
    suspend fun searchSugarAnalysisMultipleDayDataList(
        date: LocalDate,
        type: String,
        listener: BloodSugarItemViewHolder.OnItemClickListener?
    ): Pair<List<DateSection>, BloodSugarItemEntity> {
        val itemList = mutableListOf<DateSection>()
        var latestItem = BloodSugarItemEntity()
        date.getDatesInInterval(type).forEach { date ->
            val bloodSugarItemList = searchSugarAnalysisSingleDayDataList(date, false)
            // Dates with no readings produce no section, so empty days are absent from the list
            // rather than shown with a count of zero.
            if (bloodSugarItemList.isNotEmpty()) {
                itemList.add(
                    DateSection(
                        SymptomExpandableItem(
                            DateHeader(
                                date = date.format(DATE_SHOW_FORMAT),
                                count = bloodSugarItemList.count().toString()
                            )
                        )
                    ).apply {
                        addAll(bloodSugarItemList.map {
                            BloodSugarItemViewHolder(
                                entity = it,
                                itemClickListener = listener
                            )
                        })
                    }
                )
                // The per-day list is sorted newest first, so this keeps the newest reading of the
                // last date in the range that has data.
                latestItem = bloodSugarItemList.first()
            }
        }
        return Pair(itemList, latestItem)
    }
    
    suspend fun searchSugarAnalysisSingleDayDataList(
        date: LocalDate,
        flag: Boolean
    ): List<BloodSugarItemEntity> {
        
        return db.sugarAnalysisDataDao()
            .findByAccountAndDate(preference.getString("account"), date.toString())
            .map {
                // LocalDate.parse expects ISO text, and LocalTime.parse uses TIME_FORMAT; either
                // one throws on a stored value that does not match.
                BloodSugarItemEntity(
                    date = LocalDate.parse(it.date).format(DATE_SHOW_FORMAT),
                    time = LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT),
                    slot = getSlotName(it.slotCode),
                    value = it.bloodSugar.toString()
                )
            }
            .sortedByDescending { it.time }
    }
    
    suspend fun searchTodayLatestResult(): Pair<String, String> {
        val data =
            db.sugarAnalysisDataDao().findByAccountAndDate(preference.getString("account"), LocalDate.now().toString())
        // The query result is not sorted here, so first() is whichever row the DAO returns first;
        // a negative value counts as no data.
        return if (data.isNotEmpty() && data.first().bloodSugar >= 0) {
            Pair(data.first().bloodSugar.toString(), getSlotName(data.first().slotCode))
        } else {
            // When there is no data, the placeholder text from resources is returned with an empty
            // slot name.
            Pair(resource.getString(R.string.no_data_patten), "")
        }
    }
    
    // Rounded average of the readings in the given slots, or null when there are none
    fun List<SugarAnalysisData>.averageForSlots(slotCodeList: List<Int>): Float? {
        // Readings 100 and 105 in slots 1 and 4 average to 102.5, which roundToInt rounds to 103
        // and returns as 103f.
        return this.filter { it.slotCode in slotCodeList }
            .takeIf { it.isNotEmpty() }
            ?.let { items -> items.sumOf { it.bloodSugar } / items.size.toFloat() }
            ?.roundToInt()
            ?.toFloat()
    }
    
    fun findLatestValue(sugarAnalysisDataList: List<SugarAnalysisData>, slotCode: Int): Float {
        // The caller's list is sorted ascending by time, so lastOrNull picks the latest reading
        // for that slot, or 0f when the slot has none.
        return sugarAnalysisDataList.lastOrNull { it.slotCode == slotCode }?.bloodSugar?.toFloat() ?: 0f
    }
    
    /**
     * The call is wrapped in healthMeasurementLimitRequest from SafeApiRequest and sends sid and
     * watchName from preferences.
     */
    suspend fun carbohydrateMeasurementLimit(): SearchMeasurementLimitResponse =
        healthMeasurementLimitRequest {
            api.searchMeasurementLimitDaily(
                preference.getString("sid"),
                preference.getString("watchName"),
                "carbohydrate"
            )
        }
    
    /**
     * The array is read again on every call, and getSlotName indexes into it with a one-based
     * offset.
     */
    fun getSlotNames(): Array<String> =
        resource.getStringArray(R.array.sugar_analysis_slot_array)
    
    /**
     * An index outside the array gives an empty string instead of throwing.
     */
    fun getLegendLabel(index: Int): String =
        resource.getStringArray(R.array.sugar_analysis_line_legend_array).getOrElse(index) { "" }
    
    fun updateBleSlot(enabled: Boolean, index: Int) {
        // The zero-based index is shifted by one to match the one-based slot codes used elsewhere.
        bleData.setSlotState(enabled, index + 1)
    }
    
    // Slot codes start at 1
    fun getSlotName(slotCode: Int): String =
        getSlotNames().getOrElse(slotCode - 1) { "" }
}
