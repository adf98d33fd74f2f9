/*
 * Loads and uploads a user's drinking-water and urine records through the API, where type 0 means
 * drinking water and type 1 means urine. Each API call is wrapped in the inherited apiRequest and
 * sends the "sid" string from the preference store. A day load parses comma-separated time and
 * amount lists from the response into WaterRecord lists. The multi-day load then groups those
 * lists into dated sections for display. checkEntity rejects blank amounts with a localized
 * message, and uploadWater does no such check itself.
 */
package unnamed

import android.content.Context
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchDrinkWaterResponse
import com.galnoren.docter.data.network.api.response.SearchUrineResponse
import java.time.LocalDate
import java.time.LocalTime

class WaterRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * Throws only when the amount is blank and the type is 0 or 1. A blank amount with any other
     * type, or any non-blank amount, passes silently.
     */
    @Throws(VersionFormatException::class)
    fun checkEntity(entity: ViewModelInterface) {
        with(entity) {
            if (amount.isBlank()) {
                when (type.value) {
                    0 -> throw VersionFormatException(resource.getString(R.string.drink_water_cannot_be_null))
                    1 -> throw VersionFormatException(resource.getString(R.string.urine_cannot_be_null))
                }
            }
        }
    }

    /**
     * Builds one DateSection per date from date.getDatesInInterval(lastSearchTime). Each section
     * has a header with the formatted date and its record count.
     */
    suspend fun searchMultipleDayDataList(
        context: Context, type: Int, date: LocalDate, lastSearchTime: String
    ): Pair<List<DateSection>, WaterRecord> {
        // The sentinel with type -1 is returned unchanged when no date yields any records.
        var lastTime = WaterRecord("", "", "", -1, null)
        val sectionTimeList = mutableListOf<DateSection>()
        // Days are fetched one after another. An exception from any day propagates out and
        // discards the sections built so far.
        date.getDatesInInterval(lastSearchTime).forEach {
            val sectionList = searchSingleDayDataList(context, it, type)
            if (!sectionList.equals(context.getString(R.string.no_internet)) && sectionList.isNotEmpty()) {
                val datePeriodTitle = DateHeader(
                    it.format(DATE_SHOW_FORMAT), sectionList.size.toString()
                )
                val section =
                    DateSection(SymptomExpandableItem(datePeriodTitle))
                val sectionItems = sectionList.map {
                    WaterRecordItem(context, it)
                }
                section.addAll(sectionItems)
                sectionTimeList.add(section)
                // This ends up as the last record of the last non-empty date in iteration order.
                lastTime = sectionList.last()
            }
        }

        return Pair(sectionTimeList, lastTime)
    }

    /**
     * Any failure aborts the whole multi-day load; failures other than losing connectivity are also
     * logged.
     */
    suspend fun searchSingleDayDataList(context: Context, date: LocalDate, type: Int): List<WaterRecord> {
        return try {
            searchWater(date, "day", type)
        } catch (e: Throwable) {
            if (e.localizedMessage != context.getString(R.string.no_internet)) e.printStackTrace()
            throw e
        }
    }

    /**
     * Callers pass "day" here as lastSearchTime, so the request asks the API for that single date.
     */
    private suspend fun searchWater(date: LocalDate, lastSearchTime: String, type: Int): List<WaterRecord> {
        val response = apiRequest {
            // Any type other than 0 queries urine output.
            if (type == 0) api.searchDrinkingWater(
                preference.getString("sid"),
                date.toString(),
                lastSearchTime
            )
            else api.searchUrineOutput(preference.getString("sid"), date.toString(), lastSearchTime)
        }
        // Entries are collected in a fresh list per call, so the result holds only this response's records.
        val entries = mutableListOf<WaterRecord>()
        // The casts below assume the response class matches the type, so the request branch and
        // this parse branch must use the same condition.
        if (type == 0) {
            response as SearchDrinkWaterResponse
            response.data.forEach { drinkingWater ->
                // fails on a malformed date
                LocalDate.parse(drinkingWater.date)

                // The count index pairs the i-th time with the i-th amount. For example, time
                // "08:00,12:00" with amounts "200,300" gives the pairs ("08:00","200") and
                // ("12:00","300"). If the amount list is shorter, indexing throws
                // IndexOutOfBoundsException.
                var count = 0
                drinkingWater.time.split(",").forEach {
                    val waterData = WaterRecord(
                        drinkingWater.date,
                        it,
                        drinkingWater.drinkingWater.split(",")[count],
                        0,
                        null
                    )
                    // A record equal under WaterRecord's equals to one already collected is
                    // skipped, but count still advances.
                    if (!entries.contains(waterData)) {
                        entries.add(waterData)
                    }
                    count++
                }
            }
        } else {
            response as SearchUrineResponse
            response.data.forEach { urineOutput ->
                // fails on a malformed date
                LocalDate.parse(urineOutput.date)

                var count = 0
                // Same pairing as the drinking-water branch, with amounts taken from the urine
                // list and the type stored as 1.
                urineOutput.time.split(",").forEach {
                    val waterData = WaterRecord(
                        urineOutput.date,
                        it,
                        urineOutput.urine.split(",")[count],
                        1,
                        null
                    )
                    if (!entries.contains(waterData)) {
                        entries.add(waterData)
                    }
                    count++
                }
            }
        }

        // A read-only copy is returned.
        return entries.toList()
    }

    /**
     * Type 1 uploads urine output, and any other value uploads drinking water. The date is always
     * today's date. The time is parsed with HOUR_MINUTE_FORMAT and re-formatted with TIME_FORMAT,
     * so a time value that does not match throws before any request is sent.
     */
    suspend fun uploadWater(entity: ViewModelInterface): DefaultResponse {
        return apiRequest {
            if (entity.type.value == 1) api.updateUrineOutput(
                preference.getString("sid"),
                LocalDate.now().toString(),
                LocalTime.parse(entity.time.value, HOUR_MINUTE_FORMAT).format(TIME_FORMAT),
                entity.amount
            )
            else api.updateDrinkingWater(
                preference.getString("sid"),
                LocalDate.now().toString(),
                LocalTime.parse(entity.time.value, HOUR_MINUTE_FORMAT).format(TIME_FORMAT),
                entity.amount
            )
        }
    }
}
