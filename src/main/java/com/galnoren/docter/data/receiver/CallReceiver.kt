/*
 * Handles the answer or decline broadcast for an incoming call on Android 8.0 and later. onReceive
 * rebuilds its helpers and reads the CallData extra. It acts only while the incoming call
 * notification is still shown, and then clears that notification, the "is calling" flag, vibration
 * and ringtone. One of three replies follows, chosen by whether the call came from the web and by
 * which action arrived. Each reply runs in Coroutines.launchIo through request.apiRequest, and its
 * failures are only printed.
 */
package com.galnoren.docter.data.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationManagerCompat
import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.ui.main.drawer.call.calling.CallingActivity
import unnamed.NetworkConnectionInterceptor
import unnamed.ApiService
import unnamed.Coroutines
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SafeApiRequest

class CallReceiver : BroadcastReceiver() {
    /**
     * Row id of the last call this receiver object handled, compared with each incoming call's row
     * id.
     */
    private var lastCallId = ""
    /**
     * These four are assigned at the start of each onReceive, and the private methods read them
     * later, so that order must hold.
     */
    private lateinit var appContext: Context
    private lateinit var preference: PreferenceStore
    private lateinit var api: ApiService
    private lateinit var request: SafeApiRequest
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        appContext = context.applicationContext
        preference = PreferenceStore(appContext)
        api = ApiService.FACTORY.create(NetworkConnectionInterceptor(appContext))
        request = ApiRequest(ResourceHelper(appContext))

        // On older versions the method ends here after setup and does nothing with the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (intent == null) return
            intent.getParcelableExtra<CallData>("Docter Data")?.let {
                // Ignore a repeated broadcast for the same call
                if (lastCallId != it.getRowId()) {
                    lastCallId = it.getRowId()
                    runCatching {
                        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }.onSuccess { notificationManager ->
                        // 4 is the id of the incoming call notification
                        if (notificationManager.activeNotifications.any { it.id == 4 }) {
                            // Cancelling the notification also makes the check above fail for any
                            // later broadcast about the same call.
                            NotificationManagerCompat.from(appContext).cancel(4)
                            preference.putBoolean("is calling", false)
                            // Vibration and ringtone are stopped in separate try blocks, so a
                            // failure in one still lets the other run and the reply be sent.
                            try {
                                (appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            try {
                                // If getRingtone returns null, the access to isPlaying throws, and
                                // that is caught below like any other error.
                                val ringSound = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                if (ringSound.isPlaying)
                                    ringSound.stop()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            if (it.getIsFromWeb()) {
                                // Web calls: the answer action gives "1", and any other action,
                                // including a null one, gives "0".
                                val result = if (intent.action == "Docter Answer Call") "1" else "0"
                                receiveCallFromWeb(context, it, result)
                            } else {
                                // Phone calls: answering sends dial data with dial type "1", and
                                // any other action sends hang-up data with hang-up type "0".
                                if (intent.action == "Docter Answer Call") {
                                    it.setDialType("1")
                                    answerCallFromPhone(context, it)
                                } else {
                                    it.setHangUpType("0")
                                    cantAnswerCallFromPhone(it)
                                }
                            }
                        }
                    }.onFailure { e ->
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sends the dial payload to the other party's id, device type and FCM token with the stored
     * "sid", and opens CallingActivity only after that request succeeds.
     */
    private fun answerCallFromPhone(context: Context, callData: CallData) {
        Coroutines.launchIo {
            runCatching {
                request.apiRequest {
                    api.videoCallFcmData(
                        preference.getString("sid"),
                        callData.getOtherId(),
                        callData.getOtherDeviceType(),
                        callData.getOtherFcmToken(),
                        callData.toDialJson()
                    )
                }
            }.onSuccess {
                appContext.startActivity(
                    Intent(context, CallingActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("Docter Data", callData)
                )
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Sends the hang-up payload in the same way as answerCallFromPhone sends the dial payload, and
     * reports the call status through updateCall only on success.
     */
    private fun cantAnswerCallFromPhone(callData: CallData) {
        Coroutines.launchIo {
            runCatching {
                request.apiRequest {
                    api.videoCallFcmData(
                        preference.getString("sid"),
                        callData.getOtherId(),
                        callData.getOtherDeviceType(),
                        callData.getOtherFcmToken(),
                        callData.toHangUpJson()
                    )
                }
            }.onSuccess {
                updateCall(callData.getRowId())
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Reports the "1" or "0" result for the call's row id, and only an accepted call that the
     * server took opens CallingActivity.
     */
    private fun receiveCallFromWeb(context: Context, callData: CallData, result: String) {
        Coroutines.launchIo {
            runCatching {
                request.apiRequest {
                    api.allowOrDenyCalls(
                        preference.getString("sid"),
                        callData.getRowId(),
                        result
                    )
                }
            }.onSuccess {
                if (result == "1") {
                    context.startActivity(
                        Intent(context, CallingActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("Docter Data", callData)
                    )
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Receives the call's row id and posts status "1" for it; nothing runs after this, and a
     * failure is only printed.
     */
    private fun updateCall(roomId: String) {
        Coroutines.launchIo {
            runCatching {
                request.apiRequest { api.determineCallStatus(preference.getString("sid"), "1", roomId) }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
