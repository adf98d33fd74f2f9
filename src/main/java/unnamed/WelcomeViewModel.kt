package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel

/**
 * State of the welcome screen: the permission checks, the notification channels to keep and the
 * stored session, which is refreshed against the server before the user moves on.
 */
class WelcomeViewModel(
    private val startRepository: StartRepository,
    private val personInfoRepository: PersonInfoRepository
) : ViewModel() {
    val requiredPermissions: Array<String> = startRepository.requiredPermissions

    /**
     * Set when the refresh failed for want of a network; onResume retries once it is cleared.
     */
    var waitingForNetwork = false

    private val staleChannelIds = mutableListOf<String>()

    fun needsPermissions(): Boolean = !startRepository.hasRequiredPermissions()

    fun needsBackgroundLocation(): Boolean = !startRepository.isBackgroundLocationGranted()

    fun isAnyPermissionDenied(grantResults: IntArray): Boolean =
        startRepository.isPermissionResultAcceptable(grantResults)

    fun staleChannelIds(): MutableList<String> = staleChannelIds

    @RequiresApi(Build.VERSION_CODES.O)
    fun notificationChannels(): List<NotificationChannel> =
        startRepository.notificationChannels.map { (id, name) ->
            NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        }

    fun hasSession(): Boolean = startRepository.hasSession()

    /**
     * Reads the account behind the stored sid again; an expired sid throws SessionExpiredException.
     */
    suspend fun refreshSession() {
        personInfoRepository.searchAccountData()
    }

    fun clearSession() = startRepository.clearSession()

    fun isRegistered(): Boolean = personInfoRepository.isPersonalInfoComplete()
}
