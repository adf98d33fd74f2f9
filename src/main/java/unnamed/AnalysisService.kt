/*
 * Declares a Retrofit API that posts form-encoded analysis requests: four endpoints each send the
 * userId, key, rate and data fields and return a Call whose body Gson parses. The companion invoke
 * builds an instance by wrapping the given interceptor in an OkHttp client and choosing the base
 * URL. Callers obtain it as AnalysisService(interceptor), then execute or enqueue the returned
 * Call themselves.
 */
package unnamed

import com.galnoren.docter.data.network.analysis.response.AnalysisResponse
import com.galnoren.docter.data.network.analysis.response.AnalysisSugarResponse
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// API
interface AnalysisService {

 /**
  * The relative path "3" resolves against the base URL, so this posts to .../services/3; the same
  * pattern holds for "31", "1" and "2".
  */
 @FormUrlEncoded
 @POST("3")
 fun postAnalysis3(
  @Field("userId") userId: String,
  @Field("key")key: String,
  @Field("rate") rate: String,
  @Field("data") data: String
 ): Call<AnalysisResponse>

 /**
  * Same four fields as the other endpoints, but the reply is parsed as AnalysisSugarResponse
  * instead of AnalysisResponse.
  */
 @FormUrlEncoded
 @POST("31")
 fun postSugarAnalysis(
  @Field("userId")userId: String,
  @Field("key")key: String,
  @Field("rate") rate: String,
  @Field("data") data: String
 ): Call<AnalysisSugarResponse>

 @FormUrlEncoded
 @POST("1")
 fun postAnalysis1(
  @Field("userId") userId: String,
  @Field("key") key: String,
  @Field("rate") rate: String,
  @Field("data") data: String
 ): Call<AnalysisResponse>

 @FormUrlEncoded
 @POST("2")
 fun postAnalysis2(
  @Field("userId") userId: String,
  @Field("key") key: String,
  @Field("rate") rate: String,
  @Field("data") data: String
 ): Call<AnalysisResponse>

 companion object {
  // Lets callers write AnalysisService(interceptor) as if calling a constructor.
  operator fun invoke(
   networkConnectionInterceptor: NetworkConnectionInterceptor
  ): AnalysisService {

   // Every request made through the returned service passes through this interceptor.
   val okHttpClient =
    OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build()

   // When the "docter.backend" property is set, its value prefixes the service path; otherwise the
   // fixed host is used. Both branches end in "/", which Retrofit requires of a base URL.
   return Retrofit.Builder()
    .client(okHttpClient)
    .baseUrl(System.getProperty("docter.backend")?.let { "$it/analysis-service/api/v1.0/services/" }
     ?: "https://service.example/analysis-service/api/v1.0/services/")
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(AnalysisService::class.java)
  }
 }
}
