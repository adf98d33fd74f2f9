package unnamed

import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The main shell's data: this device's push token, sent to the server for the signed-in account.
 */
class MainRepository(
    resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService
) : SafeApiRequest(resource) {

    fun setFCMToken(): Task<String> = FirebaseMessaging.getInstance().token

    suspend fun uploadFCMToken(fcmToken: String): DefaultResponse = apiRequest {
        api.updateToken(preference.getString("sid"), fcmToken)
    }
}
