/*
 * Wraps API calls for call records and notifications, sending the sid stored in preferences and
 * running each request through apiRequest from SafeApiRequest. Call records become CallRecord
 * values with parsed dial-out times and fallback defaults. Notifications come back sorted by their
 * establish time. Two checks compare stored orgName and identity strings with fixed values.
 */
package unnamed

import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse
import java.time.LocalDateTime

class VIPRepository(
    resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService,
) : SafeApiRequest(resource) {

    suspend fun searchCallRecord(): List<CallRecord> {
        val response = apiRequest { api.searchCallRecord(preference.getString("sid")) }
        return response.data.map { callRecordResponse ->
            CallRecord(
                type = callRecordResponse.type,
                dialOutTime = LocalDateTime.parse(callRecordResponse.dialOutTime, DATE_TIME_FORMAT),
                duration = callRecordResponse.allContactTime.toIntOrNull() ?: 0,
                doctorName = callRecordResponse.accountName ?: ""
            )
        }
    }

    suspend fun searchNotification(): List<SearchNotificationResponse.Data> {
        val response = apiRequest { api.searchNotificationRecord(preference.getString("sid")) }
        return response.data.sortedWith(NotificationTimeComparator())
    }

    fun hasNoOrganization(): Boolean = preference.getString("orgName") == "無組織ID"

    // Orders notifications newest first.
    class NotificationTimeComparator : Comparator<SearchNotificationResponse.Data> {
        override fun compare(o1: SearchNotificationResponse.Data, o2: SearchNotificationResponse.Data): Int {
            val d1 = LocalDateTime.parse(o1.establish, DATE_TIME_FORMAT)
            val d2 = LocalDateTime.parse(o2.establish, DATE_TIME_FORMAT)
            // Passing d2 first reverses the natural order, so a later establish time compares as
            // smaller and sorts earlier.
            return compareValuesBy(d2, d1) { it }
        }
    }

    fun isPaidMember(): Boolean = preference.getString("identity") == "付費會員"

    suspend fun updateNotificationReadStatus(id: String): DefaultResponse {
        val response = apiRequest { api.updateNotificationReadStatus(preference.getString("sid"), id) }
        return response
    }

}
