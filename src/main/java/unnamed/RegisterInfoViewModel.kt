/*
 * Holds state for a profile-entry UI and hands each save or upload to PersonInfoRepository. That
 * state is the editable personInfo, email and cellphone, a cropped portrait bitmap and a recorded
 * timestamp. The suspend update functions switch to DispatcherProvider.defaultDispatcher before
 * calling the repository. The gender listener and the crop handler change fields that later calls
 * read, so order matters: handleCropResult must run before updatePortrait, and
 * loadRegisterAccountInfo fills email and cellphone before updatePersonalInfo sends them.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.theartofdev.edmodo.cropper.CropImage
import java.time.LocalDate
import kotlinx.coroutines.withContext

class RegisterInfoViewModel(
    private val personInfoRepository: PersonInfoRepository
) : BaseViewModel() {

    // Portrait cropping
    var portraitBitmap: Bitmap? = null
    
    // Basic info
    val personInfo = PersonInfoModifyEntity(
        birthday = ObservableValue<String>(LocalDate.now().format(DATE_SHOW_FORMAT))
    )
    /**
     * Stays empty until loadRegisterAccountInfo copies a non-blank account email into it, and
     * updatePersonalInfo sends it.
     */
    var email = ""
    var cellphone = ""

    // Personal gender state
    val genderCheckedListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // Male maps to 0 and female to 1. Any other checked id leaves gender unchanged.
            R.id.male -> {
                personInfo.gender.value = 0
            }
            R.id.female -> {
                personInfo.gender.value = 1
            }
        }
    }

    /**
     * ====================================================================================
     * Portrait (save user avatar image)
     * ====================================================================================
     */
    fun handleCropResult(result: CropImage.ActivityResult): Bitmap? {
        // Kept in a field so that updatePortrait can upload the same bitmap later. A null result
        // is stored as well.
        portraitBitmap = personInfoRepository.getCroppedBitmap(result)
        return portraitBitmap
    }

    suspend fun updatePortrait() = withContext(DispatcherProvider.defaultDispatcher) {
        // The !! throws NullPointerException unless handleCropResult has already stored a non-null
        // bitmap.
        personInfoRepository.updatePortrait(portraitBitmap!!)
    }

    /**
     * This is a getter, so every read asks the repository for a new intent.
     */
    val pickImageIntent
        get() = personInfoRepository.createPickImageIntent()

    val portraitUri: Uri
        get() = personInfoRepository.getPhotoUri()

    val settingsIntent: Intent
        get() = personInfoRepository.createPhotoCaptureIntent()

    /**
     * Stays zero until recordTimestamp runs, and the timestamp getter reads it.
     */
    private var timestampMillis = 0L

    fun recordTimestamp() {
        timestampMillis = System.currentTimeMillis()
    }


    val timestamp: Long
        get() {
            // Recomputed on each read by passing the recorded millis to getRemainingDelay.
            return timestampMillis.getRemainingDelay()
        }


    /**
     * ====================================================================================
     * BP (blood pressure)
     * ====================================================================================
     */
    suspend fun updateBloodPressureWarningValue(): Unit = withContext(DispatcherProvider.defaultDispatcher) {
        // Hands the whole personInfo to the repository. The blood sugar and temperature variants
        // below follow the same pattern.
        personInfoRepository.updateBloodPressureWarning(personInfo)
    }

    /**
     * ====================================================================================
     * BS (blood sugar)
     * ====================================================================================
     */
    suspend fun updateBloodSugarWarningValue(): Unit = withContext(DispatcherProvider.defaultDispatcher) {
        personInfoRepository.updateBloodSugarWarning(personInfo)
    }

    /**
     * ====================================================================================
     * BT & REC (body temperature)
     * ====================================================================================
     */
    suspend fun updateTemperatureWarningValue(): Unit = withContext(DispatcherProvider.defaultDispatcher) {
        personInfoRepository.updateTemperatureWarning(personInfo)
    }


    /**
     * ====================================================================================
     * User basic information
     * ====================================================================================
     */
    @Throws(VersionFormatException::class)
    fun savePersonInfo() {
        // Throws VersionFormatException on invalid input; nothing is sent from here.
        personInfoRepository.validatePersonalInfo(personInfo)
    }

    fun loadRegisterAccountInfo(): Any {
        val info = personInfoRepository.getRegisterAccount()
        "getRegisterAccountInfo email=>${info.email} \n cellphone=>${info.cellphone}"
        // A blank account email keeps whatever value email already holds. The cellphone branch
        // below follows the same rule.
        if (!info.email.isBlank()) {
            email = info.email
        }
        return if (!info.cellphone.isBlank()) {
            cellphone = info.cellphone
        } else ""
    }

    suspend fun updatePersonalInfo(): DefaultResponse = withContext(DispatcherProvider.defaultDispatcher) {
        // Sends personInfo together with the email and cellphone fields, so
        // loadRegisterAccountInfo should run first when the account values are wanted.
        personInfoRepository.updatePersonalInfo(personInfo, email, cellphone)
    }
}
