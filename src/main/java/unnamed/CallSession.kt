/*
 * Drives one video call from a view model by holding the call's data, its local and remote peers
 * and tracks, and two renderers, and by passing call-control actions to the repository.
 * cancelCall, endCall, updateCall and sendFcm each suspend while the repository call runs on the
 * IO dispatcher. Those four methods and createConnectParameters all read callData, so it must be
 * set first. createConnectParameters builds the room connection settings from the call's token and
 * the given local tracks. The peer and track fields start null and are filled in from outside, and
 * the renderer methods do nothing while remoteVideoTrack is null.
 */
package unnamed

import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.zendavel.rtc.room.AudioCodec
import com.zendavel.rtc.room.ConnectParameters
import com.zendavel.rtc.room.LocalAudioTrack
import com.zendavel.rtc.room.LocalPeer
import com.zendavel.rtc.room.LocalVideoTrack
import com.zendavel.rtc.room.RemotePeer
import com.zendavel.rtc.room.RemoteVideoTrack
import com.zendavel.rtc.room.VideoCodec
import com.zendavel.rtc.room.VideoRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

class CallSession(private val callRepository: CallRepository): BaseViewModel() {
    /**
     * The caller name is read from the repository once, when the session is built.
     */
    val callState = CallingEntity(name = callRepository.getCallerName())
    /**
     * Must be assigned before any method that reads it; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callData: CallData

    var localPeer: LocalPeer? = null
    var remotePeer: RemotePeer? = null
    var remoteVideoTrack: RemoteVideoTrack? = null
    val localRenderer = VideoRenderer()
    val remoteRenderer = VideoRenderer()

    val sessionType = callRepository.windowFlags
    var active = true

    fun leaveRoom() {
        callRepository.clearSession()
    }

    fun disconnect() {
        callRepository.setCallSuccess()
    }

    suspend fun cancelCall() {
        withContext(Dispatchers.IO) {
            callRepository.cancelCalling(callData.rowId)
        }
    }

    suspend fun endCall() {
        withContext(Dispatchers.IO) {
            callRepository.endCall(callData.rowId)
        }
    }

    suspend fun updateCall(p : String): DefaultResponse? {
        return withContext(Dispatchers.IO){
            callRepository.updateCall(
                callSid = callData.rowId,
                status = p,
            )
        }
    }

    suspend fun sendFcm(type: String) {
        withContext(Dispatchers.IO) {
            // The hang-up type is set on the current call data itself before sending
            val data = callData
            // Because data refers to the same object as callData, the hang-up type stays set on
            // callData after sending.
            data.hangUpType = type
            callRepository.sendFCMHangUp(data)
        }
    }

    fun createConnectParameters(localAudioTrack: LocalAudioTrack, localVideoTrack: LocalVideoTrack): ConnectParameters {
        return  ConnectParameters.Builder(callData.myRoomToken)
            .preferredVideoCodec(VideoCodec.H264)
            .preferredAudioCodec(AudioCodec.OPUS)
            .maxVideoBitrate(0)
            .startAudioBitrate(0)
            .audioTracks(Collections.singletonList(localAudioTrack))
            .videoTracks(Collections.singletonList(localVideoTrack))
            .build()
    }

    fun attachRemoteRenderer() = remoteVideoTrack?.addRenderer(localRenderer)

    fun detachRemoteRenderer() = remoteVideoTrack?.removeRenderer(localRenderer)

}
