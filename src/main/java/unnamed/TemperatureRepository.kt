/*
 * Keeps a user's body temperature readings in a local database, syncs them with a remote service,
 * and turns them into chart series and grouped list rows. The methods for per-reading data first
 * try to copy the server's readings for a date or interval into the local table, print and swallow
 * any network error, then build their result from the database rows of the account stored in
 * preferences. A second store, temperatureDao2, holds one temperatureList per day whose entries
 * are treated as 5-minute slots, and the 24-hour methods read only that store. Chart builders
 * return a LineDataSet list plus the plotted values as strings in the same order, while list
 * builders flag each row against the "temperatureHigh" preference. Saving inserts locally first
 * and uploads afterwards, and a successful upload re-stores the row as uploaded.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.TemperatureItemEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalTime

class TemperatureRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService,
) : SafeApiRequest(resource) {

    /**查询体温单日数据图表*/
    suspend fun searchTemperatureSingleDayDataChart(
        date: LocalDate,
        type: String
    ): Pair<List<LineDataSet>, List<String>> {
        //先搜索网络
        runCatching { searchTemperatureData(date, type) }.getOrElse { it.printStackTrace() }

        // Any type other than "day" takes the multi-day path; the same type string was already
        // passed to the network search, so both cover the same interval.
        return if (type != "day") {
            getTemperatureMultipleDayDataChart(date, type)
        } else {
            getTemperatureSingleDayDataChart(date)
        }
    }

    /**体温单日数据列表*/
    suspend fun searchTemperatureSingleDayDataList(
        date: LocalDate,
        isOn: Boolean
    ): List<TemperatureItemEntity> {

        //是否需要搜索网络
        if (isOn) {
            // A failed refresh only prints its error, so the rows already stored locally are still
            // returned.
            runCatching { searchTemperatureData(date, "day") }.getOrElse { it.printStackTrace() }
        }

        // The threshold defaults to 37.5 when unset; a reading of 37.5 is flagged and 37.4 is not.
        val value = preference.getFloat("temperatureHigh", 37.5f)

        return db.temperatureDataDao()
            .queryByDate(preference.getString("account"), date.toString())
            .map {
                // Stored dates and times are strings, so each row is parsed here and re-formatted
                // for display; a row not matching TIME_FORMAT makes LocalTime.parse throw.
                val dateTime = LocalDate.parse(it.date).format(DATE_SHOW_FORMAT)
                val time = LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT)
                val flag = it.temperature >= value
                TemperatureItemEntity(dateTime, time, it.temperature.toString(), flag)
            }.sortedWith(ReverseEntityTimeComparator())
    }

    /**搜索今天最后一次记录*/
    suspend fun searchTodayLatest(): String {
        // Refreshes today's data first so the value read below can include readings made on other
        // devices.
        runCatching { searchTemperatureData(LocalDate.now(), "day") }.getOrElse { it.printStackTrace() }
        return db.temperatureDataDao().queryByDate(
            preference.getString("account"),
            LocalDate.now().toString()
        ).getOrNull(0)?.run { temperature.formatTwoDecimals() }?.apply {
            // apply returns the string unchanged, so logging does not alter the result; "--" is
            // returned when today has no rows.
            log("temperature=>$this")
        } ?: "--"
    }

    /**上传体温*/
    suspend fun uploadTemperature(item: TemperatureRecord): DefaultResponse {
        // The temperature is sent as a string formatted by formatTwoDecimals, alongside the date
        // and time already stored on the record.
        return apiRequest {
            api.updateBodyTemperature(
                preference.getString("sid"),
                preference.getString("accountId"),
                item.date, item.time, "0", item.temperature.formatTwoDecimals()
            )
        }
    }

    /**验证体温实体*/
    @Throws(VersionFormatException::class)
    fun checkTemperatureEntity(entity: TemperatureViewModel) {
        // A blank or non-numeric value is refused, so saveTemperature never stores it as 0f.
        if (FloatUtils.parseOrNull(entity.temperature) == null) throw VersionFormatException(resource.getString(R.string.temperature_cannot_be_null))
    }

    /**构建数据集合*/
    private fun buildDataSets(
        temperatureData: List<Entry>,
    ) = listOf(
        createDataSet(temperatureData, R.string.temperature, R.color.sysColor),
    )

    /**
     * Circles are turned off, so circleRadius and circle colour only matter if circles are enabled
     * later; values are drawn next to every point.
     */
    private fun createDataSet(data: List<Entry>, labelId: Int, colorId: Int) =
        LineDataSet(data, resource.getString(labelId))
            .apply {
                lineWidth = 1f
                color = resource.getColor(colorId)
                circleRadius = 2f
                setCircleColor(resource.getColor(colorId))
                setDrawValues(true)
                setDrawCircles(false)
                mode = LineDataSet.Mode.LINEAR
            }

    /**获取多个日期的体温图表*/
    private suspend fun getTemperatureMultipleDayDataChart(
        date: LocalDate,
        type: String
    ): Pair<List<LineDataSet>, List<String>> {
        // Both lists grow in step, so the string at position k is the value of the entry at
        // position k.
        val dataList = mutableListOf<Entry>()
        val dataAllList = mutableListOf<String>()

        date.getDatesInInterval(type).forEachIndexed { index, dateString ->
            val items = db.temperatureDataDao().queryByDate(
                preference.getString("account"),
                dateString.toString()
            ).sortedWith(ReverseTimeComparator())
            items.forEachIndexed { i, it ->
                val markY = it.temperature
                // Readings of day index are spread evenly inside that day's unit, e.g. three
                // readings on day 2 land at x = 2.25, 2.5 and 2.75, never touching the next day.
                val markX = index + (i + 1) / (items.size + 1f)
                dataList.add(Entry(markX, markY.toFloat()))
                dataAllList.add(markY.toString())
            }
        }
        log("getTemperatureMultipleDayDataChart dataAllList=>$dataAllList")
        return Pair(buildDataSets(dataList), dataAllList)
    }

    /**获取单日体温图表*/
    private suspend fun getTemperatureSingleDayDataChart(date: LocalDate): Pair<List<LineDataSet>, List<String>> {
        val dataList = mutableListOf<Entry>()
        val dataAllList = mutableListOf<String>()
        db.temperatureDataDao().queryByDate(preference.getString("account"), date.toString()).sortedWith(ReverseTimeSortComparator()).forEach {
            // Seconds are dropped so x reflects only hour and minute, e.g. 14:30:45 becomes (14 *
            // 60 + 30) / 60 = 14.5.
            val time = LocalTime.parse(it.time, TIME_FORMAT).withSecond(0)
            val markX = (time.hour * 60f + time.minute) / 60f
            // Readings come newest first, so each entry goes in front to keep x ascending.
            dataList.add(0, Entry(markX, it.temperature.toFloat()))
            // Unlike dataList, this list keeps the newest-first order of the query result.
            dataAllList.add(it.temperature.toString())
        }
        log("getTemperatureSingleDayDataChart dataAllList=>$dataAllList")
        return Pair(buildDataSets(dataList), dataAllList)
    }

    /**获取多个日期的24小时体温图表*/
    private suspend fun getTemperatureTime24MultipleDayChart(
        date: LocalDate,
        type: String
    ): Pair<List<LineDataSet>, List<String>> {
        val dataList = mutableListOf<Entry>()
        val dataAllList = mutableListOf<String>()

        // Only the first row that the query returns for each date is used.
        date.getDatesInInterval(type).forEachIndexed { index, localDate ->
            val temperatures = db.temperatureDao2()
                .queryByDate(preference.getString("account"), localDate.toString())
                .getOrNull(0)?.temperatureList?.splitOrFill(true) ?: emptyList()
            if (temperatures.isNotEmpty()) {
                temperatures.forEachIndexed { i, it ->
                    if (it.isNotBlank() && it != "-1") {
                        // Same spread as the per-reading chart: slot i of n on day index sits at
                        // index + (i + 1) / (n + 1).
                        val markX = index + (i + 1) / (temperatures.size + 1f)
                        dataList.add(Entry(markX, FloatUtils.parseOrNull(it) ?: 0f))
                        dataAllList.add(it)
                    }
                }
            }
        }
        log("getTemperatureTime24MultipleDayChart dataAllList=>$dataAllList")
        return Pair(buildDataSets(dataList), dataAllList)
    }

    /**获取24小时体温单日图表*/
    private suspend fun getTemperatureTime24SingleDayChart(date: LocalDate): Pair<List<LineDataSet>, List<String>> {
        val temperatures = db.temperatureDao2()
            .queryByDate(preference.getString("account"), date.toString())
            .getOrNull(0)?.temperatureList?.splitOrFill(true) ?: emptyList()
        val dataList = mutableListOf<Entry>()
        val dataAllList = mutableListOf<String>()
        temperatures.forEachIndexed { index, it ->
            if (it.isNotBlank() && it != "-1") {
                // Twelve 5-minute slots make one hour, so slot 30 is plotted at x = 2.5, i.e.
                // 02:30.
                dataList.add(Entry(index / 12f, FloatUtils.parseOrNull(it) ?: 0f))
                dataAllList.add(it)
            }
        }
        log("getTemperatureTime24SingleDayChart dataAllList=>$dataAllList")
        return Pair(buildDataSets(dataList), dataAllList)
    }

    /**保存当前时间体温*/
    suspend fun saveTemperature(entity: TemperatureViewModel) {
        // The date is always today, and the HH:mm time chosen in the view model is re-formatted
        // into TIME_FORMAT, the format the other methods parse; call checkTemperatureEntity first,
        // or an unparseable value is stored as 0f.
        val item = TemperatureRecord(
            account = preference.getString("account"),
            date = LocalDate.now().toString(),
            time = LocalTime.parse(entity.time.value, HOUR_MINUTE_FORMAT).format(TIME_FORMAT),
            temperature = FloatUtils.parseOrNull(entity.temperature) ?: 0f
        )
        val dao = db.temperatureDataDao()
        val id = dao.insertOrIgnore(item)
        // A negative id is treated as no row inserted, so nothing is uploaded.
        if (id < 0) return
        // On failure the inserted row is left as it is and the error is only printed.
        runCatching { uploadTemperature(item) }
            .onSuccess {
                val successDao = db.temperatureDataDao()
                // The generated id is copied onto the record so that the row just inserted is
                // replaced by the same record marked as uploaded.
                item.id = id
                successDao.delete(item)
                item.isUpload = 1
                successDao.insertOrIgnore(item)
            }.onFailure {
                it.printStackTrace()
            }
    }

    /**体温24小时多日列表数据*/
    suspend fun searchTemperature24MultipleDayDataList(date: LocalDate, type: String): Pair<List<DateSection>, List<List<TemperatureItemEntity>>> {
        val dataList = mutableListOf<DateSection>()
        val temperatureLists: MutableList<List<TemperatureItemEntity>> = mutableListOf()
        // Dates with no readings are skipped, so dataList and temperatureLists stay aligned:
        // position k of each describes the same date.
        date.getDatesInInterval(type).forEach {
            searchTemperature24SingleDayDataList(it)
                .takeIf { i -> i.isNotEmpty() }
                ?.let { i ->
                    dataList.add(
                        DateSection(
                            SymptomExpandableItem(
                                DateHeader(
                                    it.format(DATE_SHOW_FORMAT),
                                    i.size.toString()
                                )
                            )
                        ).apply {
                            addAll(i.map { i2 -> TemperatureEntityItem(i2) })
                        })
                    temperatureLists.add(i)
                }
            log("getTemperatureSingleDayDataChart dataAllList=>$temperatureLists")
        }
        return Pair(dataList, temperatureLists)
    }

    /**获取24小时指定日期数据*/
    private suspend fun searchTemperature24SingleDayData(date: LocalDate): List<String> {
        // Only the first row that the query returns for the date is used; an absent row or
        // temperatureList yields an empty list.
        return db.temperatureDao2()
            .queryByDate(preference.getString("account"), date.toString())
            .getOrNull(0)?.temperatureList?.splitOrFill(true) ?: emptyList()
    }

    /**通用体温图表方法*/
    suspend fun getTemperatureDataChart(date: LocalDate, type: String): Pair<List<LineDataSet>, List<String>> {
        return if (type == "day") getTemperatureTime24SingleDayChart(date)
        else getTemperatureTime24MultipleDayChart(date, type)
    }

    /**24小时体温列表*/
    suspend fun searchTemperature24SingleDayDataList(date: LocalDate): List<TemperatureItemEntity> {
        var datas: List<String> = emptyList()
        // Any error while reading leaves datas empty, so an empty list is returned instead of an
        // exception.
        runCatching { searchTemperature24SingleDayData(date) }
            .onSuccess { datas = it }
            .onFailure { it.printStackTrace() }
        val temperature24List: MutableList<TemperatureItemEntity> = mutableListOf()
        val value = preference.getFloat("temperatureHigh", 37.5f)
        datas.forEachIndexed { index, s ->
            if (s.isNotBlank() && s != "-1") {
                // 每个数据点间隔5分钟
                val minute = index * 5
                // Slot index gives minutes since midnight, e.g. index 30 is 150 minutes, giving
                // 02:30; indexes 0 to 287 cover 00:00 to 23:55, and from 288 on LocalTime.of
                // throws because the hour would be 24.
                val time = LocalTime.of(minute / 60, minute % 60)
                temperature24List.add(
                    TemperatureItemEntity(
                        date.format(DATE_SHOW_FORMAT),
                        time.format(HOUR_MINUTE_FORMAT),
                        s,
                        (FloatUtils.parseOrNull(s) ?: 0f) >= value
                    )
                )
            }
        }
        // Rows are sorted by their HH:mm string, newest first.
        return temperature24List.sortedWith(ReverseItemTimeComparator())
    }

    /**从网络搜索体温*/
    private suspend fun searchTemperatureData(date: LocalDate, type: String) {
        // The response fields carry the times and temperatures of a date as strings, which are
        // split into two lists paired by index.
        val response = apiRequest { api.searchBodyTemperature(preference.getString("sid"), type, date.toString()) }
        response.data.forEach {
            val times = it.time.splitOrFill()
            val temperatures = it.temperature.splitOrFill()
            times.forEachIndexed { index, it1 ->
                val value = temperatures.getOrNull(index)?.let(FloatUtils::parseOrNull)
                value?.let { it2 ->
                    val item = TemperatureRecord(
                        account = preference.getString("account"),
                        date = it.date,
                        time = it1,
                        temperature = it2,
                        isUpload = 1
                    )
                    // Rows from the server are stored with isUpload = 1, so they are marked as
                    // already uploaded.
                    db.temperatureDataDao().insertOrIgnore(item)
                }
            }
        }
    }

    /**体温多日列表数据*/
    suspend fun searchTemperatureMultipleDayDataList(date: LocalDate, type: String): Pair<List<DateSection>, List<List<TemperatureItemEntity>>> {
        //先搜索网络
        runCatching { searchTemperatureData(date, type) }.getOrElse { it.printStackTrace() }
        // The two returned lists stay aligned in the same way as in the 24-hour multi-day list.
        val dataList = mutableListOf<DateSection>()
        val datas: MutableList<List<TemperatureItemEntity>> = mutableListOf()
        date.getDatesInInterval(type).forEach {
            // isOn is false because the whole interval was already fetched from the network above,
            // so each date is read only from the database.
            searchTemperatureSingleDayDataList(it, false)
                .takeIf { item -> item.isNotEmpty() }
                ?.let { item ->
                    dataList.add(
                        DateSection(
                            SymptomExpandableItem(
                                DateHeader(
                                    it.format(DATE_SHOW_FORMAT),
                                    item.size.toString()
                                )
                            )
                        ).apply {
                            addAll(item.map { i2 -> TemperatureEntityItem(i2) })
                        })
                    datas.add(item)
                }
        }
        return Pair(dataList, datas)
    }

    /**倒序时间排序*/
    class ReverseTimeComparator : Comparator<TemperatureRecord> {
        override fun compare(o1: TemperatureRecord, o2: TemperatureRecord): Int {
            // Times are compared as strings, which gives reverse chronological order only while
            // every time string has the same fixed-width format.
            return o2.time.compareTo(o1.time)
        }
    }

    /**倒序时间排序*/
    class ReverseTimeSortComparator : Comparator<TemperatureRecord> {
        override fun compare(o1: TemperatureRecord, o2: TemperatureRecord): Int {
            return o2.time.compareTo(o1.time)
        }
    }

    /**倒序时间排序*/
    class ReverseItemTimeComparator : Comparator<TemperatureItemEntity> {
        /**
         * The date is not compared, so across several dates only the time of day decides the
         * order.
         */
        override fun compare(o1: TemperatureItemEntity, o2: TemperatureItemEntity): Int {
            return o2.time.compareTo(o1.time)
        }
    }

    /**倒序时间排序*/
    class ReverseEntityTimeComparator : Comparator<TemperatureItemEntity> {
        override fun compare(o1: TemperatureItemEntity, o2: TemperatureItemEntity): Int {
            return o2.time.compareTo(o1.time)
        }
    }
}
