/*
 * Loads and saves diet records for the id stored under the "sid" preference. Reading goes from
 * searchDiets to getDietsOfDay, which sorts one day's records by time, and then to
 * getDietsInPeriod, which asks for each day of a period in turn and groups the non-empty days into
 * date sections of item binders. saveDiet checks the edit state, and uploadDiet turns that state
 * into a multipart form with the photos as JPEG parts. Image picking and results are handed
 * straight to the photo helper.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalTime

class DietRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService,
    private val photo: PortraitPhotoHelper,
) : SafeApiRequest(resource) {

    //一天的飲食紀錄
    @Throws(Exception::class)
    suspend fun searchDiets(context: Context, date: LocalDate): List<SearchDietResponse.Data> {
        return apiRequest {
            // Always asks for the "day" range; the date is sent in ISO yyyy-MM-dd text form.
            api.searchDietRecord(preference.getString("sid"), date.toString(), "day")
        }.data
    }

    /**
     * Every failure is rethrown, the no-internet one without logging; the records come in time order.
     */
    @Throws(Exception::class)
    suspend fun getDietsOfDay(context: Context, date: LocalDate): List<SearchDietResponse.Data> {
        var diets: List<SearchDietResponse.Data> = emptyList()
        // runCatching also catches CancellationException, but that exception reaches the throw
        // below, so cancellation still propagates.
        runCatching {
            searchDiets(context, date)
        }.onSuccess { list ->
            diets = list.sortedBy { it.time }
        }.onFailure {
            // The match is by message text, so only an error whose message equals the no_internet
            // string in the current locale skips the log.
            if (it.localizedMessage != context.getString(R.string.no_internet)) {
                it.printStackTrace()
            }
            throw it
        }
        return diets
    }

    /**
     * One section per day of the period that has records, headed by the date and the record count.
     */
    @Throws(Exception::class)
    suspend fun getDietsInPeriod(
        context: Context,
        date: LocalDate,
        type: String,
        listener: DietItemBinder.OnDietItemClickListener
    ): Pair<List<DateSection>, SearchDietResponse.Data> {
        val sections = mutableListOf<DateSection>()
        // Returned unchanged when no day of the period has records.
        var lastDiet = SearchDietResponse.Data("", "", "", "", "", "", "")
        // One request per day, made one after another. A failure on any day ends the whole call
        // with that exception and discards the sections built so far.
        for (day in date.getDatesInInterval(type)) {
            val diets = getDietsOfDay(context, day)
            if (diets.isNotEmpty()) {
                sections.add(
                    DateSection(SymptomExpandableItem(DateHeader(day.format(DATE_SHOW_FORMAT), diets.size.toString()))).apply {
                        addAll(diets.map { DietItemBinder(context, it, listener) })
                    }
                )
                // Each later non-empty day overwrites this, so the result is the last-timed record
                // of the final such day in the order getDatesInInterval yields.
                lastDiet = diets.last()
            }
        }
        return Pair(sections, lastDiet)
    }

    /**
     * The meal period of a record (code 1 breakfast, 2 lunch, 3 dinner, others dessert), in its colour.
     */
    fun getDietPeriodItems(period: Int): List<DietPeriodItemEntity> {
        // Example: period 2 gives the lunch text and colour, while 0 or 5 fall through to dessert.
        val (nameId, colorId) = when (period) {
            1 -> R.string.breakfast to R.color.breakfast
            2 -> R.string.lunch to R.color.lunch
            3 -> R.string.dinner to R.color.dinner
            else -> R.string.dessert to R.color.dessert
        }
        return listOf(DietPeriodItemEntity(text = resource.getString(nameId), textColor = resource.getColor(colorId)))
    }

    fun getImageKeys(): Array<String> = resource.getStringArray(R.array.diet_slot_array)

    fun getPickImageIntent(): Intent = photo.createPhotoIntent()

    fun loadImages(callback: PortraitPhotoHelper.Callback) = photo.setPhotoCallback(callback)

    fun onImageResult(result: ActivityResult, position: Int) = photo.handleActivityResult(result, position)

    //新增飲食驗證
    @Throws(VersionFormatException::class)
    fun saveDiet(state: DietEditState) {
        // A null meal counts as -1, so both a null value and the default of -1 are rejected here.
        if ((state.meal.value ?: -1) < 0)
            throw VersionFormatException(resource.getString(R.string.diet_period_cannot_be_null))
    }

    //新增飲食資料
    @Throws(Exception::class)
    suspend fun uploadDiet(state: DietEditState, images: List<Bitmap>): DefaultResponse {
        return apiRequest {
            // The shown date is parsed with DATE_SHOW_FORMAT and sent as ISO text, and a null or
            // blank time becomes the current time in TIME_FORMAT. The zero-based meal index goes
            // out one higher, so index 0 is sent as period 1, the code getDietPeriodItems shows as
            // breakfast. A null date or meal throws NullPointerException.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", preference.getString("sid"))
                .addFormDataPart("date", LocalDate.parse(state.date.value!!, DATE_SHOW_FORMAT).toString())
                .addFormDataPart("time", state.time.value.takeUnless { it.isNullOrBlank() } ?: LocalTime.now().format(TIME_FORMAT))
                .addFormDataPart("period", (state.meal.value!! + 1).toString())
                .addFormDataPart("content", state.memo.value.orEmpty())
                .addFormDataPart("picture_num", images.size.toString())
            // An edited record names itself, so the server replaces it instead of adding another.
            state.id.value.takeUnless { it.isNullOrEmpty() }?.let { body.addFormDataPart("id", it) }
            // Image parts are numbered from 1
            for ((i, picture) in images.withIndex()) {
                val stream = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG setting, and each image is fully encoded in
                // memory before its part is added.
                picture.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                // Example: two bitmaps become part file_1 with file name 1.jpg and part file_2
                // with 2.jpg, alongside picture_num 2.
                body.addFormDataPart(
                    "file_${i + 1}",
                    "${i + 1}.jpg",
                    stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
                )
            }
            // The form is built only after every image part is added, so the request carries all
            // photos at once.
            api.updateDietRecord(body.build())
        }
    }
}
