/*
 * Holds the password form the screen fills in, has MemberCentreRepository check it and send it on
 * the default dispatcher, and records when submitting began so the screen can work out how long to
 * wait before going back.
 */
package unnamed

import kotlinx.coroutines.withContext

class ModifyPasswordViewModel(private val memberCentreRepository: MemberCentreRepository) : BaseViewModel() {

    /**
     * Stays 0 until onSubmitStart runs; then holds System.currentTimeMillis.
     */
    private var submitStartMillis = 0L

    val viewState = ModifyPasswordEntity()

    fun validateInput() {
        memberCentreRepository.validatePassword(viewState)
    }

    fun onSubmitStart() {
        submitStartMillis = System.currentTimeMillis()
    }

    fun backDelayMillis(): Long = submitStartMillis.getRemainingDelay()

    suspend fun modifyPassword() {
        withContext(DispatcherProvider.defaultDispatcher) {
            memberCentreRepository.modifyPassword(viewState)
        }
    }
}
