/*
 * Supports the app's start flow: it lists the runtime permissions and notification channels it
 * needs, checks login, registration and forgotten-password input, calls the API, and keeps session
 * data in PreferenceStore. Each validator throws VersionFormatException carrying a localized
 * message at the first rule that fails. The validators never call the API, so login, register and
 * findPassword send whatever they are given. Network calls go through the inherited apiRequest.
 * login and register store the sid that hasSession reads, and clearSession blanks it.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Patterns
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.LoginResponse

class StartRepository(
    private val permission: PermissionChecker,
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService
) : SafeApiRequest(resource) {
    /**
     * Chosen once at construction. Below API 31 the three Bluetooth runtime permissions do not
     * exist, so five are requested there and eight from 31 on.
     */
    val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT < 31) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        }

    /**
     * Each pair holds a fixed English label first and a localized string second. The strings are
     * resolved when the repository is built, so a later locale change is not picked up.
     */
    val notificationChannels: List<Pair<String, String>> =
        listOf(
            Pair(
                "Docter push notification channel",
                resource.getString(R.string.notification_push)
            ),
            Pair(
                "Docter ble connect service channel",
                resource.getString(R.string.ble_connect_background_service)
            ),
            Pair(
                "Docter ble monitor service channel",
                resource.getString(R.string.ble_monitor_background_service)
            ),
            Pair(
                "Docter missed call channel",
                resource.getString(R.string.missed_call_notification)
            )
        )

    /**
     * Checks run in a fixed order. A blank account reports account_cannot_be_null rather than
     * account_error. A 5-character account such as "abc12" fails the inclusive 6..20 range.
     */
    @Throws(VersionFormatException::class)
    fun validateForgetPasswordEntity(entity: ForgotPasswordEntity) {
        if (entity.account.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.account_cannot_be_null))
        }
        if (entity.account.length !in 6..20) {
            throw VersionFormatException(resource.getString(R.string.account_error))
        }
        if (entity.email.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.email_cannot_be_null))
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(entity.email).matches()) {
            throw VersionFormatException(resource.getString(R.string.email_error))
        }
    }

    /**
     * Applies the same account rule as the other validators. The password only needs 6..32
     * characters here, with no letter-and-digit rule as in validateRegister.
     */
    @Throws(VersionFormatException::class)
    fun validateLoginRequest(entity: LoginRequest) {
        if (entity.account.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.account_cannot_be_null))
        }
        if (entity.account.length !in 6..20) {
            throw VersionFormatException(resource.getString(R.string.account_error))
        }
        if (entity.password.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.password_cannot_be_null))
        }
        if (entity.password.length !in 6..32) {
            throw VersionFormatException(resource.getString(R.string.password_error))
        }
    }

    @Throws(VersionFormatException::class)
    fun validateRegister(entity: RegisterAccountEntity) {
        //賬號
        val accountRegex = ".*([a-zA-Z].*[0-9]|[0-9].*[a-zA-Z]).*"
        val accountPattern = Regex(accountRegex)
        if (entity.account.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.account_cannot_be_null))
        }
        // The length and pattern failures share one message, so the user is not told which rule
        // was broken.
        if (entity.account.length !in 6..20 || !accountPattern.matches(entity.account)) {
            throw VersionFormatException(resource.getString(R.string.account_error))
        }
        //密碼
        val passwordRegex = ".*([a-zA-Z].*[0-9]|[0-9].*[a-zA-Z]).*"
        val passwordPattern = Regex(passwordRegex)
        if (entity.password.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.password_cannot_be_null))
        }
        if (entity.password.length !in 6..32 || !passwordPattern.matches(entity.password)) {
            throw VersionFormatException(resource.getString(R.string.password_error))
        }

        // A blank confirmation is reported before a mismatch, so an empty field never reaches the
        // equality check.
        if (entity.passwordConfirm.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.password_confirm_cannot_be_null))
        }
        if (entity.password != entity.passwordConfirm) {
            throw VersionFormatException(resource.getString(R.string.password_confirm_error))
        }
        // The email is checked last, so its errors appear only after every account and password
        // rule has passed.
        if (entity.email.isBlank()) {
            throw VersionFormatException(resource.getString(R.string.email_cannot_be_null))
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(entity.email).matches()) {
            throw VersionFormatException(resource.getString(R.string.email_error))
        }

    }

    fun isBackgroundLocationGranted(): Boolean {
        // ACCESS_BACKGROUND_LOCATION was added in API 29, so below that this returns false without
        // asking the checker.
        return (Build.VERSION.SDK_INT >= 29) && permission.hasPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }

    // True when no results came back or at least one permission was not granted
    fun isPermissionResultAcceptable(grantResults: IntArray): Boolean {
        // For example, [GRANTED, DENIED] gives true and [GRANTED, GRANTED] gives false.
        return grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }
    }

    suspend fun login(entity: LoginRequest) {
        val response = apiRequest {
            api.login(
                account = entity.account,
                password = entity.password
            )
        }
        // This runs only after apiRequest returns. If it throws, neither account nor sid is
        // written.
        with(preference) {
            putString("account", entity.account)
            putString("sid", response.sid)
        }
    }

    /**
     * clause and consent are always sent as "0". cellphone is stored locally afterwards but is
     * never passed to the API.
     */
    suspend fun register(entity: RegisterAccountEntity) {
        val response = apiRequest {
            api.register(
                account = entity.account,
                password = entity.password,
                passwordConfirm = entity.passwordConfirm,
                email = entity.email,
                clause = "0",
                consent = "0"
            )
        }
        with(preference) {
            putString("account", entity.account)
            putString("sid", response.sid)
            putString("email", entity.email)
            putString("cellphone", entity.cellphone)
        }
    }

    fun isLoggedIn(): Boolean = preference.isLoggedIn()

    /**
     * Returns the response unchanged and stores nothing. The language is fixed to "ch".
     */
    suspend fun findPassword(entity: ForgotPasswordEntity): DefaultResponse {
        return apiRequest {
            api.forgetPassword(
                language = "ch",
                account = entity.account,
                email = entity.email
            )
        }
    }


    /**
     * clearSession writes an empty sid, which this check then treats as no session.
     */
    fun hasSession(): Boolean = preference.getString("sid").isNotBlank()

    fun clearSession() = preference.putString("sid", "")

    /**
     * Uses the SDK-dependent list built at construction.
     */
    fun hasRequiredPermissions(): Boolean =
        permission.hasPermissions(requiredPermissions)

    companion object
}
