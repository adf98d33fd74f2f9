/*
 * Acts as the data layer for symptom records. It checks form input, queries and posts records over
 * the API using the session id stored in preferences under "sid", and hands photo work to a
 * PortraitPhotoHelper. Validation methods throw VersionFormatException with a localized message
 * rather than returning a flag. Remote calls go through apiRequest from SafeApiRequest, and the
 * multi-day search calls the single-day search once per date, which in turn calls searchCare.
 * Uploads build a multipart form from a SymptomAddEntity and add each picture as a JPEG part.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchBodyPartsResponse
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.time.LocalDate

class SymptomRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val db: AppDatabase,
    private val api: ApiService,
    private val photo: PortraitPhotoHelper,
) : SafeApiRequest(resource) {

    /**
     * Built once when the repository is created and reused for every launch; handleActivityResult
     * and setPhotoCallback go to the same helper that built it.
     */
    val photoIntent: Intent

    init {
        photoIntent = photo.createPhotoIntent()
    }

    //新增症狀驗證
    @Throws(Exception::class)
    fun validateSymptomAddInput(obj: SymptomAddEntity) {

        // Checks run in order and the first failure is thrown, so a form missing both pain index
        // and pain type reports only the pain index message.
        if (obj.painIndex.value.isNullOrBlank()) throw VersionFormatException(resource.getString(R.string.error_pain_index))
        if (obj.painType.value.isNullOrBlank() || obj.painCode.value.isNullOrBlank()) throw VersionFormatException(resource.getString(R.string.error_pain_type))
        if (obj.medicationStatus.value.isNullOrBlank()) throw VersionFormatException(resource.getString(R.string.error_medicine))
        // A package choice is required only when medicationStatus is exactly "1"; then both the
        // classification and the chosen package's name must be non-blank. Any other status, such
        // as "0", skips this check.
        if (obj.medicationStatus.value == "1" && (obj.medicinePackageClassification.value.isNullOrBlank() || obj?.medicinePackage?.value?.name.isNullOrBlank()))
            throw VersionFormatException(resource.getString(R.string.error_choose_medicine_package))
    }

    //驗證編輯的記錄
    @Throws(java.lang.Exception::class)
    fun validateSymptomEditInput(woundStatus: Int, entity: SymptomContentEntity) {
        // A picture is required only for wound status 1; both a null list and an empty list are
        // rejected.
        if (woundStatus == 1 && (entity.picturePath.value == null || entity.picturePath.value?.isEmpty() == true)) {
            throw VersionFormatException(resource.getString(R.string.image_cannot_be_null))
        }
    }

    //搜尋症狀資料
    @Throws(Exception::class)
    suspend fun searchCare(date: LocalDate, interval: String): List<SearchSymptomResponse.Data> {
        // A single-day search passes the interval "day" here.
        return apiRequest {
            api.searchCareRecord(preference.getString("sid"), date.toString(), interval)
        }.data
    }

    //取得西藥包和中藥包的選單資料
    @Throws(java.lang.Exception::class)
    suspend fun searchMedication(type: Int): List<SearchMedicationResponse.Data> {
        val response = apiRequest {
            // Type 0 selects Western medicine packages; any other value, not just 1, selects
            // Chinese packages.
            if (type == 0) {
                api.searchWesternMedicinePackage(preference.getString("sid"))
            } else {
                api.searchChinesePackage(preference.getString("sid"))
            }
        }
        // Any success value other than 1 is raised as a VersionFormatException carrying the server
        // message.
        if (response.success != 1) {
            throw VersionFormatException(response.message.ch)
        } else {
            return response.data.toList()
        }
    }

    @Throws(Exception::class)
    suspend fun searchSymptomMultipleDayDataList(
        context: Context,
        date: LocalDate,
        interval: String,
        onItemClickListener: SymptomAdapter.OnItemClickListener
    ): Pair<List<DateSection>, SearchSymptomResponse.Data> {
        val shortSectionList: MutableList<DateSection> = mutableListOf()
        // Last record of the most recent day with data; an empty record when none
        var lastCareData = SearchSymptomResponse.Data(
            "", "", "", "", "", "", "",
            SearchSymptomResponse.MedicinePackageInfo(),
            "", "", "", "", ""
        )

        // Dates are visited in the order getDatesInInterval yields them, each with its own
        // request, so a range of n days makes n network calls one after another.
        for (dateLoop in date.getDatesInInterval(interval)) {
            val singleDayDataList = searchSymptomSingleDayDataList(context, dateLoop)
            if (!singleDayDataList.equals(context.getString(R.string.no_internet)) && singleDayDataList.isNotEmpty()) {
                // Days with no records add no section. For example, for three dates where only the
                // second has two records, the result is one section whose header shows that date
                // and the count "2".
                shortSectionList.add(
                    DateSection(
                        SymptomExpandableItem(
                            DateHeader(
                                dateLoop.format(
                                    DATE_SHOW_FORMAT
                                ), singleDayDataList.size.toString()
                            )
                        )
                    ).apply {
                        addAll(
                            singleDayDataList.map { singleDayData ->
                                SymptomAdapter(singleDayData, onItemClickListener)
                            })
                    })
                // Each day's list is sorted by time, so this keeps the latest-time record of the
                // last visited date that had data; if no day had data, the empty placeholder is
                // returned.
                lastCareData = singleDayDataList.last()
            }
        }
        return Pair(shortSectionList, lastCareData)
    }

    @Throws(Exception::class)
    suspend fun searchSymptomSingleDayDataList(
        context: Context,
        date: LocalDate,
    ): List<SearchSymptomResponse.Data> {
        var shortCareList: List<SearchSymptomResponse.Data> = emptyList()
        // The result is the server list sorted by time, or an empty list only when the server
        // returns none; errors are not swallowed.
        runCatching {
            searchCare(date, "day")
        }.onSuccess { searchSymptomList ->
            shortCareList = searchSymptomList.sortedWith(SymptomDataComparator())
        }.onFailure {
            // Every failure is rethrown, which aborts the whole multi-day search. Failures other
            // than the no-internet one are also logged first.
            if (it.localizedMessage != context.getString(R.string.no_internet)) {
                it.printStackTrace()
            }
            throw it
        }
        return shortCareList
    }

    @Throws(Exception::class)
    fun validateRecordName(input: String) {
        // isBlank rejects empty and whitespace-only names alike.
        if (input.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.symptom_add_records_name_text))
        }
    }

    //取得拍照的圖片
    fun handleActivityResult(result: ActivityResult, cropImageView: Int) {
        photo.handleActivityResult(result, cropImageView)
    }

    /**
     * Orders records by ascending time using compareValues; sortedWith is stable, so records with
     * equal times keep the server's order.
     */
    class SymptomDataComparator : Comparator<SearchSymptomResponse.Data> {
        override fun compare(
            o1: SearchSymptomResponse.Data,
            o2: SearchSymptomResponse.Data,
        ): Int {
            return compareValues(o1.time, o2.time)
        }
    }

    @Throws(Exception::class)
    suspend fun getBodyParts(): List<SearchBodyPartsResponse.Data> {
        return apiRequest {
            // Unlike the other queries, this call sends no session id.
            api.searchBodyParts()
        }.data
    }

    fun getBodyPartsSlots(): Array<String> {
        return resource.getStringArray(R.array.body_parts_slot_array)
    }

    fun setPhotoCallback(photoCallback: PortraitPhotoHelper.Callback) {
        photo.setPhotoCallback(photoCallback)
    }

    //新增症狀資料
    @Throws(Exception::class)
    suspend fun uploadCareRecords(obj: SymptomAddEntity): DefaultResponse {
        return apiRequest {
            // Fields read with !! throw NullPointerException when unset. validateSymptomAddInput
            // covers only the pain and medication fields, so the caller must fill in date, time,
            // body part, wound status, picture count, memo and name. The medicine package fields
            // fall back to empty strings when no package is chosen.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", preference.getString("sid"))
                .addFormDataPart("date", convertSlashDateToDash(obj.date.value!!))
                .addFormDataPart("time", obj.time.value!!)
                .addFormDataPart("body_parts_code", obj.bodyPartsCode.value!!)
                .addFormDataPart("wound_status", obj.woundStatus.value!!)
                .addFormDataPart("picture_num", obj.picture_num.value!!)
                .addFormDataPart("pain_code", obj.painCode.value!!)
                .addFormDataPart("pain_index", obj.painIndex.value!!)
                .addFormDataPart("medication_status", obj.medicationStatus.value!!)
                .addFormDataPart(
                    "medicine_package_classification",
                    obj.medicinePackageClassification.value.orEmpty()
                )
                .addFormDataPart("medicine_package_ID", obj.medicinePackage.value?.id.orEmpty())
                .addFormDataPart("memo", obj.memo.value!!)
                .addFormDataPart("title", obj.name.value!!)
            // picture_num comes from the entity and is not counted here, so it can differ from the
            // number of file parts sent.
            val imageList: List<Bitmap>? = obj.picture_path.value
            if (!imageList.isNullOrEmpty()) {
                // For example, two bitmaps give parts file_1 named 1.jpg and file_2 named 2.jpg. A
                // bitmap whose compression throws is only logged, which leaves a gap in the
                // numbering, such as file_1 and file_3.
                for ((i, picture) in imageList.withIndex()) {
                    val stream = ByteArrayOutputStream()
                    runCatching {
                        // Quality 100 keeps the highest JPEG quality and therefore the largest
                        // parts.
                        picture.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }.onSuccess {
                        // Image parts are numbered from 1
                        body.addFormDataPart(
                            "file_${i + 1}",
                            "${i + 1}.jpg",
                            stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
                        )
                        stream.flush()
                        stream.close()
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
            // The finished form is sent from inside the apiRequest block, and that block's result
            // is what the caller receives.
            api.updateCareRecord(body.build())
        }
    }
}
