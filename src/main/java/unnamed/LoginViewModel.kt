/*
 * Login screen state: one LoginRequest is checked through StartRepository by startLogin, then
 * submitted by login off the main thread; account data loading and personal-info completeness go
 * through PersonInfoRepository.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val startRepository: StartRepository,
    private val personInfoRepository: PersonInfoRepository
) : BaseViewModel() {
    val loginRequest = LoginRequest()

    @Throws(VersionFormatException::class)
    fun startLogin() {
        startRepository.validateLoginRequest(loginRequest)
    }
    fun getElapsedTime(): Long { return timestamp.getRemainingDelay() }
    fun hasPersonInfo(): Boolean { return personInfoRepository.isPersonalInfoComplete() }

    suspend fun login() {
        withContext(Dispatchers.Default) { startRepository.login(loginRequest) }
    }
    suspend fun searchAccountData() {
        withContext(Dispatchers.Default) { personInfoRepository.searchAccountData() }
    }

    /**
     * Stays 0 until setTimestamp stores the current wall-clock milliseconds, which getElapsedTime
     * passes to getRemainingDelay.
     */
    private var timestamp: Long = 0L
    fun setTimestamp() { timestamp = System.currentTimeMillis() }
}
