package unnamed

import com.galnoren.docter.data.network.api.response.SearchEcgResponse
import java.time.LocalDate

/**
 * Reads the account's ECG records (those measured on the meter app) from the server.
 */
class EcgRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * The records of the day, week or month (period) around date.
     */
    suspend fun searchEcg(date: LocalDate, period: String): List<SearchEcgResponse.Data> =
        apiRequest {
            api.searchInventecEcg(
                sid = preference.getString("sid"),
                type = period,
                date = date.toString()
            )
        }.data
}
