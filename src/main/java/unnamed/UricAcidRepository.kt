/*
 * Loads uric acid readings from the API into the local database and reads them back by the
 * "account" preference and a date string. searchData fetches and inserts the rows. The other
 * search methods call it, print any failure, and then query the DAO, so they still return stored
 * rows when the network call fails. Single-day rows become display entities sorted by time, and
 * the multi-day method groups each non-empty day into a section.
 */
package unnamed

import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.UricAcidItemEntity
import java.time.LocalDate
import java.time.LocalTime

class UricAcidRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {


    /**
     * Each stored record is tagged with the current "account" and isUpload = 1. A failed request
     * throws out of here before anything is inserted.
     */
    suspend fun searchData(date: LocalDate, period: String) {
        val response = apiRequest { api.searchUricAcid(
            sid = preference.getString("sid"),
            type = period,
            date = date.toString()
        ) }
        response.data.forEach {
            // records whose value is not a number are skipped
            val value = try {
                it.value.toFloat()
            } catch (e: Throwable) {
                e.printStackTrace()
                return@forEach
            }
            db.uricAcidDataDao().insert(
                UricAcidData(
                    account = preference.getString("account"),
                    date = it.date, time = it.time, value = value,
                    isUpload = 1
                )
            )
        }
    }

    suspend fun searchTodayLatest(): String {
        // A failed fetch is only logged, so the method still answers from the rows already stored
        // for today.
        kotlin.runCatching {
            searchData(date = LocalDate.now(),
                period = "day")
        }.onFailure(Throwable::printStackTrace)
        return with(db.uricAcidDataDao().getUricAcidList(
            id = preference.getString("account"),
            date = LocalDate.now().toString()
        )) {
            // Uses the first row in DAO order: no rows gives "--", a negative value such as -1.5
            // gives "0", and otherwise the float text, e.g. 6.2 gives "6.2".
            when {
                isEmpty() -> "--"
                first().value < 0f -> "0"
                else -> first().value.toString()
            }
        }
    }

    //查詢尿酸多天資料
    suspend fun searchUricAcidMultipleDayDataList(date: LocalDate, period: String): List<DateSection> {
        kotlin.runCatching {
            searchData(date =  date,
                period = period)
        }.onFailure(Throwable::printStackTrace)

        val list = ArrayList<DateSection>()
        // The whole period was fetched above, so each day is read from the local database only and
        // passes false to avoid one request per day.
        date.getDatesInInterval(period).forEach {
            val data = searchUricAcidSingleDayDataList(it, false
            )
            // Days without readings get no section, so the result can be shorter than the interval
            // or empty.
            if (data.isNotEmpty()) {
                // The header's second value is the reading count for that day, e.g. three rows
                // give "3".
                val dateHeader = DateHeader(it.format(DATE_SHOW_FORMAT), data.size.toString())
                val section = DateSection(SymptomExpandableItem(dateHeader))
                section.addAll(data.map { uricacid -> UricAcidItemViewModel(uricacid) })
                list.add(section)
            }
        }
        return list
    }

    //查詢尿酸單天資料
    suspend fun searchUricAcidSingleDayDataList(currentDate: LocalDate, fetchFromServer: Boolean): List<UricAcidItemEntity> {
        // Fetches only on request; in either case the rows come from the database below.
        if(fetchFromServer) kotlin.runCatching {
            searchData(date = currentDate,
                period = "day")
        }.onFailure(Throwable::printStackTrace)
        return db.uricAcidDataDao().getUricAcidList(
            id = preference.getString("account"),
            date = currentDate.toString()
        ).map {
            // The stored date must be ISO text and the time must match TIME_FORMAT; if either
            // fails to parse, the exception is thrown out of this method.
            UricAcidItemEntity(date = LocalDate.parse(it.date).format(DATE_SHOW_FORMAT),
                time = LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT),
                value = it.value.toString())
        }.sortedWith(ItemDateComparator())
    }

    private class ItemDateComparator : Comparator<UricAcidItemEntity> {
        override fun compare(o1: UricAcidItemEntity, o2: UricAcidItemEntity): Int {
            // Compares the formatted hour-minute strings as text, not as LocalTime values.
            return o1.time.compareTo(o2.time)
        }
    }
}
