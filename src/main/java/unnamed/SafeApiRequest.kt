/*
 * Turns Retrofit calls into either a response body or a thrown exception. Each method invokes the
 * suspend lambda to build a Call and runs it with the blocking execute(). A non-2xx status or a
 * null body throws ApiException with the localized connection-failure text. The first two methods
 * then serialize the body back to JSON with Gson and check it for server-reported errors before
 * returning it.
 */
package unnamed

import com.galnoren.docter.R
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Call

abstract class SafeApiRequest (val resourceProvider: ResourceHelper){

    suspend fun <T : Any> analysisRequest(call: suspend () -> Call<T>): T {
        val response = call.invoke().execute()
        if (!response.isSuccessful) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        if(response.body() == null) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        // Serializing the typed body back to JSON lets the check see any "message" field, whatever
        // T declares; a body without that key is returned unchanged.
        var json = Gson().toJson(response.body())
        var error = JSONObject(json)
        if(error.has("message")){
            throw ApiException(error.getString("message"))
        }
        return response.body()!!
    }

    suspend fun <T : Any> apiRequest(call: suspend () -> Call<T>): T {
        val response = call.invoke().execute()
        if (!response.isSuccessful) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        if(response.body() == null) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        var json = Gson().toJson(response.body())
        var error = JSONObject(json)
        // Only "success" equal to 0 fails. For example, {"success":0,"message":{"ch":"x"}} throws
        // with message x, while a missing key or a success of 1 returns the body.
        if(error.has("success") && error.getInt("success") == 0){
            val message = error.getJSONObject("message").getString("ch")
            // A wrong security code means the session is no longer valid
            throw if (message == "\u5b89\u5168\u78bc\u6709\u8aa4") {
                SessionExpiredException(message + "\uff0c" + resourceProvider.getString(R.string.please_login_again))
            } else {
                ApiException(message)
            }
        }
        return response.body()!!
    }

    /**
     * Checks only the status and the null body, with no JSON inspection, so an error carried
     * inside a successful body is returned as data.
     */
    suspend fun <T : Any> downloadFileRequest(call: suspend () -> Call<T>): T {
        val response = call.invoke().execute()
        if (!response.isSuccessful) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        if(response.body() == null) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        return response.body()!!
    }

    /**
     * Same checks as downloadFileRequest: the status and the null body only.
     */
    suspend fun <T : Any> healthMeasurementLimitRequest(call: suspend () -> Call<T>): T {
        val response = call.invoke().execute()
        if (!response.isSuccessful) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        if(response.body() == null) {
            throw ApiException(resourceProvider.getString(R.string.api_connect_fail))
        }
        return response.body()!!
    }
}
