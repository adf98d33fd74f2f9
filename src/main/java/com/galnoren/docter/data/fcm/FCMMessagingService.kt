/*
 * Receives Firebase Cloud Messaging pushes, turns them into notifications, call screens and in-app
 * broadcasts, and reports refreshed tokens to the server. onMessageReceived splits messages into
 * two kinds. Those with a notification payload become grouped push notifications and are also
 * forwarded through callController. Data-only messages carry dial_type or hang_up_type keys that
 * start, connect or end a call. Call state is shared with the rest of the app through preferences
 * keys such as "is calling", "calling row id" and "calling success", and through fixed
 * notification ids: 0 for the group summary, 4 for a ringing call, 5 for a missed call.
 */
package com.galnoren.docter.data.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.receiver.CallReceiver
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.drawer.call.receiveCall.ReceiveCallActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.AnalysisService
import unnamed.ApiService
import unnamed.BleDataReceive
import unnamed.BleDataSender
import unnamed.BleDataUtils
import unnamed.BleEventListener
import unnamed.Coroutines
import unnamed.NetworkConnectionInterceptor
import unnamed.PreferenceStore
import unnamed.Repository
import unnamed.ResourceHelper
import unnamed.SafeApiRequest
import unnamed.toHexString

class FCMMessagingService : FirebaseMessagingService() {

    /**
     * Each field is lazy because applicationContext is only usable after the service is attached,
     * which happens after property initializers run; each object is built on first use.
     */
    private val preferences: PreferenceStore by lazy { PreferenceStore(applicationContext) }
    /**
     * apiService builds its own NetworkConnectionInterceptor instead of sharing httpClient, so two
     * interceptor instances exist once both are used.
     */
    private val apiService: ApiService by lazy { ApiService.create(NetworkConnectionInterceptor(applicationContext)) }
    private val secureStore: SecureStoreImpl by lazy {
        SecureStoreImpl(ResourceHelper(applicationContext))
    }
    private val notifier: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(applicationContext)
    }
    private val database: AppDatabase by lazy { AppDatabase.getDatabase(applicationContext) }

    private val httpClient: NetworkConnectionInterceptor by lazy { NetworkConnectionInterceptor(applicationContext) }

    private val callRepository: AnalysisService by lazy { AnalysisService(httpClient) }

    private val sessionManager: Repository by lazy { Repository(applicationContext) }

    private val callStore: BleDataSender by lazy { BleDataSender(applicationContext) }

    private val messageStore: BleDataReceive by lazy { BleDataReceive(applicationContext) }

    /**
     * Building callController on the first startRemoteCall also initializes preferences, database,
     * apiService, callRepository, sessionManager, callStore and messageStore if they were not yet
     * used.
     */
    private val callController: BleDataUtils by lazy {
        BleDataUtils(
            applicationContext, ResourceHelper(applicationContext),
            preferences,
            database,
            apiService,
            callRepository,
            sessionManager, callStore, messageStore
        )
    }
    /**
     * Passed with every startRemoteCall; its callback calls the default implementation, then
     * renders the received bytes as hex text.
     */
    private val remindListener = object : BleEventListener {
        override fun onNotificationRemind(data: ByteArray) {
            super.onNotificationRemind(data)
            val hex = data.toHexString()
            "onNotificationRemind data.toHexStringSpace=>$hex"
        }

    }
    /**
     * A message with a notification payload takes the first branch; a data-only message takes the
     * else branch and is checked for dial_type before hang_up_type.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        val content = remoteMessage.data
        "onMessageReceived remoteMessage title=>$title \n body=>$body \n  remoteMessage.data=>$content"
        if (remoteMessage.notification != null) {
            // The system notification is posted only on API 23 and later, but the broadcast and
            // the forwarding below run on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPushNotification(remoteMessage.notification!!)
            }
            // MainActivity reads the unread count of the drawer's badge again.
            sendBroadcast(Intent("MjHcMessage").setPackage(packageName))
            val title = remoteMessage.notification?.title
            // Forwarding needs both a non-blank title and a non-blank body; a push with body "" is
            // still shown but does not reach startRemoteCall.
            if (title != null && title.isNotBlank()) {
                val body = remoteMessage.notification?.body
                if (body != null && body.isNotBlank()) {
                    startRemoteCall(title, body)
                }

            }
        } else {
            // dial_type takes priority: once it is non-blank the method returns, so a message
            // carrying both keys never reaches the hang-up handling, even when dial_type is
            // neither "0" nor "1".
            if (remoteMessage.data["dial_type"] != null && remoteMessage.data["dial_type"]!!.isNotBlank()) {
                if (remoteMessage.data["dial_type"] == "1") {
                    showIncomingCall(remoteMessage.data)
                }
                if (remoteMessage.data["dial_type"] == "0") {
                    // "0" means the call is being connected; the token, when present, travels
                    // under "Docter Data" to the receiver in this package.
                    val connecting = Intent("Docter Connect Call").setPackage(packageName)
                    if (remoteMessage.data.containsKey("token")) {
                        connecting.putExtra(
                            "Docter Data",
                            remoteMessage.data["token"]!!
                        )
                    }
                    sendBroadcast(connecting)
                }
                return
            }
            // hang_up_type "0" announces that the call cannot be answered, "1" cancels it, and any
            // other value is ignored.
            if (remoteMessage.data["hang_up_type"] != null && remoteMessage.data["hang_up_type"]!!.isNotBlank()) {
                if (remoteMessage.data["hang_up_type"] == "0") {
                    sendBroadcast(Intent("Docter Cannot Answer"))
                }
                if (remoteMessage.data["hang_up_type"] == "1") {//取消
                    cancelCall()
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Without a stored sid there is no session to attach the token to, so nothing is sent and
        // "fcmToken" keeps its old value.
        if (token.isBlank() || preferences.getString("sid").isBlank()) {
            return
        }
        Coroutines.launchIo {
            try {
                secureStore.apiRequest {

                    apiService.updateToken(preferences.getString("sid"), token)

                }
                // "fcmToken" is stored only after apiRequest returns without throwing; on failure
                // the old value stays, and showIncomingCall then places that old value in
                // CallData.
                preferences.putString("fcmToken", token)

            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    private fun showPushNotification(notification: RemoteMessage.Notification) {
        // The current time in milliseconds, cut to its low 32 bits by toInt, gives each push its
        // own id, so a new push does not replace an earlier one.
        val id = System.currentTimeMillis().toInt()
        val intent =
            Intent(applicationContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pi = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder: Notification
        // Before API 26 there are no notification channels, so the platform builder is used
        // without a channel id; from API 26 the post goes to "Docter push notification channel".
        // In both cases the group key matches that name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = Notification.Builder(applicationContext)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setAutoCancel(true)
                .setCategory("msg")
                .setSmallIcon(R.drawable.icon_notification_logo)
                .setGroup("Docter push notification channel")
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setContentIntent(pi)
                .build()
        } else {
            builder = NotificationCompat.Builder(applicationContext, "Docter push notification channel")
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setAutoCancel(true)
                .setCategory("msg")
                .setSmallIcon(R.drawable.icon_notification_logo)
                .setGroup("Docter push notification channel")
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setContentIntent(pi)
                .build()
        }
        notifier.notify(id, builder)
        // Id 0 with setGroupSummary collects the individual pushes under one group entry, and
        // setOnlyAlertOnce keeps each re-post of this summary from alerting again.
        notifier.notify(
            0,
            NotificationCompat.Builder(applicationContext, "Docter push notification channel")
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory("msg")
                .setSmallIcon(R.drawable.icon_notification_logo)
                .setOnlyAlertOnce(true)
                .setGroup("Docter push notification channel")
                .setGroupSummary(true)
                .build()
        )
    }

    private fun showIncomingCall(data: Map<String, String>) {
        val intent = Intent(applicationContext, ReceiveCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // row_id, org_name and token must be present; if any is missing, a NullPointerException is
        // thrown before anything is shown. account_id defaults to "" and device_type to "2", and
        // the last argument is true when the sender gave no fcmToken.
        val callData = CallData(
            data["row_id"]!!, "",
            preferences.getString("accountId"), preferences.getString("name"),
            data["org_name"]!!, "", "",
            preferences.getString("fcmToken"), data["token"]!!,
            data["account_id"]?: "", data["device_type"]?: "2",
            data["fcmToken"]?: "", data["fcmToken"] == null
        )
        intent.putExtra("Docter Data", callData)

        // The row id and caller token are saved before any UI starts, so later handlers can read
        // them from preferences.
        preferences.saveCallInfo(data["row_id"]!!, data["fcmToken"] ?: "")

        // Below API 29 the call screen is launched directly from the service; from API 29 a
        // notification with answer and cancel buttons is posted instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val piMain = PendingIntent.getActivity(
                applicationContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // setClass and setAction change the same intent object that piMain was built from, so
            // piMain is created first. piCancel and piAnswer share request code 2 but differ in
            // action, so they stay separate PendingIntents.
            val piCancel = PendingIntent.getBroadcast(
                applicationContext, 2, intent.setClass(applicationContext, CallReceiver::class.java)
                    .setAction("Docter Cancel Call"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val piAnswer = PendingIntent.getBroadcast(
                applicationContext, 2, intent.setClass(applicationContext, CallReceiver::class.java)
                    .setAction("Docter Answer Call"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The custom view shows the organisation name and wires its two buttons to the
            // CallReceiver broadcasts.
            val remoteView = RemoteViews(packageName, R.layout.layout_incoming_call)
                .apply {
                    setTextViewText(R.id.incoming_call_name, data["org_name"]!!)
                    setOnClickPendingIntent(R.id.incoming_call_cancel, piCancel)
                    setOnClickPendingIntent(R.id.incoming_call_answer, piAnswer)
                }
            val builder = NotificationCompat.Builder(applicationContext, "Docter call channel")
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setAutoCancel(true)
                .setCategory("call")
                .setSmallIcon(R.drawable.icon_call_answer_call)
                .setCustomContentView(remoteView)
                .setCustomBigContentView(remoteView)
                .setContentTitle(getString(R.string.incoming_call))
                .setContentText(getString(R.string.incoming_call))
                .setContentIntent(piMain)
                .build()

            // The fixed id 4 lets showMissedCall and cancelCall find and cancel this ringing
            // notification.
            notifier.notify(4, builder)

            preferences.putBoolean("is calling", true)

            // Turn the ringing call into a missed call if it is still unanswered after 60 seconds
            Observable.timer(60, TimeUnit.SECONDS)
                .subscribe { aLong: Long? ->
                    val status = preferences.getBoolean("is calling")
                    // If cancelCall or showMissedCall cleared "is calling" during the 60 seconds,
                    // nothing happens. Otherwise showMissedCall still checks that notification 4
                    // is visible before acting.
                    if (status && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) showMissedCall(
                        data["org_name"]!!
                    )
                }
        }
    }

    private fun showMissedCall(orgName: String) {
        runCatching {
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }.onSuccess { nm ->
            val notifications: MutableList<StatusBarNotification> =
                ArrayList()
            // getActiveNotifications lists only this app's notifications, so id 4 here is the call
            // notification posted by showIncomingCall.
            notifications.addAll(listOf(*nm.activeNotifications))
            // Notification id 4 is the incoming call
            val isCalling = notifications.any { it.id == 4 }
            // If notification 4 is no longer showing, nothing is posted and "is calling" keeps its
            // value.
            if (isCalling) {
                notifier.cancel(4)
                preferences.putBoolean("is calling", false)
                val intent = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val pi = PendingIntent.getActivity(
                    applicationContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The missed call goes out as id 5 on "Docter missed call channel", and tapping it
                // opens MainActivity.
                notifier.notify(
                    5, NotificationCompat.Builder(applicationContext, "Docter missed call channel")
                        .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                        .setAutoCancel(true)
                        .setCategory("msg")
                        .setSmallIcon(R.drawable.icon_call_cancel_call)
                        .setContentTitle(getString(R.string.missed_call))
                        .setContentText(orgName)
                        .setContentIntent(pi)
                        .build()
                )
            }
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }
    }

    private fun cancelCall() {

        // The server is told only when a call row id is stored. Status "3" is sent when "calling
        // success" is set and "1" otherwise; for example, a call that was never answered reports
        // "1".
        if (!preferences.getString("calling row id").isBlank()) {
            // Read before the call's state is cleared below.
            val status = if (preferences.getBoolean("calling success")) "3" else "1"
            val rowId = preferences.getString("calling row id")
            Coroutines.launchIo {
                try {
                    secureStore.apiRequest {
                        apiService.determineCallStatus(
                            preferences.getString("sid"),
                            status,
                            rowId
                        )
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            // clearCallInfo runs right after the request is launched, without waiting for it; the
            // request uses the rowId and status captured above.
            preferences.clearCallInfo()
        }

        // Below API 26 only the cancel broadcast is sent. From API 26 a visible ringing
        // notification is replaced by a missed-call one; otherwise, or if the notification service
        // cannot be obtained, the cancel broadcast is sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            sendBroadcast(Intent("Docter Cancel Call"))
        } else {
            runCatching {
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }.onSuccess { nm ->
                val notifications: MutableList<StatusBarNotification> =
                    ArrayList()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    notifications.addAll(listOf(*nm.activeNotifications))
                    val isCalling = notifications.any { it.id == 4 }
                    if (isCalling) {
                        notifier.cancel(4)
                        preferences.putBoolean("is calling", false)
                        val intent = Intent(applicationContext, MainActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val pi = PendingIntent.getActivity(
                            applicationContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // Unlike showMissedCall, this posts on the push channel and takes the
                        // organisation name from the "orgName" preference, since no message data
                        // is at hand here.
                        notifier.notify(
                            5, NotificationCompat.Builder(
                                applicationContext,
                                "Docter push notification channel"
                            )
                                .setColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        R.color.colorPrimary
                                    )
                                )
                                .setAutoCancel(true)
                                .setCategory("msg")
                                .setSmallIcon(R.drawable.icon_call_cancel_call)
                                .setContentTitle(getString(R.string.missed_call))
                                .setContentText(preferences.getString("orgName"))
                                .setContentIntent(pi)
                                .build()
                        )
                    } else {
                        sendBroadcast(Intent("Docter Cancel Call"))
                    }
                }
            }.onFailure { throwable ->
                throwable.printStackTrace()
                sendBroadcast(Intent("Docter Cancel Call"))
            }
        }
    }

    /**
     * A concrete subclass of SafeApiRequest; it adds only a constructor, so that apiRequest can be
     * called on an instance.
     */
    class SecureStoreImpl(resourceHelper: ResourceHelper) : SafeApiRequest(resourceHelper)


    /**
     * Hands the push title and body to callController.sendNotificationText together with 18 and
     * remindListener; onMessageReceived calls it after posting the notification.
     */
    fun startRemoteCall(title: String, msg: String) {
        callController.sendNotificationText(title, msg, 18, remindListener)
    }
}
