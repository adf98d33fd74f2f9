/*
 * Keeps SpO2 readings for the account held in preferences in two local stores and serves them as
 * list items and chart lines. spoDataDao2 holds one row per reading, filled from the server by
 * searchSPO2Data or by saveSPO2. spo2Dao holds one row per day whose string is split into slots
 * and only ever read here. The public search methods mostly refresh from the server first, print
 * and swallow any failure, and then build their result from local rows only, so callers still get
 * cached data when offline.
 */
package unnamed

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.SPO2ItemEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import java.time.LocalDate
import java.time.LocalTime

/**
 * Serves SpO2 data for the account stored under "account". Single readings come from
 * spoDataDao2. spo2Dao holds one row per day whose spo2 string splits into fixed slots.
 */
class SPO2Repository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val database: AppDatabase,
    private val api: ApiService,
) : SafeApiRequest(resource) {
    // refresh spo2 data of the date or not
    suspend fun searchSPO2SingleDayDataList(date: LocalDate, refresh: Boolean): List<SPO2ItemEntity> {
        // Fetches the day from the server before reading. A network or parse failure is only
        // printed, and whatever is already stored is still returned.
        if (refresh) {
            try {
                searchSPO2Data(date, "day")
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }

        // isValid is true when the reading is at or below the threshold, which defaults to 90.
        // With the default, 88 gives true and 95 gives false.
        val lowValue = preference.getInt("spo2Low", 90)
        val spo2List = database.spoDataDao2().getRecordsByAccountAndDate(preference.getString("account"), date.toString())
            .map {
                // Stored dates come from LocalDate.toString, so the ISO parse succeeds. Stored
                // times use TIME_FORMAT and are shown in HOUR_MINUTE_FORMAT.
                val itemDate = LocalDate.parse(it.date).format(DATE_SHOW_FORMAT)
                val itemTime = LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT)
                val isValid = it.spo2 <= lowValue

                SPO2ItemEntity(itemDate, itemTime, it.spo2.toString(), isValid)
            }.sortedWith(DescendingItemComparator())

        return spo2List
    }

    /**
     * Returns normally for a value from 0 to 100. Otherwise it throws with a localized message, so
     * callers must catch the exception before saving.
     */
    @Throws(VersionFormatException::class)
    fun validate(entity: SPO2AddEntity) {
        // A blank entry gets its own message, kept apart from the out-of-range message below.
        if (entity.spo2.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.spo2_cannot_be_null))
        } else {
            // Non-numeric, negative and above-100 values are rejected.
            val spo2Value = entity.spo2.toIntOrNull()
            if (spo2Value == null || spo2Value < 0 || spo2Value > 100) {
                throw VersionFormatException(resource.getString(R.string.spo2_wrong))
            }
        }
    }

    private fun createDataSets(entries: List<Entry>): List<LineDataSet> {
        // Wraps every entry into a single data set, so each chart from this class draws exactly
        // one line.
        val sysDataSet = createDataSet(entries, R.string.temperature, R.color.sysColor)

        return listOf(sysDataSet)
    }

    /**
     * Styles the set with line width 1, circles of radius 2 at each point, no value labels and
     * straight segments. Label and colours come from resource ids.
     */
    private fun createDataSet(entries: List<Entry>, labelBaseId: Int, colorBaseId: Int): LineDataSet {
        val dataSet = LineDataSet(entries, resource.getString(labelBaseId))
        dataSet.lineWidth = 1F
        dataSet.color = resource.getColor(colorBaseId)
        dataSet.circleRadius = 2F
        dataSet.setCircleColor(resource.getColor(colorBaseId))
        dataSet.setDrawCircles(true)
        dataSet.setDrawValues(false)
        dataSet.mode = LineDataSet.Mode.LINEAR

        return dataSet
    }

    private suspend fun getSPO224MultipleDayChart(
        date: LocalDate,
        dateType: String,
    ): Pair<List<LineDataSet>, List<String>> {
        val spo2List = mutableListOf<Entry>()
        val dataAllList: MutableList<String> = ArrayList()

        // Day number index owns the x range from index up to index + 1. Slot i sits at index + (i
        // + 1) / (size + 1), so with 288 slots the first point is at index + 1/289 and the last at
        // index + 288/289, never reaching the next day.
        date.getDatesInInterval(dateType).forEachIndexed { index, dateItem ->
            val record = database.spo2Dao().queryByAccountAndDate(preference.getString("account"), dateItem.toString())
            // A day without a stored row yields no points but still uses up its index, which
            // leaves a gap on the x axis.
            val spo2DataList = record.getOrNull(0)?.spo2List?.splitOrFill(true) ?: emptyList()
            spo2DataList.forEachIndexed { i, spo2Data ->
                if (!spo2Data.isBlank() && spo2Data != "-1") {
                    // Blank and "-1" slots are skipped, while other non-numeric text is plotted as
                    // 0.
                    spo2List.add(Entry(index + ((i + 1) / ((spo2DataList.size + 1) * 1F)), spo2Data.toFloatOrNull() ?: 0F))
                    // The raw strings stay in the same order as the entries, one per plotted
                    // point.
                    dataAllList.add(spo2Data)
                }
            }
        }
        "getSPO224MultipleDayChart dataAllList=>$dataAllList"

        return Pair(createDataSets(spo2List), dataAllList)
    }

    private suspend fun getSPO224SingleDayChart(date: LocalDate): Pair<List<LineDataSet>, List<String>> {
        val spo2Day = database.spo2Dao().queryByAccountAndDate(preference.getString("account"), date.toString())
        val spo2Data = spo2Day.getOrNull(0)?.spo2List?.splitOrFill(true) ?: emptyList<String>()
        val spo2List: MutableList<Entry> = ArrayList()
        val dataAllList: MutableList<String> = ArrayList()

        spo2Data.forEachIndexed { i, data ->
            "getSPO224SingleDayChart spo2 i=>${i} \n data=>${data}"

            if (!data.isBlank() && data != "-1") {
                // Slots are five minutes apart, 12 to the hour, so x is the hour of the day. For
                // example, slot 30 lands at 2.5, which is 02:30.
                spo2List.add(Entry(i / 12F, data.toFloatOrNull() ?: 0F))
                dataAllList.add(data)
            }
        }
        "getSPO224SingleDayChart spo2=>${spo2List}"
        "getSPO224SingleDayChart dataAllList=>${dataAllList}"

        return Pair(createDataSets(spo2List), dataAllList)
    }

    private suspend fun getSPO2MultipleDayDataChart(
        date: LocalDate,
        dateType: String,
    ): Pair<List<LineDataSet>, List<String>> {
        val spo2List = mutableListOf<Entry>()
        val dataAllList: MutableList<String> = ArrayList()

        // Readings are spread evenly across their day by position, not by clock time. Three
        // readings on day index 2 land at 2.25, 2.5 and 2.75.
        date.getDatesInInterval(dateType).forEachIndexed { index, dateItem ->
            val record = database.spoDataDao2().getRecordsByAccountAndDate(preference.getString("account"), dateItem.toString())
                .sortedWith(AscendingRecordComparator())
            record.forEachIndexed { i, spo2Data ->
                spo2List.add(Entry(index + ((i + 1) / ((record.size + 1F))), spo2Data.spo2.toFloat()))
                dataAllList.add(spo2Data.spo2.toString())
            }
        }
        "getSPO2MultipleDayDataChart dataAllList=>${dataAllList}"

        return Pair(createDataSets(spo2List), dataAllList)
    }

    private suspend fun getSPO2SingleDayDataChart(date: LocalDate): Pair<List<LineDataSet>, List<String>> {
        val spo2List = mutableListOf<Entry>()
        val dataAllList: MutableList<String> = ArrayList()

        val record = database.spoDataDao2().getRecordsByAccountAndDate(preference.getString("account"), date.toString())
            .sortedWith(AscendingRecordComparator())
        record.forEach {
            // Seconds are dropped and x becomes fractional hours. For example, 14:45 gives 885
            // minutes, which is 14.75.
            val itemTime = LocalTime.parse(it.time, TIME_FORMAT).withSecond(0)
            val timeValue = itemTime.hour * 60F + itemTime.minute
            val chartValue = timeValue / 60F

            spo2List.add(Entry(chartValue, it.spo2.toFloat()))
            dataAllList.add(it.spo2.toString())
        }
        "getSPO2SingleDayDataChart spo2=>${spo2List}"
        "getSPO2SingleDayDataChart dataAllList=>${dataAllList}"

        return Pair(createDataSets(spo2List), dataAllList)
    }

    /**
     * Orders records by comparing their time strings as text.
     */
    class AscendingRecordComparator : Comparator<Spo2Record> {
        override fun compare(o1: Spo2Record, o2: Spo2Record): Int {
            return o1.time.compareTo(o2.time)
        }
    }

    /**
     * The date is always today, whatever time the user picked. Non-numeric input would be stored
     * as 0, so validate is expected to run before this.
     */
    suspend fun saveSPO2(addSpo2: SPO2AddEntity) {
        val newSpo2 = Spo2Record(
            account = preference.getString("account"),
            date = LocalDate.now().toString(),
            time = LocalTime.parse(addSpo2.time.value, HOUR_MINUTE_FORMAT).format(TIME_FORMAT),
            spo2 = addSpo2.spo2.toIntOrNull() ?: 0
        )
        val id = database.spoDataDao2().insert(newSpo2)
        // A negative id means the row was not stored, and then nothing is uploaded.
        if (id < 0) return

        // If the upload fails, only the stack trace is printed, and this code leaves the stored
        // row's isUpload unchanged.
        runCatching {
            uploadSPO2(newSpo2)
        }.onSuccess {
            // The generated id is copied onto the object so that update targets the row that was
            // just inserted.
            database.spoDataDao2().update(newSpo2.also { it.id = id; it.isUpload = 1 })
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Refreshes today from the server, then returns the latest reading with a percent sign, such
     * as "97%", or "--" when there is none.
     */
    suspend fun searchNoWatchTodayLatest(): String {
        try {
            searchSPO2Data(LocalDate.now(), "day")
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        val spo2List = database.spoDataDao2()
            .getRecordsByAccountAndDate(preference.getString("account"), LocalDate.now().toString())
            .sortedWith(DescendingTimeComparator())

        return if (spo2List.isEmpty()) "--"
        else {
            val spo2 = spo2List.getOrNull(0)?.spo2
            "searchNoWatchTodayLatest SPO2=>${spo2}"

            spo2List.getOrNull(0)?.spo2?.toString()?.plus("%") ?: "--"
        }
    }

    /**
     * Reversing the operands sorts the latest time string first.
     */
    class DescendingTimeComparator : Comparator<Spo2Record> {
        override fun compare(o1: Spo2Record, o2: Spo2Record): Int {
            return o2.time.compareTo(o1.time)
        }
    }

    /**
     * Reads only the per-day slot store and makes no network call. Days without readings get no
     * section, so the two returned lists stay index-aligned but may be shorter than the interval.
     */
    suspend fun searchSPO224MultipleDayDataList(
        date: LocalDate,
        dateType: String,
    ): Pair<List<DateSection>, List<List<SPO2ItemEntity>>> {
        val dateSections: MutableList<DateSection> = ArrayList()
        var daySpo2List: List<SPO2ItemEntity>
        val multipleDaySpo2List: MutableList<List<SPO2ItemEntity>> = ArrayList()

        date.getDatesInInterval(dateType).forEach {
            daySpo2List = searchSPO224SingleDayDataList(it)

            if (daySpo2List.isNotEmpty()) {
                dateSections.add(
                    DateSection(
                        SymptomExpandableItem(
                            DateHeader(
                                it.format(DATE_SHOW_FORMAT),
                                daySpo2List.size.toString()
                            )
                        )
                    ).apply { addAll(daySpo2List.map { Spo2ChartEntry(it) }) }
                )
                multipleDaySpo2List.add(daySpo2List)
            }
        }

        return Pair(dateSections, multipleDaySpo2List)
    }

    /**
     * "day" selects the single-day chart. Any other value is passed on to getDatesInInterval
     * unchanged.
     */
    suspend fun getSpo224Chart(
        date: LocalDate,
        dateType: String,
    ): Pair<List<LineDataSet>, List<String>> {
        return if (dateType == "day") {
            getSPO224SingleDayChart(date)
        } else {
            getSPO224MultipleDayChart(date, dateType)
        }
    }

    class DescendingItemComparator : Comparator<SPO2ItemEntity> {
        override fun compare(o1: SPO2ItemEntity, o2: SPO2ItemEntity): Int {
            return o2.time.compareTo(o1.time)
        }
    }

    suspend fun searchSPO224SingleDayDataList(date: LocalDate): List<SPO2ItemEntity> {
        val record = database.spo2Dao()
            .queryByAccountAndDate(preference.getString("account"), date.toString())
        // A missing day row yields an empty list.
        val spo2DataList = record.getOrNull(0)?.spo2List?.splitOrFill(true) ?: emptyList()

        val spo2List: MutableList<SPO2ItemEntity> = ArrayList()
        var spo2Data: String
        val alarm = preference.getInt("spo2Low", 90)

        for ((i, data) in spo2DataList.withIndex()) {
            spo2Data = data
            if (!spo2Data.isBlank() && spo2Data != "-1") {
                // one value every five minutes
                val time = LocalTime.of((i * 5) / 60, (i * 5) % 60)
                val itemDate = date.format(DATE_SHOW_FORMAT)
                val itemTime = time.format(HOUR_MINUTE_FORMAT)
                // Non-numeric text counts as 0 and is therefore flagged as at or below the alarm.
                val isValid = (spo2Data.toIntOrNull() ?: 0) <= alarm

                spo2List.add(SPO2ItemEntity(itemDate, itemTime, spo2Data, isValid))
            }
        }

        // Latest first, matching searchSPO2SingleDayDataList.
        return spo2List.sortedWith(DescendingItemComparator())
    }

    private suspend fun searchSPO2Data(date: LocalDate, dateType: String) {
        // Each server item carries parallel time and spo2 strings, which are split and paired by
        // index. Exceptions from apiRequest reach the callers, which catch them.
        val result = apiRequest {
            api.searchSpo2(preference.getString("sid"), dateType, date.toString())
        }.data

        result.forEach { data ->
            val times = data.time.splitOrFill()
            val spo2List = data.spo2.splitOrFill()

            times.forEachIndexed { index, time ->
                val spo2 = spo2List.getOrNull(index) ?: return@forEachIndexed

                // Rows from the server are stored with isUpload 1, so they are not treated as
                // pending uploads.
                spo2.toIntOrNull()?.let { value ->
                    database.spoDataDao2().insert(
                        Spo2Record(
                            account = preference.getString("account"),
                            date = data.date,
                            time = time,
                            spo2 = value,
                            isUpload = 1
                        )
                    )
                }
            }
        }
    }

    suspend fun searchSPO2MultipleDayDataList(
        date: LocalDate,
        dateType: String,
    ): Pair<List<DateSection>, List<List<SPO2ItemEntity>>> {
        // Fetches the whole interval in one request. The per-day reads below then pass refresh
        // false to avoid one request per day.
        try {
            searchSPO2Data(date, dateType)
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        val dateSections: MutableList<DateSection> = ArrayList()
        var daySpo2List: List<SPO2ItemEntity>
        val multipleDaySpo2List: MutableList<List<SPO2ItemEntity>> = ArrayList()

        date.getDatesInInterval(dateType).forEach {
            // The sections and the plain lists are built from the same per-day result, so they
            // stay aligned.
            daySpo2List = searchSPO2SingleDayDataList(it, false)

            if (daySpo2List.isNotEmpty()) {
                dateSections.add(
                    DateSection(
                        SymptomExpandableItem(
                            DateHeader(
                                it.format(DATE_SHOW_FORMAT),
                                daySpo2List.size.toString()
                            )
                        )
                    ).apply { addAll(daySpo2List.map { Spo2ChartEntry(it) }) }
                )
                multipleDaySpo2List.add(daySpo2List)
            }
        }

        return Pair(dateSections, multipleDaySpo2List)
    }

    suspend fun searchSPO2SingleDayDataChart(
        date: LocalDate,
        dateType: String,
    ): Pair<List<LineDataSet>, List<String>> {
        // Refreshes the interval before building the chart, so the chart reflects the server where
        // it was reachable.
        try {
            searchSPO2Data(date, dateType)
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        // The day chart uses clock positions, while the multi-day chart uses evenly spaced
        // positions.
        return if (dateType == "day") {
            getSPO2SingleDayDataChart(date)
        } else {
            getSPO2MultipleDayDataChart(date, dateType)
        }
    }

    /**
     * Sends the sid, the accountId, the record's date and time, a literal "0", and the value as
     * text. Any failure is thrown to saveSPO2's runCatching.
     */
    private suspend fun uploadSPO2(p: Spo2Record): DefaultResponse {
        return apiRequest {
            api.updateSpo2(
                preference.getString("sid"),
                preference.getString("accountId"),
                p.date,
                p.time,
                "0",
                p.spo2.toString()
            )
        }
    }
}
