package unnamed

import com.google.gson.annotations.SerializedName
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The video-room provider's REST service: creates the room a call meets in and issues the access
 * token each side connects with.
 */
interface CallManager {

    @FormUrlEncoded
    @POST("restful/v2/room/create")
    fun createRoom(@Field("RoomName") roomName: String): Call<Room>

    /**
     * The body names the room ("RoomName") and who joins it ("Identity").
     */
    @POST("restful/v2/room/token")
    fun requestToken(@Body body: Map<String, String>): Call<Token>

    data class Room(@SerializedName("RoomName") val roomName: String)

    data class Token(@SerializedName("Token") val token: String)

    companion object {
        // Same host as the room SDK's connect-info; the "docter.backend" system property points it
        // at another server.
        fun create(networkConnectionInterceptor: NetworkConnectionInterceptor): CallManager {
            val client = OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build()
            return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("docter.backend")?.let { "$it/" } ?: "https://rooms.cloud.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CallManager::class.java)
        }
    }
}
