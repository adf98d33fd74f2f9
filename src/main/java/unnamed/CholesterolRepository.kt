/*
 * Fetches total-cholesterol readings from the API, stores those with integer values in the local
 * database under the stored account, and reads them back for display. Each public read first tries
 * a remote search through searchData and prints and swallows any failure, so local data is still
 * returned offline. The multi-day search fetches once for the whole tag range, then reads each day
 * locally without fetching again.
 */
package unnamed

import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.view.item.CholesterolItemEntity
import java.time.LocalDate
import java.time.LocalTime

class CholesterolRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {
    suspend fun searchCholesterolMultipleDayDataList(date: LocalDate, tag: String): List<DateSection> {
        try {
            searchData(date, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val list = mutableListOf<DateSection>()
        val dateRanage = date.getDatesInInterval(tag)
        for (item in dateRanage) {
            // False avoids a second request per day, since searchData already ran for the whole
            // range above.
            val dayList = searchCholesterolSingleDayDataList(item, false)
            // Days with no rows get no section, so the result can be empty.
            if (dayList.isNotEmpty()) {
                val section = DateSection(SymptomExpandableItem(
                    DateHeader(
                        item.format(DATE_SHOW_FORMAT),
                        dayList.size.toString()
                    )
                ))
                section.addAll(dayList.map { CholesterolItem(it) })
                list.add(section)
            }
        }
        return list
    }

    suspend fun searchCholesterolSingleDayDataList(
        date: LocalDate,
        needSearching: Boolean,
    ): List<CholesterolItemEntity> {
        if (needSearching) {
            try {
                searchData(date, "day")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Rows match on the account and the ISO date string, for example 2024-03-05, so stored
        // dates must use that same form.
        return db.cholesterolDao().getByAccountAndDate(preference.getString("account"), date.toString())
            .map {
                CholesterolItemEntity(
                    LocalDate.parse(it.date).format(DATE_SHOW_FORMAT),
                    LocalTime.parse(it.time, TIME_FORMAT).format(HOUR_MINUTE_FORMAT),
                    it.value.toString()
                )
            }.sortedBy { it.time }
    }

    suspend fun searchData(date: LocalDate, tag: String) {
        val data = apiRequest {
            api.searchTotalCholesterol(preference.getString("sid"), tag, date.toString())
        }

        for (i in data.data) {
            // entries whose value is not an integer are skipped
            val cholesterol = kotlin.runCatching { i.value.toInt() }
            // A value such as "5.2" fails toInt and is not stored.
            if (cholesterol.isSuccess) {
                db.cholesterolDao().insert(
                    CholesterolData(
                        account = preference.getString("account"),
                        date = i.date,
                        time = i.time,
                        value = cholesterol.getOrThrow(),
                        isUpload = 1
                    )
                )
            }
            // Only failed conversions print here, because a success gives a null exception.
            cholesterol.exceptionOrNull()?.printStackTrace()
        }
    }

    suspend fun searchTodayLatest(): String {
        try {
            searchData(LocalDate.now(), "day")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val data = db.cholesterolDao().getByAccountAndDate(
            preference.getString("account"),
            LocalDate.now().toString()
        )

        return if (data.isEmpty()) "--" else {
            // Takes the first row in DAO order rather than re-sorting by time, and shows any
            // negative value as "0".
            if (data.first().value < 0) "0" else data.first().value.toString()
        }
    }
}
