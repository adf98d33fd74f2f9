/*
 * Runs one video call screen. On its first start it joins a Room with a mic track and a full-HD
 * camera track, then reacts to room and remote-peer events. Call state lives in the CallSession
 * view model, which holds the renderers, peers, callData and the flags the layout binds to. The
 * local camera shows either full screen in videoView or as an inset in secondVideoView, and it
 * moves between them as remote video comes and goes. Ending the call, by button, broadcast or
 * disconnect, goes through endCall, which reports the final state in the background and then
 * finishes.
 */
package com.galnoren.docter.ui.main.drawer.call.calling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.ui.base.BaseActivity
import com.zendavel.rtc.room.CameraCaptureManager
import com.zendavel.rtc.room.Listener
import com.zendavel.rtc.room.LocalAudioTrack
import com.zendavel.rtc.room.LocalVideoTrack
import com.zendavel.rtc.room.RemoteAudioTrack
import com.zendavel.rtc.room.RemoteDataTrack
import com.zendavel.rtc.room.RemotePeer
import com.zendavel.rtc.room.RemoteVideoTrack
import com.zendavel.rtc.room.Resolution
import com.zendavel.rtc.room.Room
import com.zendavel.rtc.room.RoomException
import com.zendavel.rtc.room.VideoConstraints
import com.zendavel.rtc.room.VideoScalingType
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.ItemBinding
import unnamed.CallModule
import unnamed.CallSession
import unnamed.Coroutines
import unnamed.SnackbarUtils

class CallingActivity : BaseActivity() {

    private val logTag: String = "[Room]" + CallingActivity::class.java.simpleName

    override val di: DI by closestDI()

    private val factory: CallModule by instance()

    /**
     * Comes from ViewModelProvider, so the view model can outlive this activity instance;
     * onDestroy clears its renderer targets for that reason.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(CallSession::class.java)
    }

    private val binding by lazy {
        // The first access runs setContentView, which happens in onCreate when the click listener
        // is assigned.
        DataBindingUtil.setContentView<ItemBinding>(this, R.layout.activity_calling)
    }

    private val cameraCaptureManager : CameraCaptureManager by lazy {
        CameraCaptureManager(this)
    }

    private val micTrack by lazy(object : () -> LocalAudioTrack {
        override fun invoke(): LocalAudioTrack {
            return LocalAudioTrack(true, "mic")
        }
    })

    /**
     * Created on first use, normally in connectRoom, and captures through cameraCaptureManager at
     * full HD and 30 fps.
     */
    private val localVideoTrack by lazy {
        LocalVideoTrack(
            true,
            cameraCaptureManager.videoCapturer,
            "camera",
            VideoConstraints.Builder()
                .resolution(Resolution.FHD)
                .fps(30)
                .build()
        )
    }

    /**
     * Assigned both from Room.connect and again in onConnected; onStart uses null to mean not yet
     * joined.
     */
    private var room: Room? = null

    /**
     * A cancel broadcast from this app forces the call to end. It is registered unexported in
     * onCreate and unregistered in onDestroy.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            endCall(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API 27 the lock-screen behaviour comes from window flags taken from
        // viewModel.sessionType, which onDestroy clears again. Newer versions use the two activity
        // setters instead.
        if (Build.VERSION.SDK_INT < 27) {
           window.addFlags(viewModel.sessionType)
        } else {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        // Audio is routed to the speaker. If the AudioManager cast or call fails, the error is
        // only printed and the call continues.
        runCatching { getSystemService(Context.AUDIO_SERVICE) as AudioManager }
            .onSuccess { it.isSpeakerphoneOn = true }
            .onFailure { it.printStackTrace() }

        binding.clickListener = this
        binding.setClick(this)
        binding.setViewModel(viewModel.callState)
        binding.lifecycleOwner = this

        // If the extra is missing, callData keeps whatever the view model already holds.
        intent.getParcelableExtra<CallData>("Docter Data")?.also {
            viewModel.callData = it
        }

        registerCallCancelReceiver()
        setupVideoViews()
    }

    override fun onDestroy() {
        // The views are released first, and then the renderers are detached from them, so the view
        // model keeps no reference to released views.
        releaseVideoViews()
        viewModel.localRenderer.target = null
        viewModel.remoteRenderer.target = null
        room?.disconnect()
        unregisterReceiver(receiver)
        super.onDestroy()
        window.clearFlags(viewModel.sessionType)
    }

    override fun onStart() {
        super.onStart()
        // Only the first onStart joins. Returning to the screen keeps the room already joined.
        if (room == null) connectRoom()
    }

    /**
     * Back does nothing, so the screen is left only by ending the call.
     */
    override fun onBackPressed() {

    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            // endCall runs directly only when the left side is null, as when no room has been set.
            // Otherwise the room is disconnected, and onDisconnected then calls endCall(false).
            binding.logoView -> room?.disconnect() ?: endCall(false)
            binding.closeIcon -> switchCamera()
            binding.actionImage -> toggleVideo()
            binding.iconView -> toggleMic()
        }
    }

    private fun connectRoom() {
        // This acts only if the inset is visible. It makes sure the local camera starts full
        // screen in videoView.
        showRemotePreviewFullscreen()
        room = Room.connect(
            this,
            viewModel.createConnectParameters(micTrack, localVideoTrack),
            roomListener,
            remotePeerListener
        )
    }

    private fun setupVideoViews() {
        binding.videoView.apply {
            // videoView fills and crops without the hardware scaler. secondVideoView fits the
            // whole frame and is drawn on top through setZOrder, so it works as an inset.
            setVideoScalingType(VideoScalingType.SCALE_ASPECT_FILL)
            setEnableHardwareScaler(false)
            viewModel.localRenderer.target = this
        }

        binding.secondVideoView.apply {
            setVideoScalingType(VideoScalingType.SCALE_ASPECT_FIT)
            setEnableHardwareScaler(true)
            setZOrder(true)
            viewModel.remoteRenderer.target = this
        }
    }

    private fun registerCallCancelReceiver(): Intent? {
        return registerReceiver(receiver, IntentFilter("Docter Cancel Call"), Context.RECEIVER_NOT_EXPORTED)
    }

    private fun releaseVideoViews() {
        binding.videoView.release()
        binding.secondVideoView.release()
    }

    private fun closeActivity() {
        viewModel.leaveRoom()

        if (!isFinishing) {
            finish()
        }
    }

    private fun showRemotePreviewFullscreen() {
        // The visibility check makes repeated calls harmless. The local track is moved from
        // remoteRenderer to localRenderer, whose target is videoView, and active records that the
        // local preview is full screen.
        if (binding.secondVideoView.visibility == View.VISIBLE) {
            binding.secondVideoView.visibility = View.GONE
            localVideoTrack.removeRenderer(viewModel.remoteRenderer)
            localVideoTrack.addRenderer(viewModel.localRenderer)

            binding.videoView.setMirror(true)
            viewModel.active = true
        }
    }

    private fun showLocalPreviewInset() {
        // This mirrors showRemotePreviewFullscreen: the local track goes to remoteRenderer, whose
        // target is secondVideoView, and active becomes false.
        if (binding.secondVideoView.visibility == View.GONE) {
            binding.secondVideoView.visibility = View.VISIBLE
            localVideoTrack.removeRenderer(viewModel.localRenderer)
            localVideoTrack.addRenderer(viewModel.remoteRenderer)

            binding.secondVideoView.setMirror(true)
            viewModel.active = false
        }
    }

    private fun switchCamera() {
        cameraCaptureManager.switchCamera(object : Listener.CameraSwitchListener {
            override fun onCameraSwitchDone(isFront: Boolean) {
                // On the front camera only the view holding the local preview is mirrored. With
                // active true, videoView mirrors and secondVideoView does not. On the back camera
                // neither view is mirrored.
                if (isFront) {
                    binding.videoView.setMirror(viewModel.active)
                    binding.secondVideoView.setMirror(!viewModel.active)
                } else {
                    binding.videoView.setMirror(false)
                    binding.secondVideoView.setMirror(false)
                }
            }

            override fun onCameraSwitchError(errorMessage: String?) {
                Log.d(logTag, "onCameraSwitchError $errorMessage")
            }
        })
    }

    /**
     * This flips the local video track and callState.isCamOn, not the mic.
     */
    private fun toggleMic() {
        val isVideoEnabled = localVideoTrack.isEnabled
        localVideoTrack.enable(!isVideoEnabled)
        viewModel.callState.isCamOn.value = !isVideoEnabled
    }

    /**
     * This flips the mic track and callState.isMicOn, and only once onConnected has set
     * localPeer.
     */
    private fun toggleVideo() {
        val isAudioEnabled = micTrack.isEnabled
        if (viewModel.localPeer != null) {
            micTrack.enable(!isAudioEnabled)
            viewModel.callState.isMicOn.value = !isAudioEnabled
        }
    }

    private fun showLocalPreviewFullscreen() {
        showLocalPreviewInset()

        // The remote track is attached after the local preview has moved into the inset, and
        // videoView stops mirroring because it now shows the remote side.
        viewModel.attachRemoteRenderer()
        binding.videoView.setMirror(false)
    }

    private fun endCall(force: Boolean) {
        // This runs on its own scope, so it outlives the finishing activity, and any failure is
        // only printed. It never blocks closing.
        Coroutines.launchIo {
            try {
                // Example: a call not from the web with a remote peer sends updateCall("3"), or
                // "1" without one. A web call with a peer runs endCall. Without a peer it sends
                // "1" if a token is present or the end is forced, and cancelCall otherwise.
                if (!viewModel.callData.isFromWeb) {
                    viewModel.updateCall(if (viewModel.remotePeer != null) "3" else "1")
                } else {
                    if (viewModel.remotePeer != null) {
                        viewModel.endCall()
                    } else if (!viewModel.callData.otherFcmToken.isBlank() || force) {
                        viewModel.updateCall("1")
                    } else {
                        viewModel.cancelCall()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Example: if force is false and the call is not from the web, an FCM with "1" goes out. A
        // web call with no peer and a non-blank token sends "0". A forced end never sends an FCM.
        // Every branch reaches closeActivity, directly or through sendFCM.
        if (!force && (!viewModel.callData.isFromWeb || viewModel.remotePeer == null && !viewModel.callData.otherFcmToken.isBlank())) {
            sendFCM(if (viewModel.callData.isFromWeb) "0" else "1")
        } else {
            closeActivity()
        }
    }

    private fun sendFCM(state: String) {
        Coroutines.launchIo {
            try {
                viewModel.sendFcm(state)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Closing does not wait for the FCM coroutine to finish.
        closeActivity()
    }

    private val roomListener = object : Listener.RoomListener {
        override fun onConnected(room: Room) {
            Log.d(logTag, "onConnected, name: ${room.name}")
            this@CallingActivity.room = room
            // localPeer being set here is what enables the mic toggle.
            viewModel.localPeer = room.localPeer
        }

        override fun onConnectionFailed(room: Room, exception: RoomException?) {
            exception?.message?.also {
                SnackbarUtils.show(binding.root, it)
            }
            // A failed connection closes the screen without going through endCall, so no call
            // state is reported.
            closeActivity()
        }

        override fun onDisconnected(room: Room, exception: RoomException?) {
            endCall(false)
        }

        override fun onPeerConnected(room: Room, remotePeer: RemotePeer) {
            Log.d(logTag, "onPeerConnected, id: ${remotePeer.id}")
            viewModel.remotePeer = remotePeer
            // Runs in lifecycleScope, so the "2" update is cancelled if the activity is destroyed
            // first. Failures are only printed.
            viewModel.disconnect()
            lifecycleScope.launch {
                try {
                    viewModel.updateCall("2")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        override fun onPeerDisconnected(room: Room, remotePeer: RemotePeer) {
            Log.d(logTag, "onPeerDisconnected, id: ${remotePeer.id}")
            // The remote peer is held in a single field, so this one peer leaving disconnects the
            // whole room.
            room.disconnect()
        }
    }

    private val remotePeerListener = object : Listener.RemotePeerListener {
        override fun onVideoTrackDisabled(remotePeer: RemotePeer, remoteVideoTrack: RemoteVideoTrack) {
            Log.d(logTag, "onVideoTrackDisabled, id: ${remotePeer.id}, track: ${remoteVideoTrack.name}")
            // The renderer is detached while remoteVideoTrack is still set, and only then is the
            // reference dropped. The local camera then returns to full screen.
            viewModel.detachRemoteRenderer()
            showRemotePreviewFullscreen()
            viewModel.remoteVideoTrack = null
        }

        override fun onVideoTrackEnabled(remotePeer: RemotePeer, remoteVideoTrack: RemoteVideoTrack) {
            Log.d(logTag, "onVideoTrackEnabled, id: ${remotePeer.id}, track: ${remoteVideoTrack.name}")
            // The track is stored before showLocalPreviewFullscreen, because that method attaches
            // the remote renderer.
            viewModel.remoteVideoTrack = remoteVideoTrack
            showLocalPreviewFullscreen()
        }

        // Remote audio and data track changes are only logged. They change neither the layout nor
        // the call state.
        override fun onAudioTrackDisabled(remotePeer: RemotePeer, remoteAudioTrack: RemoteAudioTrack) {
            Log.d(logTag, "onAudioTrackDisabled, id: ${remotePeer.id}, track: ${remoteAudioTrack.name}")
        }

        override fun onAudioTrackEnabled(remotePeer: RemotePeer, remoteAudioTrack: RemoteAudioTrack) {
            Log.d(logTag, "onAudioTrackEnabled, id: ${remotePeer.id}, track: ${remoteAudioTrack.name}")
        }

        override fun onDataTrackDisabled(remotePeer: RemotePeer, remoteDataTrack: RemoteDataTrack) {
            Log.d(logTag, "onDataTrackDisabled, id: ${remotePeer.id}, track: ${remoteDataTrack.name}")
        }

        override fun onDataTrackEnabled(remotePeer: RemotePeer, remoteDataTrack: RemoteDataTrack) {
            Log.d(logTag, "onDataTrackEnabled, id: ${remotePeer.id}, track: ${remoteDataTrack.name}")
        }
    }
}
