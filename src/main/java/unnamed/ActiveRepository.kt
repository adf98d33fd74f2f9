/*
 * Builds one day's chart series and summary text for the account stored under "account" in
 * preferences, reading from local database tables. searchChart queries heart rate, SpO2, two pulse
 * transit rows and two HRV rows. It splits each stored list into text samples, turns them into
 * chart entries, and wraps each in a styled LineDataSet, returning six sets in a fixed order.
 * Heart rate samples are spaced 60 per x unit and the rest 12. searchCalorie and formatMileage
 * turn a stored record into display text.
 */
package unnamed

import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActiveRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * Every series gets the same style: a 1px linear line with no point circles and no value
     * labels. Only the label text and color differ per call.
     */
    fun createLineDataSet(
        data: List<Entry>,
        labelResId: Int,
        colorResId: Int
    ): LineDataSet {
        val set = LineDataSet(data, resource.getString(labelResId))
        set.lineWidth = 1f
        set.color = resource.getColor(colorResId)
        set.setDrawCircles(false)
        set.setDrawValues(false)
        set.mode = LineDataSet.Mode.LINEAR
        return set
    }

    /**
     * Looks up the stored account and the date as ISO text (for example 2024-03-05), and keeps
     * only the first row the DAO returns. Gives null when no row exists.
     */
    suspend fun searchActiveData(date: LocalDate): ActiveData? {
        return db.activeDataDao().findByAccountAndDate(preference.getStringPreference("account"),
            date.toString()
        ).getOrNull(0)
    }

    /**
     * "--" marks a day with no record, and a negative calorie value is shown as "0".
     */
    suspend fun searchCalorie(date: LocalDate): String {
        val item = searchActiveData(date)
        return when {
            item == null -> "--"
            item.calorie < 0 -> "0"
            else -> item.calorie.toString()
        }
    }

    /**
     * Each query adds a set even when no row or list exists, so the result always holds six sets.
     * Their order is heart rate, SpO2, the two pulse transit series, fatigue, then pressure, and
     * callers can rely on that position.
     */
    suspend fun searchChart(currentDate: LocalDate): List<LineDataSet> {
        val list = mutableListOf<LineDataSet>()
        var data: List<String>

        data = db.heartRateDao().queryHeartRateData(preference.getStringPreference("account"),
            currentDate.toString()
        ).getOrNull(0)?.heartRateList?.splitOrFill(true) ?: emptyList()
        list.add(
            createLineDataSet(
                getHeartRateEntryData(data),
                R.string.heart_rate,
                R.color.heartRateColor
            )
        )

        data = db.spo2Dao().queryByAccountAndDate(preference.getStringPreference("account"),
            currentDate.toString()
        ).getOrNull(0)?.spo2List?.splitOrFill(true) ?: emptyList()
        list.add(
            createLineDataSet(
                getEntryData(data),
                R.string.spo2,
                R.color.spo2Color
            )
        )

        // The last argument picks which stored row is read: 1 feeds the set labeled
        // pulse_transit_time_high, and 0 feeds the low one below.
        data = db.pulseTransitDao().findByAccountAndDate(
            preference.getStringPreference("account"),
            currentDate.toString(), 1
        ).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()
        list.add(
            createLineDataSet(
                getEntryData(data),
                R.string.pulse_transit_time_high,
                R.color.pulseTransitTimeHighColor
            )
        )

        data = db.pulseTransitDao().findByAccountAndDate(
            preference.getStringPreference("account"),
            currentDate.toString(), 0
        ).getOrNull(0)?.pulseTransitTimeList?.splitOrFill(true) ?: emptyList()
        list.add(
            createLineDataSet(
                getEntryData(data),
                R.string.pulse_transit_time_low,
                R.color.pulseTransitTimeLowColor
            )
        )

        // The same flag selects the HRV row: 1 is plotted as fatigue and 0 as pressure.
        data = db.hrvDataDao().fetchRecords(
            preference.getStringPreference("account"),
            currentDate.toString(), 1
        ).getOrNull(0)?.hrvList?.splitOrFill(true) ?: emptyList()
        list.add(
            createLineDataSet(
                getEntryData(data),
                R.string.fatigue,
                R.color.fatigueColor
            )
        )

        data = db.hrvDataDao().fetchRecords(
            preference.getStringPreference("account"),
            currentDate.toString(), 0
        ).getOrNull(0)?.hrvList?.splitOrFill(true) ?: emptyList()
        list.add(
            createLineDataSet(
                getEntryData(data),
                R.string.pressure,
                R.color.pressureColor
            )
        )
        return list
    }

    suspend fun getEntryData(dataList: List<String>): List<Entry> {
        return withContext(Dispatchers.Default) {
            val list = mutableListOf<Entry>()
            // Blank and "-1" samples are skipped but still advance the index, so later points keep their x
            // position. Unparsable text plots as 0. With 12 samples per x unit, index 30 gives x =
            // 2.5.
            dataList.forEachIndexed { index, it ->
                if (it.isNotBlank() && it != "-1") list.add(Entry(index / 12f, it.toFloatOrNull() ?: 0f))
            }
            list
        }
    }

    /**
     * Unlike getEntryData, "-1" is plotted here as a value. Blank samples are skipped but still
     * advance the index. With 60 samples per x unit, index 90 gives x = 1.5.
     */
    suspend fun getHeartRateEntryData(dataList: List<String>): List<Entry> {
        return withContext(Dispatchers.Default) {
            val list = mutableListOf<Entry>()
            dataList.forEachIndexed { index, it ->
                if (it.isNotBlank()) list.add(Entry(index / 60f, it.toFloatOrNull() ?: 0f))
            }
            list
        }
    }

    /**
     * Divides the stored mileage by 1000 and prints at most three decimals with half-up rounding
     * and no trailing zeros, so 2500 becomes "2.5".
     */
    fun formatMileage(activeData: ActiveData): String {
        val decimalFormat = DecimalFormat("##.###")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(activeData.mileage / 1000.0f)
    }
}
