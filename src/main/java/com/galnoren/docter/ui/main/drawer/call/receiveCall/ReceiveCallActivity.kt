/*
 * Shows an incoming call over the lock screen. On start it rings and vibrates, reports the call as
 * received, and arms a 60-second timeout. The call ends in one of three ways: the accept or
 * decline button calls receiveCall, or a cancel broadcast or the timeout calls finishCall, which
 * also posts a missed-call notification. isReceiving in the view model records whether the call is
 * still unanswered; when the activity is destroyed in that state, the call is declined. onDestroy
 * also stops the alerts, unregisters the receiver and disposes the timer.
 */
package com.galnoren.docter.ui.main.drawer.call.receiveCall

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.ui.base.BaseActivity
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.drawer.call.calling.CallingActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.CallStore
import unnamed.CardItemBinding
import unnamed.Coroutines
import unnamed.ReceiveCallViewModel
import unnamed.SnackbarUtils

class ReceiveCallActivity : BaseActivity(){
    override val di: DI by closestDI()
    private val factory: CallStore by instance()

    /**
     * The first access inflates the layout and sets it as the content view, so it must come after
     * super.onCreate.
     */
    private val binding: CardItemBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_receive_call)
    }

    private val viewModel: ReceiveCallViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(ReceiveCallViewModel::class.java)
    }

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(applicationContext)
    }

    private val ringtone: Ringtone by lazy {
        RingtoneManager.getRingtone(
            this, RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
    }

    private val vibrator: Vibrator by lazy {
        getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    private lateinit var observable: Disposable

    /**
     * Any broadcast matching the cancel filter ends the screen as a missed call.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finishCall()
        }
    }


    /*
    1. cancel 받았을 때
    2. 60초가 지났을 때
    3. call 받았을 때

     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API 27 the flags held in viewModel.callDuration are added to the window, and
        // onDestroy clears the same value. From API 27 the activity-level lock-screen and
        // screen-on calls are used instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1)
            window.addFlags(viewModel.callDuration)
        else{
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        binding.lifecycleOwner = this

        binding.setClick(this)

        binding.setViewModel(viewModel.eventHolder)

        // callData is replaced only when the extra is present.
        intent.getParcelableExtra<CallData>("Docter Data")?.let { viewModel.callData = it }

        registerCancelReceiver()
    }

    override fun onStart() {
        super.onStart()

        notificationManager.cancel(4)

        startAlerts()

        viewModel.publishCallReceived()

        // Each onStart disposes the previous timer before arming a new one. This keeps two
        // timeouts from running and gives every return to the screen a full 60 seconds.
        if (::observable.isInitialized && !observable.isDisposed)
            observable.dispose()
        // RxJava's timer fires off the main thread, so finishCall switches through
        // Coroutines.launchMain before touching the activity.
        observable = Observable.timer(60, TimeUnit.SECONDS)
            .subscribe{ finishCall() }
    }

    private fun finishCall(){
        // The missed-call notification is posted only on API 23 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            showMissedCallNotification()

        }

        Coroutines.launchMain {
            // Clearing isReceiving keeps onDestroy from also declining a call that has already
            // ended here.
            viewModel.isReceiving = false
            if (!isFinishing)
                finish()
        }

    }

    /**
     * isCalling true accepts the call and false declines it. isFinishing true means the call comes
     * from onDestroy, where lifecycleScope is being cancelled, so a separate main-thread scope
     * lets the request complete.
     */
    private fun receiveCall(isCalling: Boolean, isFinishing: Boolean) {
        // The flag is cleared before the request, so the finish that follows does not make
        // onDestroy decline a second time.
        viewModel.isReceiving = false

        val scope = if (isFinishing) CoroutineScope(Dispatchers.Main) else lifecycleScope
        scope.launch {
            runCatching {
                viewModel.receiveCall(isCalling)
            }.onSuccess {
                // Inside this lambda isFinishing is the parameter, not the activity property,
                // which is why the timer below qualifies it with the activity.
                if (!isFinishing) {
                    if (isCalling)
                        startActivity(
                            Intent(
                                this@ReceiveCallActivity,
                                CallingActivity::class.java
                            ).putExtra("Docter Data", viewModel.callData)
                        )

                    // The screen closes 1.5 s after a successful request. The subscription is not
                    // kept, so nothing disposes it.
                    Observable.timer(1500L, TimeUnit.MILLISECONDS)
                        .subscribe{
                            if (!this@ReceiveCallActivity.isFinishing)
                                Coroutines.launchMain { finish() }
                        }
                }
            }.onFailure {
                // On failure the error is shown on this screen, which then finishes, unless this
                // path started from onDestroy.
                it.printStackTrace()
                SnackbarUtils.showError(binding.root, it)
                if(!isFinishing)
                    finish()
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // cardIcon accepts the call and opens CallingActivity with the call data; cardIconAlt
        // declines it.
        if (view == binding.cardIcon) {
            receiveCall(true, false)
        } else if (view == binding.cardIconAlt) {
            receiveCall(false, false)
        }
    }

    private fun showMissedCallNotification() {
        val intent = Intent(applicationContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The fixed request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
        // missed call. FLAG_IMMUTABLE is required from API 31.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Below API 26 the platform builder is used without a channel. From API 26 the
        // notification names a channel id, and it only appears if that channel exists.
        val notification = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Notification.Builder(applicationContext)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setSmallIcon(R.drawable.icon_call_cancel_call)
                .setContentTitle(getString(R.string.missed_call))
                .setContentText(viewModel.callData.orgName)
                .setContentIntent(pendingIntent)
                .build()
        } else {
            NotificationCompat.Builder(applicationContext, "Docter missed call channel")
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSmallIcon(R.drawable.icon_call_cancel_call)
                .setContentTitle(getString(R.string.missed_call))
                .setContentText(viewModel.callData.orgName)
                .setContentIntent(pendingIntent)
                .build()
        }

        // The fixed id 5 makes each new missed call replace the previous notification.
        NotificationManagerCompat.from(applicationContext).notify(
            5,
            notification
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Leaving an unanswered call, for example with the back button, declines it. A rotation or
        // other configuration change does not.
        if(viewModel.isReceiving && !isChangingConfigurations)
            receiveCall(false, true)

        stopAlerts()

        try {
            // unregisterReceiver throws if the receiver is not registered, so the failure is only
            // logged.
            unregisterReceiver(receiver)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        if(!observable.isDisposed)
            observable.dispose()

        window.clearFlags(viewModel.callDuration)
    }

    /**
     * RECEIVER_NOT_EXPORTED limits the cancel broadcast to senders within this app.
     */
    private fun registerCancelReceiver() = registerReceiver(
        receiver, IntentFilter("Docter Cancel Call"), Context.RECEIVER_NOT_EXPORTED
    )

    private fun startAlerts() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // A repeat index of -1 plays the timestamps waveform once instead of looping.
                vibrator.vibrate(viewModel.timestamps, -1)
            } else {
                vibrator.vibrate(VibrationEffect.createWaveform(viewModel.timestamps, -1))
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        try {
            // The isPlaying check keeps each onStart from restarting a ringtone that is already
            // playing.
            if (!ringtone.isPlaying) {
                ringtone.play()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun stopAlerts() {
        // Each alert is stopped in its own try, so a failure stopping the ringtone still lets the
        // vibration be cancelled.
        try {
            if (ringtone.isPlaying) ringtone.stop()
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        try {
            vibrator.cancel()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
