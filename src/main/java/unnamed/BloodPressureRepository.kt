/*
 * Fetches blood-pressure and pulse-transit-time readings from the remote API into the local
 * database, then builds date-grouped list sections and chart line sets from the stored rows for
 * one day or a multi-day interval. Search methods call the API first, print and swallow any
 * failure, and store each returned reading with isUpload = 1. Every read afterwards comes from the
 * database and is filtered by the "account" preference. The "24" pulse-transit methods read a
 * separate dao that holds one delimited list per day, one value per 5-minute slot; the row queried
 * with 1 feeds the sys series and the row queried with 0 feeds the dia series. Saving a manual
 * reading inserts it locally first, then attempts the upload, and updates the row as uploaded only
 * when a response comes back.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalTime

/**
 * Strings and colours come from resource, and the "sid", "account", "handParts" and "watchMac"
 * values come from preference; apiRequest is inherited from SafeApiRequest.
 */
class BloodPressureRepository(private val resource: ResourceHelper,
                              private val preference: PreferenceStore,
                              private val db: AppDatabase,
                              private val api: ApiService) : SafeApiRequest(resource) {

    /**
     * A failed fetch does not stop charting, so the chart shows whatever rows the database already
     * holds; "day" selects the hour-of-day chart, and any other type goes through
     * getDatesInInterval.
     */
    suspend fun searchBloodPressureChart(date: LocalDate, type: String): List<LineDataSet> {
        try {
            searchBloodPressureData(date, type)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return if (type != "day") getBloodPressureMultipleDayChart(date, type) else getBloodPressureSingleDayChart(date)
    }

    /**
     * Each response record carries parallel strings for times, sys, dia and heart rate, paired by
     * index over the times list; a missing or non-numeric value becomes 0, so if times splits into
     * two entries but sys into one, the second row is stored with sys = 0.
     */
    suspend fun searchBloodPressureData(date: LocalDate, type: String) {
        apiRequest { api.searchBloodPressure(preference.getString("sid"), type, date.toString()) }.data.forEach {
            val times = it.time.splitOrFill()
            val sysList = it.sys.splitOrFill()
            val diaList = it.dia.splitOrFill()
            val heartRateList = it.heartRate.splitOrFill()
            for (i in times.indices) {
                val time = times.getOrNull(i) ?: continue
                val sys = sysList.getOrNull(i)?.toIntOrNull() ?: 0
                val dia = diaList.getOrNull(i)?.toIntOrNull() ?: 0
                val heartRate = heartRateList.getOrNull(i)?.toIntOrNull() ?: 0
                db.bloodPressureDao().insert(BloodPressureData(account = preference.getString("account"), date = it.date, time = time, sys = sys, dia = dia, heartRate = heartRate, isUpload = 1))
            }
        }
    }

    /**
     * The whole interval is fetched once here, which is why each per-day lookup below passes false
     * and makes no further network call.
     */
    suspend fun searchBloodPressureMultipleDayDataList(date: LocalDate, type: String, listener: BloodPressureItem.OnItemClickListener): Pair<List<DateSection>, BloodPressureItemEntity> {
        try {
            searchBloodPressureData(date, type)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val sections = mutableListOf<DateSection>()
        // Stays an empty entity when no day in the interval has readings.
        var lastData = BloodPressureItemEntity()
        for (date2 in date.getDatesInInterval(type)) {
            val dataList = searchBloodPressureSingleDayDataList(date2, false)
            if (dataList.isNotEmpty()) {
                // Only days with readings get a section; the header holds the display date and the
                // reading count.
                val section = DateSection(SymptomExpandableItem(DateHeader(date2.format(DATE_SHOW_FORMAT), dataList.size.toString())))
                section.addAll(dataList.map { BloodPressureItem(it, listener) })
                sections.add(section)
                // Each day's list is sorted by time and days are visited in interval order, so
                // this ends as the last reading of the last non-empty day.
                lastData = dataList.last()
            }
        }

        return Pair(sections, lastData)
    }

    /**
     * With isFetchData true only this single day is refreshed from the API before reading the
     * database.
     */
    suspend fun searchBloodPressureSingleDayDataList(currentDate: LocalDate, isFetchData: Boolean): List<BloodPressureItemEntity> {
        if (isFetchData) {
            try {
                searchBloodPressureData(currentDate, "day")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Rows are turned from storage formats into display strings, with pulse pressure as sys
        // minus dia (120 and 80 give "40"); the sort compares the formatted time text.
        return db.bloodPressureDao().findAllByAccountAndDate(preference.getString("account"), currentDate.toString()).map {
            BloodPressureItemEntity(
                    LocalDate.parse(it.date).format(DATE_SHOW_FORMAT),
                    LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT),
                    "${it.sys}/${it.dia}",
                    "${it.sys - it.dia}",
                    "${it.heartRate}",
                    "${it.sys}", "${it.dia}"
            )
        }.sortedBy { it.time }
    }

    // Pulse Transit Time 24
    suspend fun getPulseTransitTime24Chart(date: LocalDate, type: String) = if (type == "day") getPulseTransitTime24SingleDayChart(date) else getPulseTransitTime24MultipleDayChart(date, type)

    /**
     * Makes no API call and reads only local pulse-transit rows; the items are built without a
     * click listener.
     */
    suspend fun searchPulseTransitTime24MultipleDayDataList(date: LocalDate, type: String): Pair<List<DateSection>, BloodPressureItemEntity> {
        val sections = mutableListOf<DateSection>()
        var lastData = BloodPressureItemEntity()
        for (date2 in date.getDatesInInterval(type)) {
            val dataList = searchPulseTransitTime24SingleDayDataList(date2)
            if (dataList.isNotEmpty()) {
                val section = DateSection(SymptomExpandableItem(DateHeader(date2.format(DATE_SHOW_FORMAT), dataList.size.toString())))
                section.addAll(dataList.map { BloodPressureItem(it) })
                sections.add(section)
                lastData = dataList.last()
            }
        }

        return Pair(sections, lastData)
    }

    /**
     * Missing rows or null lists yield an empty series, and zip truncates to the shorter one, so
     * unpaired slots are dropped.
     */
    suspend fun searchPulseTransitTime24SingleDayDataList(currentDate: LocalDate): List<BloodPressureItemEntity> {
        val sysPpg = db.pulseTransitDao().findByAccountAndDate(preference.getString("account"), currentDate.toString(), 1).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()
        val diaPpg = db.pulseTransitDao().findByAccountAndDate(preference.getString("account"), currentDate.toString(), 0).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()

        val list = mutableListOf<BloodPressureItemEntity>()
        sysPpg.zip(diaPpg).withIndex().forEach {
            // A slot is kept only when both values are non-blank and not "-1".
            if (it.value.first.isNotBlank() && it.value.first != "-1" && it.value.second.isNotBlank() && it.value.second != "-1") {
                // Each index is a 5-minute slot of the day
                val v = it.index * 5
                // Index 30 gives v = 150, so the time is 02:30; LocalTime.of needs the index to
                // stay below 288 (24 × 12).
                val time = LocalTime.of(v / 60, v % 60)
                list.add(BloodPressureItemEntity(currentDate.format(DATE_SHOW_FORMAT), time.format(HOUR_MINUTE_FORMAT), "${it.value.first}/${it.value.second}", null, null, it.value.first, it.value.second))
            }
        }

        return list.sortedBy { it.time }
    }

    // Pulse Transit Time
    suspend fun searchPulseTransitTimeChart(date: LocalDate, type: String): List<LineDataSet> {
        // Same fetch-then-chart order as the blood-pressure chart: a failed fetch still yields a
        // chart built from stored rows.
        try {
            searchPulseTransitTimeData(date, type)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return if (type != "day") getPulseTransitTimeMultipleDayChart(date, type) else getPulseTransitTimeSingleDayChart(date)
    }

    suspend fun searchPulseTransitTimeData(date: LocalDate, type: String) {
        // Same parsing as the blood-pressure fetch but without heart rate, from the
        // searchBloodPressure3 endpoint into the pulse-transit-time table.
        apiRequest { api.searchBloodPressure3(preference.getString("sid"), type, date.toString()) }.data.forEach {
            val times = it.time.splitOrFill()
            val sysList = it.sys.splitOrFill()
            val diaList = it.dia.splitOrFill()
            for (i in times.indices) {
                val time = times.getOrNull(i) ?: continue
                val sys = sysList.getOrNull(i)?.toIntOrNull() ?: 0
                val dia = diaList.getOrNull(i)?.toIntOrNull() ?: 0
                db.pulseTransitTimeDao().insert(PulseTransitTimeEntity(account = preference.getString("account"), date = it.date, time = time, sys = sys, dia = dia, isUpload = 1))
            }
        }
    }

    suspend fun searchPulseTransitTimeMultipleDayDataList(date: LocalDate, type: String): Pair<List<DateSection>, BloodPressureItemEntity> {
        // One fetch for the whole interval, so the per-day reads below pass false.
        try {
            searchPulseTransitTimeData(date, type)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val sections = mutableListOf<DateSection>()
        var lastData = BloodPressureItemEntity()
        for (date2 in date.getDatesInInterval(type)) {
            val dataList = searchPulseTransitTimeSingleDayDataList(date2, false)
            if (dataList.isNotEmpty()) {
                val section = DateSection(SymptomExpandableItem(DateHeader(date2.format(DATE_SHOW_FORMAT), dataList.size.toString())))
                section.addAll(dataList.map { BloodPressureItem(it) })
                sections.add(section)
                lastData = dataList.last()
            }
        }

        return Pair(sections, lastData)
    }

    /**
     * Pulse pressure and heart rate are null here because this table stores only sys and dia.
     */
    suspend fun searchPulseTransitTimeSingleDayDataList(currentDate: LocalDate, isFetchData: Boolean): List<BloodPressureItemEntity> {
        if (isFetchData) {
            try {
                searchPulseTransitTimeData(currentDate, "day")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return db.pulseTransitTimeDao().findAllByAccountAndDate(preference.getString("account"), currentDate.toString()).map {
            BloodPressureItemEntity(
                    LocalDate.parse(it.date).format(DATE_SHOW_FORMAT),
                    LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT),
                    "${it.sys}/${it.dia}",
                    null,
                    null,
                    "${it.sys}", "${it.dia}"
            )
        }.sortedBy { it.time }
    }

    fun setHandParts(handParts: Int) {
        // Any value of -1 or lower stores an empty string rather than removing the key.
        preference.putString("handParts", if (handParts > -1) "$handParts" else "")
    }

    /**
     * Fields are checked in the order sys, dia, heart rate, and the first blank one throws with
     * its localized message; numeric content is not checked here.
     */
    @Throws(VersionFormatException::class)
    fun validateBloodPressure(entity: BloodPressureInput) {
        if (entity.sys.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.sys_cannot_be_null))
        }

        if (entity.dia.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.dia_cannot_be_null))
        }

        if (entity.heartRate.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.heart_rate_cannot_be_null))
        }
    }

    /**
     * Each day in the interval owns one unit of x, so the chart is ordered by reading sequence
     * rather than clock time.
     */
    suspend fun getBloodPressureMultipleDayChart(date: LocalDate, type: String): List<LineDataSet> {
        val sysValues = mutableListOf<Entry>()
        val diaValues = mutableListOf<Entry>()
        val pulsePressureValues = mutableListOf<Entry>()
        val heartRateValues = mutableListOf<Entry>()

        date.getDatesInInterval(type).forEachIndexed { i, date2 ->
            val list = db.bloodPressureDao().findAllByAccountAndDate(preference.getString("account"), date2.toString()).sortedBy { it.time }
            // Spread the day's readings between x = i and x = i + 1
            list.forEachIndexed { j, it ->
                val x = i + ((j + 1).toFloat() / (list.size + 1))
                sysValues.add(Entry(x, it.sys.toFloat()))
                diaValues.add(Entry(x, it.dia.toFloat()))
                pulsePressureValues.add(Entry(x, it.sys.toFloat() - it.dia))
                heartRateValues.add(Entry(x, it.heartRate.toFloat()))
            }
        }

        return createChartData(sysValues, diaValues, pulsePressureValues, heartRateValues)
    }

    suspend fun getBloodPressureSingleDayChart(currentDate: LocalDate): List<LineDataSet> {
        val sysValues = mutableListOf<Entry>()
        val diaValues = mutableListOf<Entry>()
        val pulsePressureValues = mutableListOf<Entry>()
        val heartRateValues = mutableListOf<Entry>()
        val bloodPressures = db.bloodPressureDao().findAllByAccountAndDate(preference.getString("account"), currentDate.toString())

        bloodPressures.sortedBy { it.time }.forEach {
            // Seconds are dropped and x is in hours, so 14:30 gives 14.5.
            val time = LocalTime.parse(it.time, TIME_FORMAT).withSecond(0)
            val x = (time.hour * 60f + time.minute) / 60f
            sysValues.add(Entry(x, it.sys.toFloat()))
            diaValues.add(Entry(x, it.dia.toFloat()))
            pulsePressureValues.add(Entry(x, it.sys.toFloat() - it.dia))
            heartRateValues.add(Entry(x, it.heartRate.toFloat()))
        }

        return createChartData(sysValues, diaValues, pulsePressureValues, heartRateValues)
    }

    /**
     * Sys and dia sets are always returned even when empty; the other two are added only when they
     * have entries, so pulse-transit charts get exactly two sets.
     */
    fun createChartData(sysData: List<Entry>, diaData: List<Entry>, pulsePressureData: List<Entry> = emptyList(), heartRateData: List<Entry> = emptyList()): MutableList<LineDataSet> {
        val list = mutableListOf(createLineDataSet(sysData, R.string.sys, R.color.sysColor), createLineDataSet(diaData, R.string.dia, R.color.diaColor))
        if (pulsePressureData.isNotEmpty()) {
            list.add(createLineDataSet(pulsePressureData, R.string.pulse_pressure, R.color.pulsePressureColor))
        }
        if (heartRateData.isNotEmpty()) {
            list.add(createLineDataSet(heartRateData, R.string.static_heart_rate, R.color.staticHeartRateColor))
        }
        return list
    }

    /**
     * Every set shares a fixed look: 1-pixel linear lines with values drawn; the label and the
     * line and circle colours come from the given resource ids.
     */
    fun createLineDataSet(data: List<Entry>, labelResId: Int, colorResId: Int): LineDataSet {
        return LineDataSet(data, resource.getString(labelResId)).apply {
            lineWidth = 1f
            color = resource.getColor(colorResId)
            circleRadius = 2f
            setCircleColor(resource.getColor(colorResId))
            setDrawValues(true)
            setDrawCircles(false)
            mode = LineDataSet.Mode.LINEAR
        }
    }

    suspend fun getPulseTransitTime24MultipleDayChart(date: LocalDate, type: String): List<LineDataSet> {
        val sysValues = mutableListOf<Entry>()
        val diaValues = mutableListOf<Entry>()

        date.getDatesInInterval(type).forEachIndexed { i, date2 ->
            val sysPpg = db.pulseTransitDao().findByAccountAndDate(preference.getString("account"), date2.toString(), 1).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()
            val diaPpg = db.pulseTransitDao().findByAccountAndDate(preference.getString("account"), date2.toString(), 0).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()

            val pairs = sysPpg.zip(diaPpg)
            pairs.withIndex().forEach {
                if (it.value.first.isNotBlank() && it.value.first != "-1" && it.value.second.isNotBlank() && it.value.second != "-1") {
                    // The fraction uses pairs.size, skipped slots included, so kept slots keep
                    // their slot spacing: with 288 pairs, slot 143 lands at i + 144/289.
                    val x = i + ((it.index + 1).toFloat() / (pairs.size + 1))
                    // A value that is not a number plots as 0.
                    sysValues.add(Entry(x, it.value.first.toFloatOrNull() ?: 0f))
                    diaValues.add(Entry(x, it.value.second.toFloatOrNull() ?: 0f))
                }
            }
        }

        return createChartData(sysValues, diaValues)
    }

    suspend fun getPulseTransitTime24SingleDayChart(currentDate: LocalDate): List<LineDataSet> {
        val sysPpg = db.pulseTransitDao().findByAccountAndDate(preference.getString("account"), currentDate.toString(), 1).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()
        val diaPpg = db.pulseTransitDao().findByAccountAndDate(preference.getString("account"), currentDate.toString(), 0).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()

        val sysValues = mutableListOf<Entry>()
        val diaValues = mutableListOf<Entry>()

        sysPpg.zip(diaPpg).withIndex().forEach {
            if (it.value.first.isNotBlank() && it.value.first != "-1" && it.value.second.isNotBlank() && it.value.second != "-1") {
                // 12 five-minute slots per hour
                val x = it.index / 12f
                sysValues.add(Entry(x, it.value.first.toFloatOrNull() ?: 0f))
                diaValues.add(Entry(x, it.value.second.toFloatOrNull() ?: 0f))
            }
        }

        return createChartData(sysValues, diaValues)
    }

    suspend fun getPulseTransitTimeMultipleDayChart(date: LocalDate, type: String): List<LineDataSet> {
        val sysValues = mutableListOf<Entry>()
        val diaValues = mutableListOf<Entry>()

        // Laid out like the multi-day blood-pressure chart, one unit of x per day with readings
        // spread evenly inside it.
        date.getDatesInInterval(type).forEachIndexed { i, date2 ->
            val list = db.pulseTransitTimeDao().findAllByAccountAndDate(preference.getString("account"), date2.toString()).sortedBy { it.time }
            list.forEachIndexed { j, it ->
                val x = i + ((j + 1).toFloat() / (list.size + 1))
                sysValues.add(Entry(x, it.sys.toFloat()))
                diaValues.add(Entry(x, it.dia.toFloat()))
            }
        }

        return createChartData(sysValues, diaValues)
    }

    suspend fun getPulseTransitTimeSingleDayChart(currentDate: LocalDate): List<LineDataSet> {
        val sysValues = mutableListOf<Entry>()
        val diaValues = mutableListOf<Entry>()
        // x is hours since midnight with seconds ignored, as in the single-day blood-pressure
        // chart.
        db.pulseTransitTimeDao().findAllByAccountAndDate(preference.getString("account"), currentDate.toString()).sortedBy { it.time }.forEach {
            val time = LocalTime.parse(it.time, TIME_FORMAT).withSecond(0)
            val x = (time.hour * 60f + time.minute) / 60f
            sysValues.add(Entry(x, it.sys.toFloat()))
            diaValues.add(Entry(x, it.dia.toFloat()))
        }

        return createChartData(sysValues, diaValues)
    }

    /**
     * True only when a non-blank watch address has been stored.
     */
    fun hasWatchMac() = preference.getString("watchMac").isNotBlank()

    suspend fun saveBloodPressure(entity: BloodPressureInput) {
        // The display date and time are parsed back to the storage formats, and a non-numeric sys,
        // dia or heart rate is saved as 0.
        val bloodPressure2 = BloodPressureData(account = preference.getString("account"), date = LocalDate.parse(entity.date.value, DATE_SHOW_FORMAT).toString(),
                time = LocalTime.parse(entity.time.value, HOUR_MINUTE_FORMAT).format(TIME_FORMAT),
                sys = entity.sys.toIntOrNull() ?: 0,
                dia = entity.dia.toIntOrNull() ?: 0,
                heartRate = entity.heartRate.toIntOrNull() ?: 0)
        val id = db.bloodPressureDao().insert(bloodPressure2)
        // A negative id is taken to mean no row was inserted, so no upload is attempted.
        if (id < 0) {
            return
        }

        // Stays null when the upload throws, which leaves the local row unmarked.
        var r: DefaultResponse? = null
        try {
            r = uploadBloodPressure(bloodPressure2)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (r != null) {
            // The inserted id has to be set so that update targets the row just inserted.
            bloodPressure2.id = id
            bloodPressure2.isUpload = 1
            db.bloodPressureDao().update(bloodPressure2)
        }
    }

    /**
     * Sends the stored "handParts" value, or "0" when none is stored, together with the reading
     * and two fixed "-1" arguments.
     */
    suspend fun uploadBloodPressure(bloodPressure: BloodPressureData): DefaultResponse =
            apiRequest { api.updateBloodPressure(preference.getString("sid"), bloodPressure.date, bloodPressure.time,
                    preference.getString("handParts", "0"), "${bloodPressure.sys}", "${bloodPressure.dia}",
                    "${bloodPressure.heartRate}", "-1", "-1") }
}
