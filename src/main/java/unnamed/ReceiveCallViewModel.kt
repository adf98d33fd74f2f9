/*
 * Holds state for an incoming call. callData must be assigned before receiveCall or
 * publishCallReceived run. Construction marks the repository as not calling, and receiveCall runs
 * the repository call on the default dispatcher.
 */
package unnamed

import com.galnoren.docter.data.fcm.CallData
import kotlinx.coroutines.withContext

class ReceiveCallViewModel(private val callRepository: CallRepository) : BaseViewModel() {
    lateinit var callData: CallData
    val eventHolder = CallEventHolder()
    val callDuration =
        callRepository.windowFlags
    val timestamps = callRepository.vibrationPattern
    var isReceiving = true

    init {
        callRepository.setNotCalling()
    }

    suspend fun receiveCall(isCalling: Boolean) {
        withContext(DispatcherProvider.defaultDispatcher) {
            callRepository.receiveCall(callData, isCalling)
        }
    }

    fun publishCallReceived() {
        eventHolder.events.emitCallReceived(callData.orgName)
    }
}
