/*
 * Holds registration form data, validates it through the repository and registers it on the
 * default dispatcher, while keeping a timestamp of the last update.
 */
package unnamed

import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import kotlinx.coroutines.withContext

class RegisterAccountViewModel(private val startRepository: StartRepository) :  BaseViewModel() {

    var lastUpdatedMillis = 0L

    val elapsedTime : Long
        get() = lastUpdatedMillis.getRemainingDelay()


    val registerAccount = RegisterAccountEntity()
    /**
     * Declared to throw InvalidInputException, so callers should expect a validation failure to
     * arrive as that exception.
     */
    @Throws(InvalidInputException::class)
    fun submit(){
        startRepository.validateRegister(registerAccount)
    }

    suspend fun register(){
        withContext(DispatcherProvider.defaultDispatcher){
            startRepository.register(registerAccount)
        }
    }
    fun markUpdated() {
        lastUpdatedMillis = System.currentTimeMillis()

    }
}
