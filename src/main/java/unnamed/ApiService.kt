/*
 * Declares the backend's HTTP endpoints as a Retrofit interface and builds its implementation. A
 * caller gets an ApiService from FACTORY.create, calls a method to get a Call, then runs it with
 * execute or enqueue. The request passes through the supplied interceptor inside an OkHttpClient,
 * and Gson turns the JSON reply into the declared response class. Most methods POST form-encoded
 * fields to the PHP script named in @POST, resolved against the base URL, and most of them send
 * the user's sid. A few send a prebuilt RequestBody or a Gson-serialized object instead, and
 * downloadFile fetches any URL as raw bytes.
 */
package unnamed

import com.galnoren.docter.data.network.analysis.response.AddMedicationResponse
import com.galnoren.docter.data.network.api.request.BtagAlarmRequest
import com.galnoren.docter.data.network.api.response.CallResponse
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.LoginResponse
import com.galnoren.docter.data.network.api.response.SearchBloodPressureResponse
import com.galnoren.docter.data.network.api.response.SearchBloodSugarResponse
import com.galnoren.docter.data.network.api.response.SearchBodyPartsResponse
import com.galnoren.docter.data.network.api.response.SearchCallRecordResponse
import com.galnoren.docter.data.network.api.response.SearchCholesterolResponse
import com.galnoren.docter.data.network.api.response.SearchDeviceVersionResponse
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import com.galnoren.docter.data.network.api.response.SearchDrinkWaterResponse
import com.galnoren.docter.data.network.api.response.SearchDrugChuChineseResponse
import com.galnoren.docter.data.network.api.response.SearchDrugWesternResponse
import com.galnoren.docter.data.network.api.response.SearchEcgResponse
import com.galnoren.docter.data.network.api.response.SearchHomePageInfoResponse
import com.galnoren.docter.data.network.api.response.SearchMeasurementLimitResponse
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse
import com.galnoren.docter.data.network.api.response.SearchPPGResponse
import com.galnoren.docter.data.network.api.response.SearchPersonalInfoResponse
import com.galnoren.docter.data.network.api.response.SearchSpo2Response
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse
import com.galnoren.docter.data.network.api.response.SearchTemperatureResponse
import com.galnoren.docter.data.network.api.response.SearchUricAcidResponse
import com.galnoren.docter.data.network.api.response.SearchUrineResponse
import com.galnoren.docter.data.network.api.response.SearchUserDeviceInfoResponse
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    /**
     * Retrofit URL-encodes each field value itself, so pass plain text. A value that is already
     * percent-encoded would be encoded a second time. The JSON reply is parsed into LoginResponse.
     */
    @FormUrlEncoded
    @POST("account_login.php")
    fun login(@Field("account") account: String,
              @Field("password") password: String
    ): Call<LoginResponse>

    /**
     * All six arguments are String, so swapping two of them at a call site still compiles and
     * sends each value under the wrong key; named arguments avoid this. An empty string is still
     * sent, as its key with an empty value, for example consent=.
     */
    @FormUrlEncoded
    @POST("account_register.php")
    fun register(@Field("account") account: String,
                 @Field("password") password: String,
                 @Field("password2") passwordConfirm: String,
                 @Field("email") email: String,
                 @Field("clause") clause: String,
                 @Field("consent") consent: String
    ): Call<LoginResponse>

    /**
     * Eleven required String fields. Numeric values such as height, weight, sys and dia must be
     * turned into text by the caller: a height of 170 goes out as height=170. The reply is parsed
     * into DefaultResponse.
     */
    @FormUrlEncoded
    @POST("account_update_personal_info.php")
    fun updatePersonalInfo(@Field("sid") sid: String,
                           @Field("name") name: String,
                           @Field("gender") gender: String,
                           @Field("height") height: String,
                           @Field("weight") weight: String,
                           @Field("unit") unit: String,
                           @Field("birthday") birthday: String,
                           @Field("email") email: String,
                           @Field("cellphone") cellphone: String,
                           @Field("sys") sys: String,
                           @Field("dia") dia: String
    ): Call<DefaultResponse>

    /**
     * Not form-encoded. Retrofit sends the given RequestBody without conversion, so its content
     * type and any multipart parts are whatever the caller built. Gson is used only to parse the
     * reply.
     */
    @POST("account_update_img.php")
    fun updateImg(@Body body: RequestBody): Call<DefaultResponse>

    /**
     * Sends the same three keys as searchBloodPressure (sid, type, date) to a different script.
     * Both replies are parsed into SearchBloodPressureResponse. retrofit2.http.Field written out
     * in full is the same annotation as the imported Field.
     */
    @FormUrlEncoded
    @POST("health_search_blood_pressure_3.php")
    fun searchBloodPressure3(@retrofit2.http.Field("sid") sid: String,
                             @retrofit2.http.Field("type") type: String,
                             @retrofit2.http.Field("date") date: String
    ): Call<SearchBloodPressureResponse>

    /**
     * Nine fields; the reply is parsed into AddMedicationResponse rather than DefaultResponse. The
     * payType argument goes out under type, startDate under starting_date, takeWay under
     * way_of_taking and takeFrequency under frequency_of_taking.
     */
    @FormUrlEncoded
    @POST("medicine_insert_western_medicine_package.php")
    fun insertWesternMedicinePackage(@retrofit2.http.Field("sid") sid: String,
                                     @retrofit2.http.Field("type") payType: String,
                                     @retrofit2.http.Field("starting_date") startDate: String,
                                     @retrofit2.http.Field("end_date") endDate: String,
                                     @retrofit2.http.Field("days") days: String,
                                     @retrofit2.http.Field("way_of_taking") takeWay: String,
                                     @retrofit2.http.Field("frequency_of_taking") takeFrequency: String,
                                     @retrofit2.http.Field("drug_packaging_name") drugPackagingName: String,
                                     @retrofit2.http.Field("reminder_time") reminderTime: String
    ): Call<AddMedicationResponse>

    /**
     * Takes the same nine keys, in the same order, as insertWesternMedicinePackage. Only the
     * script path differs, so a key added to one signature leaves the other unchanged unless it is
     * edited too.
     */
    @FormUrlEncoded
    @POST("medicine_insert_chinese_medicine_package.php")
    fun insertChineseMedicinePackage(@retrofit2.http.Field("sid") sid: String,
                                     @retrofit2.http.Field("type") payType: String,
                                     @retrofit2.http.Field("starting_date") startDate: String,
                                     @retrofit2.http.Field("end_date") endDate: String,
                                     @retrofit2.http.Field("days") days: String,
                                     @retrofit2.http.Field("way_of_taking") takeWay: String,
                                     @retrofit2.http.Field("frequency_of_taking") takeFrequency: String,
                                     @retrofit2.http.Field("drug_packaging_name") drugPackagingName: String,
                                     @retrofit2.http.Field("reminder_time") reminderTime: String
    ): Call<AddMedicationResponse>

    /**
     * Each map entry becomes one form field named by its key, so the caller alone decides which
     * keys are sent. An empty map posts an empty form body. Fields appear in the map's iteration
     * order.
     */
    @FormUrlEncoded
    @POST("health_update_heart_rate.php")
    fun updateHeartRate(@retrofit2.http.FieldMap data: Map<String, String>): Call<DefaultResponse>

    /**
     * Nine fixed keys. handParts goes out as hand_parts and heartrate as heart_rate, and date and
     * time use these plain keys rather than record_date and record_time. The similar
     * updateBloodPressure4 takes a free map instead.
     */
    @FormUrlEncoded
    @POST("health_update_blood_pressure.php")
    fun updateBloodPressure(@Field("sid") sid: String,
                            @Field("date") date: String,
                            @Field("time") time: String,
                            @Field("hand_parts") handParts: String,
                            @Field("sys") sys: String,
                            @Field("dia") dia: String,
                            @Field("heart_rate") heartrate: String,
                            @Field("spo2") spo2: String,
                            @Field("afib") afib: String
    ): Call<DefaultResponse>

    /**
     * Uses the same FieldMap mechanism as updateHeartRate, posting to the numbered script. Nothing
     * here checks which keys the map holds.
     */
    @FormUrlEncoded
    @POST("health_update_blood_pressure_4.php")
    fun updateBloodPressure4(@retrofit2.http.FieldMap data: Map<String, String>): Call<DefaultResponse>

    /**
     * Also builds its form body from an arbitrary map; the keys the 24-hour script expects come
     * entirely from the caller.
     */
    @FormUrlEncoded
    @POST("health_update_spo2_24h.php")
    fun updateSpo224h(@retrofit2.http.FieldMap data: Map<String, String>): Call<DefaultResponse>

    /**
     * limit is a string, so a count of 20 is passed as "20". The reply class
     * SearchDrugChuChineseResponse is separate from the western search's
     * SearchDrugWesternResponse.
     */
    @FormUrlEncoded
    @POST("medicine_search_chu_chinese_medicines.php")
    fun searchChuChineseMedicines(@retrofit2.http.Field("drug_name") drug_name: String,
                                  @retrofit2.http.Field("limit") limit: String
    ): Call<SearchDrugChuChineseResponse>

    /**
     * Sends only sid. The western package search parses its reply into the same
     * SearchMedicationResponse class.
     */
    @FormUrlEncoded
    @POST("medicine_search_chinese_medicine_package.php")
    fun searchChinesePackage(@Field("sid") sid: String): Call<SearchMedicationResponse>

    @FormUrlEncoded
    @POST("medicine_search_western_medicine_package.php")
    fun searchWesternMedicinePackage(@Field("sid") sid: String): Call<SearchMedicationResponse>

    /**
     * Sends only four keys: sid, package_id, frequency_of_taking and reminder_time. Package
     * content goes through updateChinesePackageContent.
     */
    @FormUrlEncoded
    @POST("medicine_update_chinese_medicine_package.php")
    fun updateChinesePackage(@Field("sid") sid: String,
                             @Field("package_id") package_id: String,
                             @Field("frequency_of_taking") takeFrequency: String,
                             @Field("reminder_time") reminderTime: String
    ): Call<DefaultResponse>

    /**
     * Identifies the package by sid and package_id and sends one date with one taking_time string
     * per request.
     */
    @FormUrlEncoded
    @POST("medicine_update_chinese_medicine_package_taking_time.php")
    fun updateChinesePackageTakingTime(@retrofit2.http.Field("sid") sid: String,
                                       @retrofit2.http.Field("package_id") packageId: String,
                                       @retrofit2.http.Field("date") date: String,
                                       @retrofit2.http.Field("taking_time") takingTime: String
    ): Call<DefaultResponse>

    /**
     * Sends no sid: the package is chosen by package_id alone, together with drug_name, dose and
     * unit.
     */
    @FormUrlEncoded
    @POST("medicine_update_chinese_medicine_package_content.php")
    fun updateChinesePackageContent(@Field("package_id") package_id: String,
                                    @Field("drug_name") drug_name: String,
                                    @Field("dose") dose: String,
                                    @Field("unit") unit: String
    ): Call<DefaultResponse>

    /**
     * Uses the same sid, type, date order as the other health searches; only the script and the
     * SearchTemperatureResponse reply differ.
     */
    @FormUrlEncoded
    @POST("health_search_body_temperature.php")
    fun searchBodyTemperature(@retrofit2.http.Field("sid") sid: String,
                              @retrofit2.http.Field("type") type: String,
                              @retrofit2.http.Field("date") date: String
    ): Call<SearchTemperatureResponse>

    /**
     * Uses the same drug_name and limit keys as the Chinese medicine search, parsed into
     * SearchDrugWesternResponse.
     */
    @FormUrlEncoded
    @POST("medicine_search_western_medicines.php")
    fun searchWesternMedicines(@Field("drug_name") drug_name: String,
                               @Field("limit") limit: String
    ): Call<SearchDrugWesternResponse>

    /**
     * Mirrors updateChinesePackageTakingTime key for key; only the script differs.
     */
    @FormUrlEncoded
    @POST("medicine_update_western_medicine_package_taking_time.php")
    fun updateWesternPackageTakingTime(@retrofit2.http.Field("sid") sid: String,
                                       @retrofit2.http.Field("package_id") packageId: String,
                                       @retrofit2.http.Field("date") date: String,
                                       @retrofit2.http.Field("taking_time") takingTime: String
    ): Call<DefaultResponse>

    /**
     * Like the Chinese content update, it sends no sid and relies on package_id alone.
     */
    @FormUrlEncoded
    @POST("medicine_update_western_medicine_package_content.php")
    fun updateWesternPackageContent(@Field("package_id") package_id: String,
                                    @Field("drug_name") drug_name: String,
                                    @Field("dose") dose: String,
                                    @Field("unit") unit: String
    ): Call<DefaultResponse>

    /**
     * value is one string sent under value; record_date and record_time carry the date and time
     * here. updateBloodPressure uses date and time keys instead.
     */
    @FormUrlEncoded
    @POST("health_update_total_cholesterol.php")
    fun updateTotalCholesterol(@Field("sid") sid: String,
                               @Field("record_id") recordId: String,
                               @Field("record_date") date: String,
                               @Field("record_time") time: String,
                               @Field("value") value: String
    ): Call<DefaultResponse>

    /**
     * Arguments go sid, type, date. Several record searches such as searchDrinkingWater take date
     * before type, so positional call sites must follow each signature.
     */
    @FormUrlEncoded
    @POST("health_search_total_cholesterol.php")
    fun searchTotalCholesterol(@retrofit2.http.Field("sid") sid: String,
                               @retrofit2.http.Field("type") type: String,
                               @retrofit2.http.Field("date") date: String
    ): Call<SearchCholesterolResponse>

    /**
     * Has the same five-key shape as updateTotalCholesterol, posted to the uric acid script.
     */
    @FormUrlEncoded
    @POST("health_update_uric_acid.php")
    fun updateUricAcid(@Field("sid") sid: String,
                       @Field("record_id") recordId: String,
                       @Field("record_date") date: String,
                       @Field("record_time") time: String,
                       @Field("value") value: String
    ): Call<DefaultResponse>

    /**
     * Same query shape as searchTotalCholesterol; the reply is parsed into SearchUricAcidResponse.
     */
    @FormUrlEncoded
    @POST("health_search_uric_acid.php")
    fun searchUricAcid(@retrofit2.http.Field("sid") sid: String,
                       @retrofit2.http.Field("type") type: String,
                       @retrofit2.http.Field("date") date: String
    ): Call<SearchUricAcidResponse>

    /**
     * The accountId argument is sent under record_id, as in updateSpo2, and temperature goes out
     * as body_temperature.
     */
    @FormUrlEncoded
    @POST("health_update_body_temperature.php")
    fun updateBodyTemperature(@Field("sid") sid: String,
                              @Field("record_id") accountId: String,
                              @Field("record_date") date: String,
                              @Field("record_time") time: String,
                              @Field("type") type: String,
                              @Field("body_temperature") temperature: String
    ): Call<DefaultResponse>

    /**
     * af, ve, warningFlag and dataList go out under health, elasticity, abnormal_type and data.
     * dataList is a single string, so any series must be serialized by the caller first.
     */
    @FormUrlEncoded
    @POST("health_update_health_heart_vessel.php")
    fun updateHealthHeartVessel(@Field("sid") sid: String,
                                @Field("datetime") datetime: String,
                                @Field("health") af: String,
                                @Field("elasticity") ve: String,
                                @Field("abnormal_type") warningFlag: String,
                                @Field("data") dataList: String,
                                @Field("device_name") deviceName: String
    ): Call<DefaultResponse>

    /**
     * The amount travels as text under drinking_water, with record_date and record_time beside it.
     */
    @FormUrlEncoded
    @POST("records_update_drinking_water.php")
    fun updateDrinkingWater(@Field("sid") sid: String,
                            @Field("record_date") date: String,
                            @Field("record_time") time: String,
                            @Field("drinking_water") value: String
    ): Call<DefaultResponse>

    /**
     * Parameter order is sid, date, type, unlike the health searches that take type before date.
     */
    @FormUrlEncoded
    @POST("records_search_drinking_water.php")
    fun searchDrinkingWater(@Field("sid") sid: String,
                            @Field("date") date: String,
                            @Field("type") type: String
    ): Call<SearchDrinkWaterResponse>

    /**
     * Same shape as updateDrinkingWater, with the amount under urine_output.
     */
    @FormUrlEncoded
    @POST("records_update_urine_output.php")
    fun updateUrineOutput(@Field("sid") sid: String,
                          @Field("record_date") date: String,
                          @Field("record_time") time: String,
                          @Field("urine_output") value: String
    ): Call<DefaultResponse>

    /**
     * Like searchDrinkingWater, it takes date before type.
     */
    @FormUrlEncoded
    @POST("records_search_urine_output.php")
    fun searchUrineOutput(@Field("sid") sid: String,
                          @Field("date") date: String,
                          @Field("type") type: String
    ): Call<SearchUrineResponse>

    /**
     * Like updateImg, the caller's RequestBody is sent untouched, so the field layout of a diet
     * record is set wherever that body is built.
     */
    @POST("records_update_diet_record.php")
    fun updateDietRecord(@Body body: RequestBody): Call<DefaultResponse>

    /**
     * Same three keys as the other record searches; the reply is parsed into SearchDietResponse.
     */
    @FormUrlEncoded
    @POST("records_search_diet_record.php")
    fun searchDietRecord(@Field("sid") sid: String,
                         @Field("date") date: String,
                         @Field("type") type: String
    ): Call<SearchDietResponse>

    /**
     * Passes a prebuilt RequestBody, as updateDietRecord does.
     */
    @POST("records_update_care_record.php")
    fun updateCareRecord(@Body body: RequestBody): Call<DefaultResponse>

    /**
     * The memberSid argument still goes out under the sid key.
     */
    @FormUrlEncoded
    @POST("records_search_care_record.php")
    fun searchCareRecord(@Field("sid") memberSid: String,
                         @Field("date") date: String,
                         @Field("type") type: String
    ): Call<SearchSymptomResponse>

    /**
     * Has no parameters and is not form-encoded, since Retrofit rejects a form-encoded method with
     * no fields. The POST therefore goes out with an empty body.
     */
    @POST("records_search_body_parts.php")
    fun searchBodyParts(): Call<SearchBodyPartsResponse>

    /**
     * heartrate is sent as hr and status as active, together with a battery field.
     */
    @FormUrlEncoded
    @POST("health_update_heart_rate_real_time.php")
    fun updateHeartRateRealTime(@Field("sid") sid: String,
                                @Field("record_date") date: String,
                                @Field("record_time") time: String,
                                @Field("hr") heartrate: String,
                                @Field("active") status: String,
                                @Field("battery") battery: String): Call<DefaultResponse>

    /**
     * battery goes out under volt and wearingStatus under stat.
     */
    @FormUrlEncoded
    @POST("health_update_body_temperature_real_time.php")
    fun updateBodyTemperatureRealTime(@Field("sid") sid: String,
                                      @Field("record_date") date: String,
                                      @Field("record_time") time: String,
                                      @Field("body_temperature") temperature: String,
                                      @Field("volt") battery: String,
                                      @Field("stat") wearingStatus: String
    ): Call<DefaultResponse>

    /**
     * Same six-key shape as updateBodyTemperature, with the reading under spo2.
     */
    @FormUrlEncoded
    @POST("health_update_spo2.php")
    fun updateSpo2(@Field("sid") sid: String,
                   @Field("record_id") accountId: String,
                   @Field("record_date") date: String,
                   @Field("record_time") time: String,
                   @Field("type") type: String,
                   @Field("spo2") spo2: String
    ): Call<DefaultResponse>

    @FormUrlEncoded
    @POST("health_search_spo2.php")
    fun searchSpo2(@retrofit2.http.Field("sid") sid: String,
                   @retrofit2.http.Field("type") type: String,
                   @retrofit2.http.Field("date") date: String
    ): Call<SearchSpo2Response>

    /**
     * slotCode is sent as bs_code and value as bs_value. Date and time use plain date and time
     * keys, not the record_ prefix.
     */
    @FormUrlEncoded
    @POST("health_update_blood_sugar.php")
    fun updateBloodSugar(@Field("sid") sid: String,
                         @Field("record_id") recordId: String,
                         @Field("date") date: String,
                         @Field("time") time: String,
                         @Field("bs_code") slotCode: String,
                         @Field("bs_value") value: String
    ): Call<DefaultResponse>

    /**
     * Shares the sid, type, date shape with the other health searches.
     */
    @FormUrlEncoded
    @POST("health_search_blood_sugar.php")
    fun searchBloodSugar(@retrofit2.http.Field("sid") sid: String,
                         @retrofit2.http.Field("type") type: String,
                         @retrofit2.http.Field("date") date: String
    ): Call<SearchBloodSugarResponse>

    /**
     * Same keys as searchBloodPressure3, posted to the unnumbered script.
     */
    @FormUrlEncoded
    @POST("health_search_blood_pressure.php")
    fun searchBloodPressure(@retrofit2.http.Field("sid") sid: String,
                            @retrofit2.http.Field("type") type: String,
                            @retrofit2.http.Field("date") date: String
    ): Call<SearchBloodPressureResponse>

    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    /**
     * Sends the same four keys as updateChinesePackage, to the western script.
     */
    @FormUrlEncoded
    @POST("medicine_update_western_medicine_package.php")
    fun updateWesternMedicinePackage(@Field("sid") sid: String,
                                     @Field("package_id") package_id: String,
                                     @Field("frequency_of_taking") takeFrequency: String,
                                     @Field("reminder_time") reminderTime: String
    ): Call<DefaultResponse>

    /**
     * Sends only sid and type.
     */
    @FormUrlEncoded
    @POST("account_homepage_info.php")
    fun searchHomePageInfo(@Field("sid") sid: String,
                           @Field("type") type: String
    ): Call<SearchHomePageInfoResponse>

    /**
     * macAddress goes out as mac_address and deviceType as class_id.
     */
    @FormUrlEncoded
    @POST("device_binding.php")
    fun bindDevice(@Field("sid") sid: String,
                   @Field("device_name") deviceName: String,
                   @Field("mac_address") macAddress: String,
                   @Field("class_id") deviceType: String
    ): Call<DefaultResponse>

    /**
     * The device is named by sid and device_name only; no MAC address is sent.
     */
    @FormUrlEncoded
    @POST("device_un_binding.php")
    fun unbindDevice(@Field("sid") sid: String,
                     @Field("device_name") deviceName: String
    ): Call<DefaultResponse>

    /**
     * step, calorie and mileage are sent under steps, calories and mileage, for one date.
     */
    @FormUrlEncoded
    @POST("sport_update_total_activity_data.php")
    fun updateTotalActivityData(@Field("sid") sid: String,
                                @Field("date") date: String,
                                @Field("steps") step: String,
                                @Field("calories") calorie: String,
                                @Field("mileage") mileage: String
    ): Call<DefaultResponse>

    /**
     * Twelve fields. type goes out as sport_id, name as sport_name, and heartRate as
     * heart_rate_data, one string that the caller assembles.
     */
    @FormUrlEncoded
    @POST("sport_insert_sports_mode_record.php")
    fun insertSportsModeRecord(@Field("sid") sid: String,
                               @Field("sport_id") type: String,
                               @Field("sport_name") name: String,
                               @Field("starting_time") startTime: String,
                               @Field("end_time") endTime: String,
                               @Field("duration") duration: String,
                               @Field("steps") step: String,
                               @Field("calories") calorie: String,
                               @Field("heart_rate_max") maxHeartRate: String,
                               @Field("heart_rate_avg") averageHeartRate: String,
                               @Field("speed_avg") averageSpeed: String,
                               @Field("heart_rate_data") heartRate: String
    ): Call<DefaultResponse>

    /**
     * The date argument is sent under end_date. statusList and timeList each travel as one string
     * under status_list and status_time_list.
     */
    @FormUrlEncoded
    @POST("health_update_sleep_record.php")
    fun updateSleepRecord(@Field("sid") sid: String,
                          @Field("end_date") date: String,
                          @Field("awake_duration") awakeTime: String,
                          @Field("shallow_duration") lightTime: String,
                          @Field("deep_duration") deepTime: String,
                          @Field("REM_duration") remTime: String,
                          @Field("status_list") statusList: String,
                          @Field("status_time_list") timeList: String
    ): Call<DefaultResponse>

    /**
     * The heart-vessel search parses its reply into SearchPPGResponse.
     */
    @FormUrlEncoded
    @POST("health_search_health_heart_vessel.php")
    fun searchHealthHeartVessel(@Field("sid") sid: String,
                                @Field("type") type: String,
                                @Field("date") date: String
    ): Call<SearchPPGResponse>

    /**
     * This is the only method that returns CallResponse.
     */
    @FormUrlEncoded
    @POST("video_call_make_a_video_call.php")
    fun makeVideoCall(@retrofit2.http.Field("sid") sid: String,
                      @retrofit2.http.Field("type") type: String
    ): Call<CallResponse>

    /**
     * Keys are case-sensitive as written: SDNN, TP, LF, HF and VLF are upper case. antiStress goes
     * out as compressive_ability and adjustment as adjustment_ability.
     */
    @FormUrlEncoded
    @POST("health_update_health_hrv.php")
    fun updateHealthHrv(@retrofit2.http.Field("sid") sid: String,
                        @retrofit2.http.Field("date") date: String,
                        @retrofit2.http.Field("SDNN") sdnn: String,
                        @retrofit2.http.Field("TP") tp: String,
                        @retrofit2.http.Field("LF") lf: String,
                        @retrofit2.http.Field("HF") hf: String,
                        @retrofit2.http.Field("VLF") vlf: String,
                        @retrofit2.http.Field("mental_stress") mentalStress: String,
                        @retrofit2.http.Field("fatigue") fatigue: String,
                        @retrofit2.http.Field("compressive_ability") antiStress: String,
                        @retrofit2.http.Field("adjustment_ability") adjustment: String
    ): Call<DefaultResponse>

    /**
     * The token goes out under fcm_token next to sid.
     */
    @FormUrlEncoded
    @POST("account_update_token.php")
    fun updateToken(@Field("sid") sid: String,
                    @Field("fcm_token") fcmToken: String
    ): Call<DefaultResponse>

    /**
     * Sends the battery level as text under battery.
     */
    @FormUrlEncoded
    @POST("btag_battery_alarm.php")
    fun batteryAlarm(@retrofit2.http.Field("sid") sid: String,
                     @retrofit2.http.Field("battery") battery: String
    ): Call<DefaultResponse>

    /**
     * Sends only sid and type.
     */
    @FormUrlEncoded
    @POST("health_insert_alarm_mobile_warning.php")
    fun insertAlarmMobileWarning(@retrofit2.http.Field("sid") sid: String,
                                 @retrofit2.http.Field("type") type: String): Call<DefaultResponse>

    /**
     * Not form-encoded. The BtagAlarmRequest object is turned into a JSON body by the Gson
     * converter registered in create, so the object's fields set the JSON keys.
     */
    @POST("estab_zenith_insert_emerency_btn_warning.php")
    fun insertEmergencyButtonWarning(@Body data: BtagAlarmRequest): Call<DefaultResponse>

    /**
     * Posts to the user_device_binding script with only sid and parses the reply into
     * SearchUserDeviceInfoResponse.
     */
    @FormUrlEncoded
    @POST("user_device_binding.php")
    fun searchUserDevice(@Field("sid") sid: String): Call<SearchUserDeviceInfoResponse>

    /**
     * Sends only sid.
     */
    @FormUrlEncoded
    @POST("account_delete.php")
    fun deleteAccount(@Field("sid") sid: String): Call<DefaultResponse>

    /**
     * Sends no sid. The caller is named under caller_SID, with call_method and row_id.
     */
    @FormUrlEncoded
    @POST("video_call_determine_the_call_status.php")
    fun determineCallStatus(@Field("caller_SID") callerSid: String,
                            @Field("call_method") callMethod: String,
                            @Field("row_id") rowId: String): Call<DefaultResponse>

    /**
     * Uses the sid, row_id and type keys, the same three as interruptDial and callEnded.
     */
    @FormUrlEncoded
    @POST("video_call_deny_or_allow_calls.php")
    fun allowOrDenyCalls(@Field("sid") sid: String,
                         @Field("row_id") rowId: String,
                         @Field("type") type: String): Call<DefaultResponse>

    /**
     * Has the same three-key shape as allowOrDenyCalls.
     */
    @FormUrlEncoded
    @POST("video_call_interrupt_dial.php")
    fun interruptDial(@retrofit2.http.Field("sid") sid: String,
                      @retrofit2.http.Field("row_id") rowId: String,
                      @retrofit2.http.Field("type") type: String): Call<DefaultResponse>

    /**
     * Has the same three-key shape as allowOrDenyCalls.
     */
    @FormUrlEncoded
    @POST("video_call_call_ended.php")
    fun callEnded(@Field("sid") sid: String,
                  @Field("row_id") rowId: String,
                  @Field("type") type: String
    ): Call<DefaultResponse>

    /**
     * Sends only sid; the reply is parsed into SearchPersonalInfoResponse.
     */
    @FormUrlEncoded
    @POST("account_search_personal_info.php")
    fun searchPersonalInfo(@Field("sid") sid: String): Call<SearchPersonalInfoResponse>

    /**
     * The sender goes under sender_SID and the token under fcm. data is a single string built by
     * the caller.
     */
    @FormUrlEncoded
    @POST("video_call_get_video_call_fcm_data.php")
    fun videoCallFcmData(@Field("sender_SID") senderSid: String,
                         @Field("receiver_id") receiverId: String,
                         @Field("device_type") deviceType: String,
                         @Field("fcm") token: String,
                         @Field("data") data: String
    ): Call<DefaultResponse>

    /**
     * Returns LoginResponse, as login and register do, rather than DefaultResponse.
     */
    @FormUrlEncoded
    @POST("account_update_password.php")
    fun updatePassword(@Field("sid") sid: String,
                       @Field("account") account: String,
                       @Field("old_password") oldPassword: String,
                       @Field("password") newPassword: String,
                       @Field("password2") newPasswordConfirm: String
    ): Call<LoginResponse>

    /**
     * Sends the same clause and consent keys as register, plus sid.
     */
    @FormUrlEncoded
    @POST("account_update_privacy_policy.php")
    fun updatePrivacyPolicy(@Field("sid") sid: String,
                            @Field("clause") clause: String,
                            @Field("consent") consent: String
    ): Call<DefaultResponse>

    /**
     * id names the notification whose read status changes.
     */
    @FormUrlEncoded
    @POST("account_update_notification_read_status.php")
    fun updateNotificationReadStatus(@Field("sid") sid: String,
                                     @Field("id") id: String
    ): Call<DefaultResponse>

    /**
     * Sends only sid.
     */
    @FormUrlEncoded
    @POST("account_search_notification_record.php")
    fun searchNotificationRecord(@Field("sid") sid: String
    ): Call<SearchNotificationResponse>

    /**
     * Sends a device_name and type alongside sid.
     */
    @FormUrlEncoded
    @POST("health_measurement_limit_daily.php")
    fun searchMeasurementLimitDaily(@Field("sid") sid: String,
                                    @Field("device_name") deviceName: String,
                                    @Field("type") type: String
    ): Call<SearchMeasurementLimitResponse>

    /**
     * Sends only sid.
     */
    @FormUrlEncoded
    @POST("account_search_call_record.php")
    fun searchCallRecord(@Field("sid") sid: String
    ): Call<SearchCallRecordResponse>

    /**
     * Sends no sid. The account is named by account and email, plus a language field.
     */
    @FormUrlEncoded
    @POST("account_forget_password.php")
    fun forgetPassword(@Field("language") language: String,
                       @Field("account") account: String,
                       @Field("email") email: String
    ): Call<DefaultResponse>

    /**
     * Same sid, type, date shape as the other health searches; the reply is parsed into
     * SearchEcgResponse.
     */
    @FormUrlEncoded
    @POST("health_search_inventec_ecg.php")
    fun searchInventecEcg(@Field("sid") sid: String,
                          @Field("type") type: String,
                          @Field("date") date: String
    ): Call<SearchEcgResponse>

    /**
     * The only field is memo.
     */
    @FormUrlEncoded
    @POST("account_search_version.php")
    fun searchVersion(@Field("memo") memo: String
    ): Call<SearchDeviceVersionResponse>

    /**
     * Six bounds sent as high/low pairs of strings. A sysHigh of "140" goes out as sys_high=140.
     */
    @FormUrlEncoded
    @POST("account_update_personal_bp_standard.php")
    fun updatePersonalBloodStandard(@Field("sid") sid: String,
                                    @Field("sys_high") sysHigh: String,
                                    @Field("sys_low") sysLow: String,
                                    @Field("dia_high") diaHigh: String,
                                    @Field("dia_low") diaLow: String,
                                    @Field("heartrate_high") heartRateHigh: String,
                                    @Field("heartrate_low") heartRateLow: String
    ): Call<DefaultResponse>

    /**
     * Ten fields: a diabetes value followed by high/low pairs for glu, fpg, ppg and bbg.
     */
    @FormUrlEncoded
    @POST("account_update_personal_bs_standard.php")
    fun updatePersonalHealthStandard(@Field("sid") sid: String,
                                     @Field("diabetes") diabetes: String,
                                     @Field("glu_high") gluHigh: String,
                                     @Field("glu_low") gluLow: String,
                                     @Field("fpg_high") fpgHigh: String,
                                     @Field("fpg_low") fpgLow: String,
                                     @Field("ppg_high") ppgHigh: String,
                                     @Field("ppg_low") ppgLow: String,
                                     @Field("bbg_high") bbgHigh: String,
                                     @Field("bbg_low") bbgLow: String
    ): Call<DefaultResponse>

    /**
     * Sends a single high/low pair, bt_high and bt_low.
     */
    @FormUrlEncoded
    @POST("account_update_personal_bt_standard.php")
    fun updateTemperatureStandard(@Field("sid") sid: String,
                                  @Field("bt_high") btHigh: String,
                                  @Field("bt_low") btLow: String): Call<DefaultResponse>

    /**
     * bloodSugar goes out as bg, variable as var, and dataList as data, one string.
     */
    @FormUrlEncoded
    @POST("health_insert_blood_glucose.php")
    fun insertBloodGlucose(@Field("sid") sid: String,
                           @Field("datetime") datetime: String,
                           @Field("bg") bloodSugar: String,
                           @Field("con") con: String,
                           @Field("var") variable: String,
                           @Field("data") dataList: String,
                           @Field("segment") segment: String
    ): Call<DefaultResponse>

    companion object FACTORY {
        // Every call builds a new OkHttpClient with its own connection pool and dispatcher, so the
        // returned service should be reused. The interceptor is an application interceptor: it
        // runs once per call, before any connection is chosen. Retrofit requires the base URL to
        // end with "/" and throws IllegalArgumentException otherwise. The system property
        // "docter.backend" (e.g. http://127.0.0.1:8080) points the app at another server.
        fun create(networkConnectionInterceptor: NetworkConnectionInterceptor): ApiService {
            // Only the interceptor is configured, so OkHttp's default 10-second connect, read and
            // write timeouts apply.
            val client = OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build()
            // If the system property is set, "/new_api/" is appended to its value, so a value
            // without a trailing slash yields a base ending in new_api/. If the property is
            // absent, the fixed default base is used. Relative paths such as account_login.php
            // then resolve under new_api/.
            return Retrofit.Builder()
                    .client(client)
                    .baseUrl(System.getProperty("docter.backend")?.let { "$it/new_api/" } ?: "https://service.example/new_api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
        }
    }

}
