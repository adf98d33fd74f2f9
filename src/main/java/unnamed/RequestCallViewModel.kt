/*
 * Tracks one outgoing call request and runs each repository call on the IO dispatcher. call()
 * should run first, because it stores the CallData that the token, cancel and notification methods
 * read. Without it, cancel and notification calls do nothing, and token methods still fetch a
 * token but return null. The token methods write the fetched token into that shared CallData
 * object and return the same object.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.data.network.api.response.DefaultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestCallViewModel(private val callRepository:CallRepository) : ViewModel() {

    /**
     * Set only by call(), and reset to null if startCall returns null.
     */
    var callData : CallData? = null
        private set

    val preferences = ItemModel(callRepository.getOrgName())
    var canRequest = true
    val timeoutSeconds = callRepository.windowFlags
    var ringing = false

    suspend fun getManagerRoomToken(roomName:String): CallData? {
        val token = withContext(Dispatchers.IO){
            callRepository.getToken(roomName,"Manager")
        }
        // The manager token goes to otherRoomToken, while the member token goes to myRoomToken.
        return callData?.apply { otherRoomToken = token }
    }

    suspend fun getMemberRoomToken(roomName:String): CallData? {
        val token = withContext(Dispatchers.IO){
            callRepository.getToken(roomName,"Member")
        }
        return callData?.apply { myRoomToken = token }
    }

    suspend fun call(): CallData? {
        val data = withContext(Dispatchers.IO){
            callRepository.startCall()
        }
        callData = data
        return data
    }

    suspend fun cancelCall() = withContext(Dispatchers.IO){
        // Skipped when no call is stored or it has no rowId.
        callData?.let { callData->
            callData.rowId?.let {rowId->
                callRepository.cancelCall(rowId)
            }
        }
    }

    suspend fun createRoom() = withContext(Dispatchers.IO){
        callRepository.createRoom()
    }

    suspend fun sendCallFCM() = withContext(Dispatchers.IO){
        callData?.let {callData->
            callRepository.sendCallFCM(callData)
        }
    }

    suspend fun sendCancelCallFCM() = withContext(Dispatchers.IO){
        callData?.let {callData->
            callData.hangUpType = "1"
            callRepository.sendFCMHangUp(callData)
        }
    }

}
