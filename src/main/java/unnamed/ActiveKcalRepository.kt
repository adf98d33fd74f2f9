package unnamed

import com.galnoren.docter.data.db.AppDatabase
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate

class ActiveKcalRepository(
    val resource: ResourceHelper,
    val preference: PreferenceStore,
    val db: AppDatabase,
    val api: ApiService
) : SafeApiRequest(resource) {
    // 單日活動資料
    suspend fun searchActiveData(date: LocalDate) = db.activeDataDao().findByAccountAndDate(preference["account"], date.toString()).getOrNull(0)
    // 卡路里原始資料
    suspend fun searchCalorieData(date: LocalDate) = db.calorieDao().findByAccountAndDate(preference["account"], date.toString()).getOrNull(0)
        .let { calorie -> calorie?.calorieList?.run { splitOrFill(true) }?: emptyList() }.let { getEntryData(it, emptyList(), "day") }

    /**
     * Chart x positions in multi-day mode are indexes into this list, so it must match the last
     * multi-day search. Each search fills its own list and then puts it here, so refreshes that
     * run together (switching to week and to calories at once) don't add their dates to one list.
     */
    private var dates: List<LocalDate> = emptyList()

    fun getDateList(): List<LocalDate> = dates

    // 查詢多天
    suspend fun searchMultipleDayListActiveData(date: LocalDate, dateInterval: String): List<ActiveData> {
        val list = mutableListOf<ActiveData>()
        val searched = mutableListOf<LocalDate>()
        // Every date is added even without a record, so gaps keep their x slot while the summary
        // list only holds found days.
        date.getDatesInInterval(dateInterval).forEach { thisDate -> searchActiveData(thisDate)?.run { list.add(this) }; searched.add(thisDate) }
        dates = searched
        return list
    }
    // 步數原始資料(只有天模式)
    suspend fun searchStepData(date: LocalDate) = db.stepDataDao().findByAccountAndDate(preference["account"], date.toString()).getOrNull(0)
        .let { step -> step?.stepList?.run { splitOrFill(true) }?: emptyList() }.let { getEntryData(it, emptyList(), "day") }

    suspend fun getEntryData(dataList: List<String>, dateList: List<String>, dateInterval: String): List<BarEntry> = withContext(Dispatchers.Default) {
        val entries = mutableListOf<BarEntry>()
        // Day mode uses the sample index as x; blank samples are skipped and unparsable ones plot
        // as 0.
        if (dateInterval == "day") {
            dataList.forEachIndexed { index, data -> if (data.isNotBlank()) entries.add(BarEntry(index.toFloat(), data.toFloatOrNull() ?: 0f)) }
        }else { dateList.forEachIndexed { dlistIndex, date -> dates.forEachIndexed { index, _date -> if(date == _date.toString() && dataList[dlistIndex].isNotBlank()) entries.add(BarEntry(index.toFloat(), dataList[dlistIndex].toFloatOrNull() ?: 0f)) }} }
        entries
    }

    /**
     * Metres to kilometres, up to three decimals; 12345 gives "12.345" and 1500 gives "1.5".
     */
    fun formatActiveData(activeData: ActiveData) = DecimalFormat("##.###").apply { roundingMode = RoundingMode.HALF_UP }.format(activeData.mileage / 1000f)

}
