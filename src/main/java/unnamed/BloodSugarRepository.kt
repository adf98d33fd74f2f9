/*
 * Stores, syncs and charts blood-sugar readings for the account held in preferences. A new reading
 * is written to the local database first and then uploaded, and it is marked uploaded only when
 * that request succeeds. The chart and list methods first try to pull server records for the day
 * or interval into the same table. If that pull fails, the error is only printed, so they still
 * build their results from whatever is stored locally. The gestational flag is read from
 * preferences on each call and decides the slot labels and whether a fifth series is shown.
 */
package unnamed

import com.github.mikephil.charting.data.LineDataSet

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.roundToInt

/**
 * Every network call goes through apiRequest, which comes from the SafeApiRequest parent that is
 * also given the resource helper.
 */
class BloodSugarRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * Loaded once at construction; getSlotLabel uses its own local labels instead of this field.
     */
    val labels = resource.getStringArray(R.array.blood_sugar_bar_label_array)

    @Throws(VersionFormatException::class)
    fun validateEntity(entity: BloodSugarAddEntity) {
        // The !! throws NullPointerException, not VersionFormatException, when no slot value has
        // been set.
        if (entity.slotPosition.value!! < 0) {
            throw VersionFormatException(resource.getString(R.string.time_slot_cannot_be_null))
        }
        // Decimal or blank input such as "12.5" fails toIntOrNull, so only whole-number readings
        // pass.
        if (entity.value.toIntOrNull() == null) {
            throw VersionFormatException(resource.getString(R.string.blood_sugar_value_cannot_be_null))
        }
    }

    suspend fun saveBloodSugar(entity: BloodSugarAddEntity) {
        val account = preference.getString("account")
        // The date arrives as display text and is stored as ISO text from LocalDate.toString,
        // which is the form findByAccountAndDate is later queried with.
        val date = LocalDate.parse(entity.date.value, DATE_SHOW_FORMAT).toString()
        val time = LocalTime.parse(entity.time.value, HOUR_MINUTE_FORMAT).format(TIME_FORMAT)
        // The stored code is derived from the slot position and the current gestational flag;
        // getSlotLabel reverses it with mapGestationalCodeDown.
        val gestationalPosition = entity.slotPosition.value!!.mapGestationalCodeUp(isGestational())
        // validateEntity rejects a value that is not a whole number, so the 0 fallback is not reached after validation.
        val value = entity.value.toIntOrNull() ?: 0
        val record = BloodSugarData(
            account = account,
            date = date,
            time = time,
            slotCode = gestationalPosition,
            value = value
        )
        // A negative row id from the insert ends the save before any upload is tried.
        val id = db.bloodSugarDataDao().insertReplace(record)
        if (id < 0) return

        // If the upload fails, the error is only printed and the row keeps its default upload
        // flag.
        runCatching {
            uploadBloodSugar(record)
        }.onSuccess {
            // Setting the id makes update target the row just inserted.
            record.id = id
            record.isUpload = 1
            db.bloodSugarDataDao().update(record)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Each response item carries parallel split lists of times, slots and values for one date,
     * paired by index. A missing time skips that entry, a missing slot becomes 0, and a missing or
     * non-integer value skips it. For example, two times with one value store only the first.
     */
    suspend fun searchBloodSugarData(date: LocalDate, dateType: String) {
        val response = apiRequest {
            api.searchBloodSugar(preference.getString("sid"), dateType, date.toString())
        }
        response.data.forEach { value ->
            val times = value.time.splitOrFill()
            val slots = value.slot.splitOrFill()
            val values = value.value.splitOrFill()
            times.forEachIndexed { index, time ->
                if (time == null) return@forEachIndexed
                val slot = slots.getOrNull(index)?.toIntOrNull() ?: 0
                val measure = values.getOrNull(index)?.toIntOrNull() ?: return@forEachIndexed
                val message = BloodSugarData(
                    account = preference.getString("account"),
                    date = value.date,
                    time = time,
                    slotCode = slot,
                    value = measure,
                    isUpload = 1
                )
                // Server records are stored with isUpload = 1, so they count as already uploaded.
                db.bloodSugarDataDao().insertReplace(message)
            }
        }
    }

    /**
     * Slot code and value are sent as text, together with the sid and accountId preferences.
     */
    suspend fun uploadBloodSugar(data: BloodSugarData): DefaultResponse = apiRequest {
        api.updateBloodSugar(
            preference.getString("sid"),
            preference.getString("accountId"),
            data.date,
            data.time,
            data.slotCode.toString(),
            data.value.toString()
        )
    }

    /**
     * Each bar shows the latest reading of one slot code for the day, or 0 when there is none. The
     * bars of each group step by 0.24 on x: 0.24/0.48/0.72, then 1.2/1.44/1.68, then
     * 2.08/2.32/2.56, then bbg at 2.8.
     */
    suspend fun getBloodSugarSingleDayChart(date: LocalDate): List<BarDataSet> {
        try {
            searchBloodSugarData(date, "day")
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        val account = preference.getString("account")
        // Sorting by time text puts the latest reading last, which lastSlotValue relies on.
        val list = db.bloodSugarDataDao().findByAccountAndDate(account, date.toString()).sortedBy { it.time }

        val gluData = listOf(BarEntry(0.24f, list.lastSlotValue(1)))
        val fpgData = listOf(
            BarEntry(1.2f, list.lastSlotValue(3)),
            BarEntry(2.08f, list.lastSlotValue(5))
        )
        val ppg1Data = listOf(
            BarEntry(0.48f, list.lastSlotValue(8)),
            BarEntry(1.44f, list.lastSlotValue(9)),
            BarEntry(2.32f, list.lastSlotValue(10))
        )
        val ppg2Data = listOf(
            BarEntry(0.72f, list.lastSlotValue(2)),
            BarEntry(1.68f, list.lastSlotValue(4)),
            BarEntry(2.56f, list.lastSlotValue(6))
        )
        val bbgData = listOf(BarEntry(2.8f, list.lastSlotValue(7)))

        return createBarDataSets(gluData, fpgData, ppg1Data, ppg2Data, bbgData)
    }

    /**
     * Builds one line point per date and series from the rounded average of that series' slot
     * codes. A date with no matching readings adds no point for that series.
     */
    suspend fun getBloodSugarMultipleDayChart(date: LocalDate, dateType: String): List<LineDataSet> {
        try {
            searchBloodSugarData(date, dateType)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        val gluData = ArrayList<Entry>()
        val fpgData = ArrayList<Entry>()
        val ppg1Data = ArrayList<Entry>()
        val ppg2Data = ArrayList<Entry>()
        val bbgData = ArrayList<Entry>()

        var sumDay = 0
        date.getDatesInInterval(dateType).forEach {
            // x position: fraction of the month for a season, otherwise the middle of the day slot
            val x = when (dateType) {
                "season" -> sumDay.toFloat() / it.lengthOfMonth()
                else -> sumDay + 0.5f
            } + 1f
            // The counter grows only after x is computed, so the first date uses 0.
            sumDay++
            val list =
                db.bloodSugarDataDao().findByAccountAndDate(preference.getString("account"), it.toString())
                    .sortedBy { record -> record.time }
            list.averageSlotValue(listOf(1))?.let { value -> gluData.add(Entry(x, value)) }
            list.averageSlotValue(listOf(3, 5))
                ?.let { value -> fpgData.add(Entry(x, value)) }
            list.averageSlotValue(listOf(8, 9, 10))
                ?.let { value -> ppg1Data.add(Entry(x, value)) }
            list.averageSlotValue(listOf(2, 4, 6))
                ?.let { value -> ppg2Data.add(Entry(x, value)) }
            list.averageSlotValue(listOf(7))?.let { value -> bbgData.add(Entry(x, value)) }
        }

        return createLineDataSets(gluData, fpgData, ppg1Data, ppg2Data, bbgData)
    }

    /**
     * With callRemote false, the method only reads the local table; the multi-day list uses that
     * after its own single interval fetch.
     */
    suspend fun searchBloodSugarSingleDayDataList(
        date: LocalDate,
        callRemote: Boolean
    ): List<BloodSugarItemEntity> {
        if (callRemote) {
            try {
                searchBloodSugarData(date, "day")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        val account = preference.getString("account")
        return db.bloodSugarDataDao().findByAccountAndDate(account, date.toString()).map {
            val dateLabel = LocalDate.parse(it.date).format(DATE_SHOW_FORMAT)
            val timeLabel = LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT)
            val codeLabel = getSlotLabel(it.slotCode)
            val value = it.value.toString()
            BloodSugarItemEntity(dateLabel, timeLabel, codeLabel, value)
        }.sortedByDescending { it.time }
    }

    suspend fun searchBloodSugarMultipleDayDataList(
        from: LocalDate,
        dateType: String,
        listener: BloodSugarItemViewHolder.OnItemClickListener
    ): Pair<List<DateSection>, BloodSugarItemEntity> {
        try {
            searchBloodSugarData(from, dateType)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // Dates with no items get no section.
        val sections: ArrayList<DateSection> = ArrayList()
        // Stays a default empty entity when no date in the interval has any items.
        var lastRecord = BloodSugarItemEntity()

        val dates = from.getDatesInInterval(dateType)
        dates.forEach { localDate ->
            val itemList = searchBloodSugarSingleDayDataList(localDate, false)
            if (itemList.isNotEmpty()) {
                val header = DateHeader(localDate.format(DATE_SHOW_FORMAT), itemList.size.toString())
                DateSection(SymptomExpandableItem(header)).apply {
                    addAll(itemList.map { BloodSugarItemViewHolder(it, listener) })
                    sections.add(this)
                }
                // itemList is sorted newest first, so this is the earliest reading of the last
                // non-empty date.
                lastRecord = itemList.last()
            }
        }
        return Pair(sections, lastRecord)
    }

    // diabetes type "4" switches to the gestational slot layout
    fun isGestational() = preference.getString("diabetes") == "4"

    /**
     * The gestational flag chooses which slot label array is returned; getSlotLabel indexes it.
     */
    fun getSlotArray(): Array<String> {
        val res = if (isGestational()) R.array.blood_sugar_gestational_slot_array
        else R.array.blood_sugar_slot_array
        return resource.getStringArray(res)
    }

    fun getSlotLabel(code: Int): String {
        val position = code.mapGestationalCodeDown(isGestational())
        val labels = getSlotArray()
        // A code that maps outside the array gives an empty label instead of throwing.
        return if (position in 0..labels.lastIndex) labels[position] else ""
    }

    /**
     * Legend text comes from the gestational or the regular array, with the same range guard as
     * getSlotLabel.
     */
    fun getLineLegend(position: Int): String {
        val res = if (isGestational()) R.array.blood_sugar_gestational_line_legend_array
        else R.array.blood_sugar_line_legend_array
        val labels = resource.getStringArray(res)
        return if (position in 0..labels.lastIndex) labels[position] else ""
    }

    fun createBarDataSets(
        gluData: List<BarEntry>, fpgData: List<BarEntry>, ppg1Data: List<BarEntry>, ppg2Data: List<BarEntry>, bbgData: List<BarEntry>
    ): List<BarDataSet> {
        // Without the gestational flag, the order is glu, fpg, ppg2, bbg, and the ppg1 data passed
        // in is unused.
        val list = mutableListOf(
            createBarDataSet(gluData, R.string.glu, R.color.gluColor),
            createBarDataSet(fpgData, R.string.fpg, R.color.fpgColor),
            createBarDataSet(ppg2Data, R.string.ppg_2, R.color.ppg2Color),
            createBarDataSet(bbgData, R.string.bbg, R.color.bbgColor)
        )
        // Inserting at index 2 places ppg1 just before ppg2.
        if (isGestational()) list.add(
            2,
            createBarDataSet(
                ppg1Data,
                R.string.ppg_1,
                R.color.ppg1Color
            )
        )
        return list
    }

    /**
     * Each bar set gets one title string and one color.
     */
    fun createBarDataSet(data: List<BarEntry>, titleRes: Int, colorRes: Int) = BarDataSet(
        data, resource.getString(titleRes)
    ).apply { setColor(resource.getColor(colorRes)) }

    fun createLineDataSets(
        gluData: List<Entry>, fpgData: List<Entry>, ppg1Data: List<Entry>, ppg2Data: List<Entry>, bbgData: List<Entry>
    ): List<LineDataSet> {
        val list = mutableListOf(
            createLineDataSet(gluData, R.string.glu, R.color.gluColor),
            createLineDataSet(fpgData, R.string.fpg, R.color.fpgColor),
            createLineDataSet(ppg2Data, R.string.ppg_2, R.color.ppg2Color),
            createLineDataSet(bbgData, R.string.bbg, R.color.bbgColor)
        )
        if (isGestational()) list.add(
            2,
            createLineDataSet(
                ppg1Data,
                R.string.ppg_1,
                R.color.ppg1Color
            )
        )
        return list
    }

    /**
     * Lines are straight segments with filled 2-unit dots in the series color.
     */
    fun createLineDataSet(data: List<Entry>?, titleRes: Int, colorRes: Int) =
        LineDataSet(data, resource.getString(titleRes)).apply {
            setLineWidth(1f)
            setColor(resource.getColor(colorRes))
            setCircleRadius(2f)
            setCircleColor(resource.getColor(colorRes))
            setDrawCircles(true)
            setDrawCircleHole(false)
            setMode(LineDataSet.Mode.LINEAR)
        }

    /**
     * The mean is rounded to a whole number. For example, 110 and 125 give 117.5, which becomes
     * 118f. An empty match gives null, so the caller adds no point.
     */
    fun List<BloodSugarData>.averageSlotValue(codeList: List<Int>): Float? =
        filter { codeList.contains(it.slotCode) }.run {
            if (isNotEmpty()) sumOf { it.value }.toFloat().div(size).roundToInt().toFloat() else null
        }

    fun List<BloodSugarData>.lastSlotValue(code: Int): Float {
        // The last match in list order wins, and 0f is returned when the slot has no reading.
        return lastOrNull { it.slotCode == code }?.value?.toFloat() ?: 0f
    }
}
