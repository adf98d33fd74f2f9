/*
 * Keeps a user's profile and alert thresholds in step between a remote API and a local preference
 * store. Each update method sends its values through apiRequest, inherited from SafeApiRequest,
 * and only afterwards writes the same values into preferences. searchAccountData pulls the whole
 * profile and all thresholds down in one call. The entity-based update methods turn form text into
 * numbers, fall back to fixed defaults, and delegate to the matching ...Value method. Every remote
 * call here except login and deleteAccount is keyed by the session id stored under "sid", and the
 * remaining methods read stored values or build camera, gallery and cropping helpers around
 * portraitPhoto.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.LoginResponse
import com.galnoren.docter.data.network.api.response.SearchPersonalInfoResponse
import com.theartofdev.edmodo.cropper.CropImage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.lang3.StringUtils
import java.io.ByteArrayOutputStream
import java.time.LocalDate

/**
 * Takes string resources for error messages, the preference store holding session and profile
 * data, the API client and a photo helper; resource is also passed up to SafeApiRequest.
 */
class PersonInfoRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService,
    private val portraitPhoto: PortraitPhotoHelper,
) : SafeApiRequest(resource) {
    /**
     * Sends the six blood pressure and heart rate limits as strings, then stores them as ints. The
     * preferences are written only after apiRequest returns, so if it throws, the stored limits
     * stay as they were.
     */
    suspend fun updateBloodPressureWarningValue(
        sysHigh: Int,
        sysLow: Int,
        diaHigh: Int,
        diaLow: Int,
        heartRateHigh: Int,
        heartRateLow: Int,
    ) {
        apiRequest {
            api.updatePersonalBloodStandard(
                sid = preference.getString("sid"),
                sysHigh = sysHigh.toString(),
                sysLow = sysLow.toString(),
                diaHigh = diaHigh.toString(),
                diaLow = diaLow.toString(),
                heartRateHigh = heartRateHigh.toString(),
                heartRateLow = heartRateLow.toString()
            )
        }

        // These keys, including the lower-case "heartrateHigh" and "heartrateLow", match the ones
        // searchAccountData writes, so both paths store each limit under the same name.
        preference.putInt("sysHigh", sysHigh)
        preference.putInt("sysLow", sysLow)
        preference.putInt("diaHigh", diaHigh)
        preference.putInt("diaLow", diaLow)
        preference.putInt("heartrateHigh", heartRateHigh)
        preference.putInt("heartrateLow", heartRateLow)
    }

    /**
     * Each field whose text IntUtils.parseOrNull cannot turn into an int falls back to a default.
     * For example, an empty sysHigh with diaHigh "85" sends sysHigh 138 and diaHigh 85. These
     * defaults equal those searchAccountData uses when the server value does not parse.
     */
    suspend fun updateBloodPressureWarning(entity: PersonInfoModifyEntity) {
        val sysHigh = IntUtils.parseOrNull(entity.sysHigh) ?: 138
        val sysLow = IntUtils.parseOrNull(entity.sysLow) ?: 100
        val diaHigh = IntUtils.parseOrNull(entity.diaHigh) ?: 89
        val diaLow = IntUtils.parseOrNull(entity.diaLow) ?: 66
        val heartRateHigh = IntUtils.parseOrNull(entity.heartRateHigh) ?: 79
        val heartRateLow = IntUtils.parseOrNull(entity.heartRateLow) ?: 65

        updateBloodPressureWarningValue(
            sysHigh, sysLow, diaHigh, diaLow, heartRateHigh, heartRateLow
        )
    }

    suspend fun updateBloodSugarWarning(entity: PersonInfoModifyEntity) {
        // The !! throws if no diabetes type is selected, before any request is sent; the selected
        // index is turned into the code that is sent and stored under "diabetes".
        val diabetes = entity.diabetesTypePosition.value!!.codeFromIndex()
        val gluHigh = IntUtils.parseOrNull(entity.gluHigh) ?: 110
        val gluLow = IntUtils.parseOrNull(entity.gluLow) ?: 70
        val fpgHigh = IntUtils.parseOrNull(entity.fpgHigh) ?: 130
        val fpgLow = IntUtils.parseOrNull(entity.fpgLow) ?: 80
        val ppgHigh = IntUtils.parseOrNull(entity.ppgHigh) ?: 160
        val ppgLow = IntUtils.parseOrNull(entity.ppgLow) ?: 80
        val bbgHigh = IntUtils.parseOrNull(entity.bbgHigh) ?: 120
        val bbgLow = IntUtils.parseOrNull(entity.bbgLow) ?: 80

        updateBloodSugarWarningValue(
            diabetes,
            gluHigh,
            gluLow,
            fpgHigh,
            fpgLow,
            ppgHigh,
            ppgLow,
            bbgHigh,
            bbgLow,
        )
    }

    /**
     * Sends the diabetes code and the four pairs of glucose limits in one request, then stores the
     * code as a string and each limit as an int, under the same keys searchAccountData fills.
     */
    suspend fun updateBloodSugarWarningValue(
        diabetes: String,
        gluHigh: Int,
        gluLow: Int,
        fpgHigh: Int,
        fpgLow: Int,
        ppgHigh: Int,
        ppgLow: Int,
        bbgHigh: Int,
        bbgLow: Int,
    ) {
        apiRequest {
            api.updatePersonalHealthStandard(
                sid = preference.getString("sid"),
                diabetes = diabetes,
                gluHigh = gluHigh.toString(),
                gluLow = gluLow.toString(),
                fpgHigh = fpgHigh.toString(),
                fpgLow = fpgLow.toString(),
                ppgHigh = ppgHigh.toString(),
                ppgLow = ppgLow.toString(),
                bbgHigh = bbgHigh.toString(),
                bbgLow = bbgLow.toString(),
            )
        }

        preference.putString("diabetes", diabetes)
        preference.putInt("gluHigh", gluHigh)
        preference.putInt("gluLow", gluLow)
        preference.putInt("fpgHigh", fpgHigh)
        preference.putInt("fpgLow", fpgLow)
        preference.putInt("ppgHigh", ppgHigh)
        preference.putInt("ppgLow", ppgLow)
        preference.putInt("bbgHigh", bbgHigh)
        preference.putInt("bbgLow", bbgLow)
    }

    /**
     * Floats are sent with Float.toString, so 37.5f goes out as "37.5" and 38f as "38.0".
     */
    suspend fun updateTemperatureWarningValue(
        temperatureHigh: Float,
        temperatureLow: Float,
    ) {
        apiRequest {
            api.updateTemperatureStandard(
                sid = preference.getString("sid"),
                btHigh = temperatureHigh.toString(),
                btLow = temperatureLow.toString()
            )
        }

        preference.putFloat("temperatureHigh", temperatureHigh)
        preference.putFloat("temperatureLow", temperatureLow)
    }

    /**
     * Unparsable or missing text falls back to 37.5f for the high limit and 34.5f for the low one,
     * the same defaults searchAccountData applies.
     */
    suspend fun updateTemperatureWarning(entity: PersonInfoModifyEntity) {
        val temperatureHigh = FloatUtils.parseOrNull(entity.temperatureHigh) ?: 37.5f
        val temperatureLow = FloatUtils.parseOrNull(entity.temperatureLow) ?: 34.5f

        updateTemperatureWarningValue(
            temperatureHigh,
            temperatureLow,
        )
    }

    /**
     * Checks name, then height, then weight, and throws on the first failure, so only one message
     * is reported at a time. Both ranges are inclusive: a height of 40 or 250 passes, while 39
     * fails.
     */
    @Throws(VersionFormatException::class)
    fun validatePersonalInfo(entity: PersonInfoModifyEntity) {
        if (StringUtils.isBlank(entity.name)) {
            throw VersionFormatException(
                resource.getString(R.string.name_cannot_be_null)
            )
        }

        if (StringUtils.isBlank(entity.height)) {
            throw VersionFormatException(
                resource.getString(R.string.height_cannot_be_null)
            )
        } else {
            // Text that does not parse becomes 0, which lies outside the range, so "abc" gets the
            // range message rather than the empty-field message.
            val height = IntUtils.parseOrNull(entity.height) ?: 0
            if (height !in 40..250) {
                throw VersionFormatException(
                    resource.getString(R.string.height_error_metric)
                )
            }
        }

        if (StringUtils.isBlank(entity.weight)) {
            throw VersionFormatException(
                resource.getString(R.string.weight_cannot_be_null),
            )
        } else {
            val weight = IntUtils.parseOrNull(entity.weight) ?: 0
            if (weight !in 30..170) {
                throw VersionFormatException(
                    resource.getString(R.string.weight_error_metric)
                )
            }
        }
    }

    /**
     * The type of default picks the getter. For Int and Float, a stored value that is zero or
     * negative comes back as an empty string, so a missing key with default 0 shows as a blank
     * field rather than "0", while a stored 72 returns "72". Any other default is passed as text
     * to getString.
     */
    fun getPreferenceValue(key: String, default: Any): String {
        return when (default) {
            is Int -> {
                val value = preference.getInt(key, default)
                if (value > 0) {
                    value.toString()
                } else {
                    ""
                }
            }
            is Float -> {
                val value = preference.getFloat(key, default)
                if (value > 0f) {
                    value.toString()
                } else {
                    ""
                }
            }
            else -> {
                preference.getString(key, default.toString())
            }
        }
    }

    /**
     * An empty stored image name is returned as is. Otherwise the name is appended to a fixed
     * upload path under a base taken from the "docter.backend" system property, or a built-in base
     * when that property is not set.
     */
    fun getPortraitUrl(): String {
        val path = preference.getString("image")
        return if (path != "") {
            "${System.getProperty("docter.backend") ?: "https://files.example"}/app/upload/account/$path"
        } else {
            path
        }
    }

    fun getRegisterAccount(): RegisterAccountEntity {
        return RegisterAccountEntity(
            email = preference.getString("email", ""),
            cellphone = preference.getString("cellphone", ""),
        )
    }

    /**
     * With EXTRA_OUTPUT set, the camera app writes the full-size photo to the URI supplied by
     * portraitPhoto instead of returning it in the result intent.
     */
    fun createPhotoCaptureIntent(): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, portraitPhoto.getPhotoFileUri(true))
    }

    /**
     * Both fields are filled by searchAccountData, so this reports false until that call has
     * stored a non-blank name and birthday.
     */
    fun isPersonalInfoComplete(): Boolean {
        return !StringUtils.isBlank(preference.getString("name", ""))
                && !StringUtils.isBlank(preference.getString("birthday", ""))
    }

    /**
     * The push token is cleared on the server first by sending an empty fcmToken. Local
     * preferences, including "sid", are wiped only after that request returns, and the result of
     * clear is returned.
     */
    suspend fun logout(): Boolean {
        apiRequest {
            api.updateToken(
                sid = preference.getString("sid"),
                fcmToken = "",
            )
        }

        return preference.clear()
    }

    /**
     * Copies the server's profile and thresholds into preferences. Numeric text that does not
     * parse becomes a default, such as 0 for height and weight, 120 and 75 for sys and dia, and 90
     * for spo2Low. Gender is stored as 1 or 0 through isFemale.
     */
    suspend fun searchAccountData() {
        val response = apiRequest {
            api.searchPersonalInfo(preference.getString("sid"))
        }

        preference.putString("accountId", response.personalInfo.accountId)
        preference.putString("name", response.personalInfo.name)
        preference.putInt("gender", response.personalInfo.gender.isFemale())
        preference.putString("email", response.personalInfo.email)
        preference.putString("cellphone", response.personalInfo.cellphone)
        preference.putString("birthday", response.personalInfo.birthday)
        preference.putInt("height", IntUtils.parseOrNull(response.personalInfo.height) ?: 0)
        preference.putInt("weight", IntUtils.parseOrNull(response.personalInfo.weight) ?: 0)
        preference.putString("diabetes", response.personalInfo.diabetes.diabetesTypeToCode())
        preference.putString("image", response.personalInfo.image)
        preference.putInt("sys", IntUtils.parseOrNull(response.personalInfo.sys) ?: 120)
        preference.putInt("dia", IntUtils.parseOrNull(response.personalInfo.dia) ?: 75)
        preference.putString("clause", response.personalInfo.clause)
        preference.putString("consent", response.personalInfo.consent)
        preference.putInt("sysHigh", IntUtils.parseOrNull(response.personalStandard.sysHigh) ?: 138)
        preference.putInt("sysLow", IntUtils.parseOrNull(response.personalStandard.sysLow) ?: 100)
        preference.putInt("diaHigh", IntUtils.parseOrNull(response.personalStandard.diaHigh) ?: 89)
        preference.putInt("diaLow", IntUtils.parseOrNull(response.personalStandard.diaLow) ?: 66)
        preference.putInt("heartrateHigh", IntUtils.parseOrNull(response.personalStandard.heartrateHigh) ?: 79)
        preference.putInt("heartrateLow", IntUtils.parseOrNull(response.personalStandard.heartrateLow) ?: 65)
        preference.putInt("gluHigh", IntUtils.parseOrNull(response.personalStandard.gluHigh) ?: 110)
        preference.putInt("gluLow", IntUtils.parseOrNull(response.personalStandard.gluLow) ?: 70)
        preference.putInt("fpgHigh", IntUtils.parseOrNull(response.personalStandard.fpgHigh) ?: 130)
        preference.putInt("fpgLow", IntUtils.parseOrNull(response.personalStandard.fpgLow) ?: 80)
        preference.putInt("ppgHigh", IntUtils.parseOrNull(response.personalStandard.ppgHigh) ?: 160)
        preference.putInt("ppgLow", IntUtils.parseOrNull(response.personalStandard.ppgLow) ?: 80)
        preference.putInt("bbgHigh", IntUtils.parseOrNull(response.personalStandard.bbgHigh) ?: 120)
        preference.putInt("bbgLow", IntUtils.parseOrNull(response.personalStandard.bbgLow) ?: 80)
        preference.putFloat("temperatureHigh", FloatUtils.parseOrNull(response.personalStandard.temperatureHigh) ?: 37.5f)
        preference.putFloat("temperatureLow", FloatUtils.parseOrNull(response.personalStandard.temperatureLow) ?: 34.5f)
        preference.putInt("spo2Low", IntUtils.parseOrNull(response.personalStandard.spo2Low) ?: 90)
    }

    // 1 for a female gender value, 0 otherwise
    fun String.isFemale(): Int {
        // The comparison is exact, so "FEMALE" or " female" yields 0.
        return if (this == "female" || this == "女" || this == "Female") 1 else 0
    }

    /**
     * email and cellphone default to the stored values read at call time, so callers pass them
     * only when they change.
     */
    suspend fun updatePersonalInfo(
        entity: PersonInfoModifyEntity,
        email: String = preference.getString("email"),
        cellphone: String = preference.getString("cellphone"),
    ): DefaultResponse {
        return apiRequest {
            // The birthday is parsed from the display format and sent as LocalDate.toString(),
            // i.e. yyyy-MM-dd. It throws if the birthday is unset or does not match the format.
            // The unit field is always sent as "0".
            api.updatePersonalInfo(
                sid = preference.getString("sid"),
                name = entity.name,
                gender = entity.gender.value.toString(),
                height = entity.height,
                weight = entity.weight,
                unit = "0",
                birthday = LocalDate
                    .parse(entity.birthday.value!!, DATE_SHOW_FORMAT)
                    .toString(),
                email = email,
                cellphone = cellphone,
                sys = entity.sys,
                dia = entity.dia,
            )
        }
    }

    /**
     * Builds a multipart form with the session id and, when compressing succeeds, the bitmap as a
     * JPEG part at quality 100. If compress throws, the error is printed and the request is still
     * sent with only the sid part.
     */
    suspend fun updatePortrait(bitmap: Bitmap): DefaultResponse {
        return apiRequest {
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", preference.getString("sid"))
            val byteArrayOutputStream = ByteArrayOutputStream()
            runCatching {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            }.onSuccess {
                val byteArray = byteArrayOutputStream.toByteArray()
                builder.addFormDataPart(
                    name = "file",
                    filename = "headImage.jpg",
                    body = RequestBody.create("image/jpeg".toMediaType(), byteArray)
                )
            }.onFailure {
                it.printStackTrace()
            }.also {
                // The stream is closed whether or not compression succeeded, and a failure while
                // closing is only printed.
                runCatching {
                    byteArrayOutputStream.flush()
                    byteArrayOutputStream.close()
                }.onFailure {
                    it.printStackTrace()
                }
            }
            api.updateImg(builder.build())
        }
    }

    fun isLoggedIn(): Boolean {
        return preference.clear()
    }

    /**
     * The account is chosen by the accountId passed in, not by the session id; an example is the
     * value searchAccountData stores under "accountId".
     */
    suspend fun deleteAccount(accountId: String): DefaultResponse {
        return apiRequest { api.deleteAccount(accountId) }
    }

    fun createPickImageIntent(): Intent {
        return Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
    }

    fun getDiabetesType(): Int {
        // Reads the stored code, which both updateBloodSugarWarningValue and searchAccountData
        // write, and converts it with codeToLevel.
        return preference.getString("diabetes").codeToLevel()
    }

    /**
     * Missing keys read as 0.
     */
    fun getIntPreference(key: String) = preference.getInt(key, 0)

    fun getCroppedBitmap(result: CropImage.ActivityResult): Bitmap {
        return portraitPhoto.getCroppedBitmap(result)
    }

    fun getPhotoUri(): Uri {
        // Passes false to getPhotoFileUri, whereas createPhotoCaptureIntent passes true.
        return portraitPhoto.getPhotoFileUri(false)
    }

    fun getSessionId() = preference.getString("sid")

    /**
     * Sends the account and password as given and returns the response; nothing from it is written
     * to preferences here.
     */
    suspend fun login(loginRequest: LoginRequest): LoginResponse {
        return apiRequest {
            api.login(loginRequest.account, loginRequest.password)
        }
    }
}
