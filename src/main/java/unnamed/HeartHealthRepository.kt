/*
 * Pulls af and ve PPG readings from the API into the local database, filed under the stored
 * "account" preference, then reads them back to build charts and today's summaries.
 * searchPPGChart, searchTodayLatestHeartHealth and searchTodayPPG each call searchPPGData first
 * and only print a failure, so their results come from whatever the database holds afterwards. The
 * chart builders turn records into x/y entries and return them as a styled pair, af first and ve
 * second. The remaining methods forward BLE measuring flags to bleData and request the daily heart
 * measurement limit.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.network.api.response.SearchMeasurementLimitResponse
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalDateTime

@Suppress("BlockingMethodInNonBlockingContext")
class HeartHealthRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService,
    private val bleData: BleDataUtils
) : SafeApiRequest(resource) {

    /**
     * Only the "day" interval gets larger, hollow circles; every other interval draws small solid
     * dots.
     */
    private fun createLineDataSet(dateInterval: String, data: List<Entry>, nameId: Int, colorId: Int) : LineDataSet {
        val newDataSet = LineDataSet(data, resource.getString(nameId))
        newDataSet.setLineWidth(1f)
        newDataSet.setColor(resource.getColor(colorId))
        newDataSet.setCircleRadius(if (dateInterval == "day") 4f else 2f)
        newDataSet.setCircleHoleRadius(2f)
        newDataSet.setCircleColor(resource.getColor(colorId))
        newDataSet.setDrawCircles(true)
        newDataSet.setDrawCircleHole(dateInterval == "day")
        newDataSet.setValueTextSize(12f)
        newDataSet.setMode(LineDataSet.Mode.LINEAR)
        return newDataSet
    }

    /**
     * Shared by both data sets, so drawn values are cut to whole numbers; for example, 72.9 is
     * shown as "72".
     */
    private val valueFormatter: ValueFormatter = IntegerValueFormatter()

    /**
     * Both sets use the same colour resource, and point labels are drawn only for the "day"
     * interval.
     */
    private fun createChartPair(dateInterval: String, afData: List<Entry>, veData: List<Entry>) : Pair<EntryList, EntryList> {
        val afLineData = EntryList(createLineDataSet(dateInterval, afData, R.string.heart_health_index, R.color.colorPrimary))
        afLineData.setDrawValues(dateInterval == "day")
        afLineData.setValueFormatter(valueFormatter)
        val veLineData = EntryList(createLineDataSet(dateInterval, veData, R.string.vascular_elasticity_index, R.color.colorPrimary))
        veLineData.setDrawValues(dateInterval == "day")
        veLineData.setValueFormatter(valueFormatter)
        return Pair(afLineData, veLineData)
    }

    private suspend fun getPPGMultipleDayChart(date: LocalDate, dateInterval: String) : Pair<EntryList, EntryList> {
        val afData = mutableListOf<Entry>()
        val veData = mutableListOf<Entry>()
        // Each date in the interval gets a slot one unit wide, and its index in the list is that
        // slot's left edge on the x axis.
        val dateList = date.getDatesInInterval(dateInterval)
        dateList.forEachIndexed { index, date ->
            val ppgRecord = db.heartRiskPpgDataDao().getPpgRecords(preference.getString("account"), date.toString()).sortedWith(TimeOrderComparator())
            ppgRecord.forEachIndexed { timeIndex, data ->
                // Spread the day's records evenly inside that day's slot on the x axis
                val datalocation = index + (timeIndex + 1f) / (ppgRecord.size + 1f)
                // With three records on the date at index 2, x comes out as 2.25, 2.5 and 2.75. A
                // record whose af or ve is zero or less, such as the -1 stored for an unparseable
                // value, adds no point but still holds its position.
                if (data.af > 0) afData.add(Entry(datalocation, data.af.toFloat()))
                if (data.ve > 0) veData.add(Entry(datalocation, data.ve.toFloat()))
            }
        }
        return createChartPair(dateInterval, afData, veData)
    }

    private suspend fun getPPGSingleDayChart(currentDate: LocalDate) : Pair<EntryList, EntryList> {
        val afData = mutableListOf<Entry>()
        val veData = mutableListOf<Entry>()
        val ppgRecord = db.heartRiskPpgDataDao().getPpgRecords(preference.getString("account"), currentDate.toString()).sortedWith(
            TimeOrderComparatorAlt())
        ppgRecord.forEachIndexed { timeIndex, data ->
            val datalocation = timeIndex + 0.5f
            if (data.af > 0) afData.add(Entry(datalocation, data.af.toFloat()))
            if (data.ve > 0) veData.add(Entry(datalocation, data.ve.toFloat()))
        }
        return createChartPair("day", afData, veData)
    }

    suspend fun searchPPGChart(date: LocalDate, dateInterval: String) : Pair<EntryList, EntryList> {
        // A failed refresh is only printed, and the chart is still built from local data.
        try {
            searchPPGData(date, dateInterval)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (dateInterval != "day") {
            return getPPGMultipleDayChart(date, dateInterval)
        } else {
            return getPPGSingleDayChart(date)
        }
    }

    /**
     * Unlike its callers, this lets an apiRequest failure propagate. Each returned item becomes
     * one inserted record.
     */
    suspend fun searchPPGData(date: LocalDate, dateInterval: String) {
        val response = apiRequest {
            api.searchHealthHeartVessel(preference.getString("sid"), dateInterval, date.toString())
        }
        response.data.forEach { data ->
            val dateTime = try {
                LocalDateTime.parse(data.datetime, DATE_TIME_FORMAT)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (dateTime != null) {
                // An af or ve text that is not an integer is stored as -1, which the chart and
                // summary code treat as no reading.
                db.heartRiskPpgDataDao().insertPpgRecord(
                    PpgRecord(account = preference.getString("account"),
                    date = dateTime.format(DATE_FORMAT),
                    time = dateTime.format(TIME_FORMAT),
                    af = data.af.toIntOrNull() ?: -1,
                    ve = data.ve.toIntOrNull() ?: -1)
                )
            }
        }
    }

    suspend fun searchTodayLatestHeartHealth() : String {
        try {
            searchPPGData(LocalDate.now(), "day")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // These records are not sorted here, so the result is the af of whichever record the DAO
        // returns first.
        val ppgRecord = db.heartRiskPpgDataDao().getPpgRecords(preference.getString("account"), LocalDate.now().toString())
        return when {
            ppgRecord.isEmpty() -> "--"
            // A stored -1 is shown as "0", and a day with no records is shown as "--".
            ppgRecord.first().af < 0 -> "0"
            else -> ppgRecord.first().af.toString()
        }
    }

    suspend fun searchTodayPPG() : Boolean {
        try {
            searchPPGData(LocalDate.now(), "day")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val filteredPPGList = mutableListOf<Int>()
        val ppgRecord = db.heartRiskPpgDataDao().getPpgRecords(preference.getString("account"), LocalDate.now().toString())
        ppgRecord.forEach {
            // For example, af values 70, 65 and 90 give true, while 70, 64 and 90 give false
            // because only two of them reach 65.
            if (it.af >= 65) filteredPPGList.add(it.af)
        }
        return filteredPPGList.size >= 3
    }

    fun setBleMeasuring(ppg: Boolean) {
        bleData.setDeviceFlag(ppg)
    }

    fun setBleMeasuringWithDefaults(ppg: Boolean) {
        bleData.setLevelWithDefault(ppg)
    }

    /**
     * Asks for today's limit for the "heart" type, using the stored sid and watchName preferences.
     */
    suspend fun heartMeasurementLimit() : SearchMeasurementLimitResponse = healthMeasurementLimitRequest {
        api.searchMeasurementLimitDaily(preference.getString("sid"), preference.getString("watchName"), "heart")
    }
}
