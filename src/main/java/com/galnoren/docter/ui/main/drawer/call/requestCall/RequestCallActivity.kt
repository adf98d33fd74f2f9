package com.galnoren.docter.ui.main.drawer.call.requestCall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.galnoren.docter.ui.base.BaseActivity
import com.galnoren.docter.ui.main.drawer.call.calling.CallingActivity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import java.util.concurrent.TimeUnit
import unnamed.TitleBinding
import unnamed.Coroutines
import unnamed.AlertPopup
import unnamed.RequestCallViewModel
import unnamed.CallRouter
import io.reactivex.disposables.Disposable
import unnamed.showError
import io.reactivex.Observable

class RequestCallActivity : BaseActivity() {
    override val di: DI by closestDI()

    private val factory: CallRouter by instance()
    private val binding by lazy {
        DataBindingUtil.setContentView<TitleBinding>(this, R.layout.activity_request_call)
    }
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(RequestCallViewModel::class.java)
    }
    private val cantAnswerDialog by lazy {
        AlertPopup(this)
            .setTitle(R.string.cant_answer_title)
            .setMessage(R.string.cant_answer_message)
            .setPositiveButton(R.string.ok) { finish() }
    }

    private lateinit var observable: Disposable
    private var ringPlayer: MediaPlayer? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any broadcast clears canRequest, so onDestroy will not send a second cancel after
            // the call was answered or refused.
            viewModel.canRequest = false
            when (intent?.action) {
                "Docter Connect Call" -> goToCalling(intent!!)
                "Docter Cannot Answer" -> showCantAnswer()
            }
        }
    }

    private fun goToCalling(intent: Intent) {
        if (!observable.isDisposed) observable.dispose()
        val callingIntent = Intent(
            this@RequestCallActivity,
            CallingActivity::class.java
        )
        // For web calls the room token comes in the broadcast extra. If that extra is missing, no
        // "Docter Data" extra is put at all.
        if (viewModel.callData?.isFromWeb == true) {
            val roomToken = intent.getStringExtra("Docter Data")
            roomToken?.let {
                callingIntent.putExtra(
                    "Docter Data",
                    viewModel.callData?.apply { myRoomToken = roomToken }
                )
            }
        } else {
            callingIntent.putExtra("Docter Data", viewModel.callData)
        }
        startActivity(callingIntent)
        Observable.timer(
            1500,
            TimeUnit.MILLISECONDS
        ).subscribe {
            // The isFinishing check avoids a second finish if the screen is already closing.
            if (!isFinishing) Coroutines.launchMain { finish() }
        }
    }

    private fun registerCallReceiver() = registerReceiver(
        receiver,
        IntentFilter().apply {
            addAction("Docter Connect Call")
            addAction("Docter Cannot Answer")
        },
        Context.RECEIVER_NOT_EXPORTED
    )

    private fun getMemberRoomToken(entry: String) {
        lifecycleScope.launch {
            runCatching { viewModel.getMemberRoomToken(entry) }
                .onSuccess { getManagerRoomToken(entry) }
                .onFailure { th ->
                    th.printStackTrace()
                    binding.root.showError(th)
                    if (!isFinishing) finish()
                }
        }
    }

    private fun getManagerRoomToken(entry: String) {
        lifecycleScope.launch {
            runCatching { viewModel.getManagerRoomToken(entry) }
                .onSuccess { callToPhone() }
                .onFailure { th ->
                    th.printStackTrace()
                    binding.root.showError(th)
                    if (!isFinishing) finish()
                }
        }
    }


    /**
     * Non-web call chain is createRoom, then getMemberRoomToken, then getManagerRoomToken, then
     * callToPhone. Any failure shows the error and closes the screen.
     */
    private fun createRoom() {
        lifecycleScope.launch {
            runCatching { viewModel.createRoom() }
                .onSuccess { getMemberRoomToken(it) }
                .onFailure { th ->
                    th.printStackTrace()
                    binding.root.showError(th)
                    if (!isFinishing) finish()
                }
        }
    }


    private fun sendCancelCallFCM(finish: Boolean, cantAnswer: Boolean) {
        Coroutines.launchMain {
            runCatching { viewModel.sendCancelCallFCM() }
                .onFailure { it.printStackTrace() }
        }
        // With cantAnswer set, the dialog's OK button closes the screen, so finish is not called
        // here.
        if (cantAnswer) showCantAnswer()
        else if (finish && !isFinishing) finish()
    }

    private fun cantAnswer() {
        lifecycleScope.launch {
            runCatching { viewModel.cancelCall() }
                .onFailure { it.printStackTrace() }
        }
        // Web callers only get the dialog. Others also get a cancel FCM.
        when (viewModel.callData?.isFromWeb) {
            true -> showCantAnswer()
            else -> sendCancelCallFCM(false, true)
        }
    }

    private fun callToPhone() = startRingtone().also {
        lifecycleScope.launch {
            runCatching { viewModel.sendCallFCM() }
                .onSuccess {
                    // The handle is kept in observable so that goToCalling can dispose it once the
                    // call connects.
                    observable = Observable.timer(
                        60,
                        TimeUnit.SECONDS
                    ).subscribe { Coroutines.launchMain { cantAnswer() } }
                }
                .onFailure { th ->
                    th.printStackTrace()
                    binding.root.showError(th)
                    if (!isFinishing) finish()
                }
        }
    }

    private fun call() = startRingtone().also {
        lifecycleScope.launch {
            runCatching { viewModel.call()!! }
                .onSuccess { response ->
                    when (response.isFromWeb) {
                        true -> observable = Observable.timer(
                            60,
                            TimeUnit.SECONDS
                        ).subscribe { Coroutines.launchMain { cantAnswer() } }
                        else -> createRoom()
                    }
                }
                .onFailure { th ->
                    th.printStackTrace()
                    // A failed request is shown as "can't answer" rather than as an error.
                    showCantAnswer()
                }
        }
    }

    private fun stopRingtone() {
        ringPlayer?.also {
            if (it.isPlaying) {
                it.stop()
                it.release()
                ringPlayer = null
            }
        }
    }


    private fun startRingtone() {
        ringPlayer?.also {
            if (!it.isPlaying) it.start()
        }
    }

    private fun showCantAnswer() {
        // Setting ringing makes onDestroy skip stopRingtone, because the ringtone is stopped here.
        viewModel.ringing = true
        viewModel.canRequest = false
        lifecycleScope.launch {
            runCatching { viewModel.cancelCall() }
                .onFailure { it.printStackTrace() }
        }
        stopRingtone().also { Coroutines.launchMain { cantAnswerDialog.show() } }
    }

    private fun cancelCall(finish: Boolean) {
        viewModel.canRequest = false
        Coroutines.launchMain {
            runCatching { viewModel.cancelCall() }
                .onFailure { it.printStackTrace() }
        }
        // A web call closes directly. Otherwise the cancel FCM is sent, and sendCancelCallFCM
        // decides whether to finish.
        if (viewModel.callData?.isFromWeb == true && finish && !isFinishing) {
            finish()
        } else sendCancelCallFCM(finish, false)
    }

    /**
     * Any click on the bound views cancels the call and closes the screen.
     */
    override fun onClick(view: View) = super.onClick(view).also { cancelCall(true) }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // Wake the screen and show the call over the lock screen
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1)
            window.addFlags(
                FLAG_DISMISS_KEYGUARD or
                        FLAG_SHOW_WHEN_LOCKED or
                        FLAG_TURN_SCREEN_ON or
                        FLAG_KEEP_SCREEN_ON or
                        FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        else {
            // setShowWhenLocked and setTurnScreenOn exist only from API 27, so older versions use
            // the window flags instead.
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        // First access to binding calls setContentView.
        binding.apply {
            lifecycleOwner = this@RequestCallActivity
            setClick(this@RequestCallActivity)
            setModel(viewModel.preferences)
        }
        // The receiver is registered before onStart runs call(), so an answer that comes at once
        // is not lost.
        registerCallReceiver()
        // MediaPlayer.create returns null on failure, and startRingtone and stopRingtone then do
        // nothing.
        ringPlayer = MediaPlayer.create(this, R.raw.ring)
    }

    override fun onStart() = super.onStart().also {
        // This runs on every start, so coming back to the screen requests the call again.
        call()
    }

    override fun onDestroy() = super.onDestroy().also {
        // A cancel is sent only if no answer, refusal or cancel has cleared canRequest.
        if (viewModel.canRequest && !isChangingConfigurations) cancelCall(false)
        if (!viewModel.ringing) stopRingtone()
        // unregisterReceiver throws if the receiver is not registered, so the error is only
        // logged.
        runCatching { unregisterReceiver(receiver) }
            .onFailure { it.printStackTrace() }
        window.clearFlags(viewModel.timeoutSeconds)
    }
}
