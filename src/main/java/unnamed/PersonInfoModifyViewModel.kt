/*
 * Holds a person's profile while it is being edited and passes each change to the repository.
 * setEntity must run first: it keeps the stored entity in originalInfo and seeds the gender and
 * diabetes choices into currentInfo, which the UI then fills. prepareEditedInfo merges currentInfo
 * over originalInfo into editedInfo. saveEditedInfo and the update methods then use editedInfo, so
 * it must be rebuilt before they run. A cropped picture goes into portrait for updatePortrait. For
 * account deletion, a login's session id is kept in passwordInput, checked against the
 * repository's session, and sent with the delete request.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RadioGroup
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.PersonInfoEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.coroutines.withContext

class PersonInfoModifyViewModel(
    personInfoRepository: PersonInfoRepository
) : BaseViewModel() {
    private val repository: PersonInfoRepository = personInfoRepository
    /**
     * Only onCropResult sets this, and updatePortrait asserts that it is non-null, so a crop must
     * come before an upload.
     */
    var portrait: Bitmap? = null
        private set
    /**
     * Reading this before setEntity throws UninitializedPropertyAccessException, and
     * prepareEditedInfo reads it.
     */
    lateinit var originalInfo: PersonInfoEntity
    val currentInfo: PersonInfoModifyEntity = PersonInfoModifyEntity()
    /**
     * Rebuilt in place by prepareEditedInfo, so each update call sends whatever the last merge
     * produced.
     */
    private val editedInfo: PersonInfoModifyEntity = PersonInfoModifyEntity()

    /**
     * The gender radio and the diabetes button start at the stored choices, which the merge sends
     * as they stand; the text fields start blank and fall back to the entity.
     */
    fun setEntity(entity: PersonInfoEntity) {
        originalInfo = entity
        currentInfo.gender.value = entity.gender
        currentInfo.diabetesTypePosition.value = entity.diabetesTypePosition
    }

    // Gender is stored as 1 for female and 0 for male
    val genderListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            // Any other checked id, such as -1 when the group is cleared, leaves gender as it was.
            R.id.male -> currentInfo.gender.value = 0
            R.id.female -> currentInfo.gender.value = 1
        }
    }
    /**
     * Holds the sid returned by the login in checkDeleteAccountInput, not the typed password, and
     * starts as an empty string.
     */
    val passwordInput = ObservableValue("")
    /**
     * Stays 0 until recordUpdateTime runs, and backDelay is derived from it each time it is read.
     */
    private var lastUpdateMillis: Long = 0
    val backDelay: Long get() = lastUpdateMillis.getRemainingDelay()
    val portraitUri: Uri get() = repository.getPhotoUri()
    val portraitUrl: String get() = repository.getPortraitUrl()

    /**
     * The login runs on the default dispatcher. Any exception it throws reaches the caller, and
     * passwordInput is then left unchanged.
     */
    suspend fun checkDeleteAccountInput(account: String, password: String) {
        val result = withContext(DispatcherProvider.defaultDispatcher) {
            repository.login(LoginRequest(account, password))
        }
        passwordInput.value = result.sid
    }

    // Blank edited fields fall back to the original values
    fun prepareEditedInfo() {
        editedInfo.let {
            // For example, a name of "  " is blank and takes originalInfo.name, while "Ann" is
            // kept as typed.
            it.name = if (currentInfo.name.isBlank()) {
                originalInfo.name
            } else {
                currentInfo.name
            }
            // Gender and diabetes type are copied with no fallback, because setEntity seeded them
            // from the stored entity.
            it.gender.value = currentInfo.gender.value
            it.height = if (currentInfo.height.isBlank()) {
                originalInfo.height
            } else {
                currentInfo.height
            }
            it.weight = if (currentInfo.weight.isBlank()) {
                originalInfo.weight
            } else {
                currentInfo.weight
            }
            // The birthday's value must be non-null here, or the !! throws NullPointerException.
            it.birthday.value = if (currentInfo.birthday.value!!.isBlank()) {
                originalInfo.birthday
            } else {
                currentInfo.birthday.value
            }
            it.sys = if (currentInfo.sys.isBlank()) {
                originalInfo.sys
            } else {
                currentInfo.sys
            }
            it.dia = if (currentInfo.dia.isBlank()) {
                originalInfo.dia
            } else {
                currentInfo.dia
            }
            it.sysHigh = if (currentInfo.sysHigh.isBlank()) {
                originalInfo.sysHigh
            } else {
                currentInfo.sysHigh
            }
            it.sysLow = if (currentInfo.sysLow.isBlank()) {
                originalInfo.sysLow
            } else {
                currentInfo.sysLow
            }
            it.diaHigh = if (currentInfo.diaHigh.isBlank()) {
                originalInfo.diaHigh
            } else {
                currentInfo.diaHigh
            }
            it.diaLow = if (currentInfo.diaLow.isBlank()) {
                originalInfo.diaLow
            } else {
                currentInfo.diaLow
            }
            it.heartRateHigh = if (currentInfo.heartRateHigh.isBlank()) {
                originalInfo.heartRateHigh
            } else {
                currentInfo.heartRateHigh
            }
            it.heartRateLow = if (currentInfo.heartRateLow.isBlank()) {
                originalInfo.heartRateLow
            } else {
                currentInfo.heartRateLow
            }
            it.diabetesTypePosition.value = currentInfo.diabetesTypePosition.value
            it.gluHigh = if (currentInfo.gluHigh.isBlank()) {
                originalInfo.gluHigh
            } else {
                currentInfo.gluHigh
            }
            it.gluLow = if (currentInfo.gluLow.isBlank()) {
                originalInfo.gluLow
            } else {
                currentInfo.gluLow
            }
            it.fpgHigh = if (currentInfo.fpgHigh.isBlank()) {
                originalInfo.fpgHigh
            } else {
                currentInfo.fpgHigh
            }
            it.fpgLow = if (currentInfo.fpgLow.isBlank()) {
                originalInfo.fpgLow
            } else {
                currentInfo.fpgLow
            }
            it.ppgHigh = if (currentInfo.ppgHigh.isBlank()) {
                originalInfo.ppgHigh
            } else {
                currentInfo.ppgHigh
            }
            it.ppgLow = if (currentInfo.ppgLow.isBlank()) {
                originalInfo.ppgLow
            } else {
                currentInfo.ppgLow
            }
            it.bbgHigh = if (currentInfo.bbgHigh.isBlank()) {
                originalInfo.bbgHigh
            } else {
                currentInfo.bbgHigh
            }
            it.bbgLow = if (currentInfo.bbgLow.isBlank()) {
                originalInfo.bbgLow
            } else {
                currentInfo.bbgLow
            }
            it.temperatureHigh = if (currentInfo.temperatureHigh.isBlank()) {
                originalInfo.temperatureHigh
            } else {
                currentInfo.temperatureHigh
            }
            it.temperatureLow = if (currentInfo.temperatureLow.isBlank()) {
                originalInfo.temperatureLow
            } else {
                currentInfo.temperatureLow
            }
        }
    }

    fun onCropResult(result: CropImage.ActivityResult): Bitmap {
        // The bitmap is kept in portrait so that a later updatePortrait can send it.
        val bitmap = repository.getCroppedBitmap(result)
        portrait = bitmap
        return bitmap
    }

    fun recordUpdateTime() {
        lastUpdateMillis = System.currentTimeMillis()
    }

    suspend fun updateBloodPressureWarningValue() {
        withContext(DispatcherProvider.defaultDispatcher) {
            // Sends editedInfo, so prepareEditedInfo must have run first, or the values from an
            // earlier merge are sent.
            repository.updateBloodPressureWarning(editedInfo)
        }
    }

    suspend fun updateBloodSugarWarningValue() {
        withContext(DispatcherProvider.defaultDispatcher) {
            repository.updateBloodSugarWarning(editedInfo)
        }
    }

    /**
     * The result is whatever the repository's updatePersonalInfo returns for the merged
     * editedInfo.
     */
    suspend fun updatePersonalInfo() = withContext(DispatcherProvider.defaultDispatcher) {
        return@withContext repository.updatePersonalInfo(editedInfo)
    }

    suspend fun updatePortrait() = withContext(DispatcherProvider.defaultDispatcher) {
        // Throws NullPointerException if no crop result has been stored yet.
        repository.updatePortrait(portrait!!)
    }

    suspend fun updateTemperatureWarningValue() {
        withContext(DispatcherProvider.defaultDispatcher) {
            repository.updateTemperatureWarning(editedInfo)
        }
    }

    @Throws(InvalidInputException::class)
    fun saveEditedInfo() {
        // Only asks the repository to validate editedInfo, and this method itself stores nothing.
        // An InvalidInputException goes up to the caller.
        repository.validatePersonalInfo(editedInfo)
    }

    /**
     * True only when the sid kept by checkDeleteAccountInput equals the current session id. Before
     * any check, the empty initial value is compared.
     */
    fun isPasswordValid() = passwordInput.value == repository.getSessionId()

    fun isSessionValid() = repository.isLoggedIn()

    suspend fun deleteAccount(): DefaultResponse {
        return withContext(DispatcherProvider.defaultDispatcher) {
            // The stored sid, not the typed password, is sent with the delete request on the
            // default dispatcher.
            repository.deleteAccount(passwordInput.value!!)
        }
    }

    fun getCaptureImageIntent(): Intent {
        // The repository builds the intent, and the caller is left to launch it.
        return repository.createPhotoCaptureIntent()
    }

    fun getGalleryIntent(): Intent {
        return repository.createPickImageIntent()
    }

    suspend fun logout(): Boolean {
        // Returns the repository's logout result, run off the calling thread on the default
        // dispatcher.
        return withContext(DispatcherProvider.defaultDispatcher) {
            repository.logout()
        }
    }
}
