/*
 * Drives the call screens and FCM messages against the backend under Robolectric, signing each
 * test in as its own user. dialledRow has the backend create a call and returns its row id, which
 * the pushes and CallData values carry. pushedDeskCall feeds a desk call to FCMMessagingService
 * and returns the intent its ringing notification would open, and recordedCalls reads back what
 * the backend logged, after asserting that the session survived. Screens are built directly from
 * the intents the code under test started, since Robolectric records started activities without
 * launching them.
 */
package com.galnoren.docter.ui.main.drawer.call

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.data.fcm.FCMMessagingService
import com.galnoren.docter.data.receiver.CallReceiver
import com.galnoren.docter.ui.main.drawer.call.calling.CallingActivity
import com.galnoren.docter.ui.main.drawer.call.receiveCall.ReceiveCallActivity
import com.galnoren.docter.ui.main.drawer.call.requestCall.RequestCallActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.CardItemBinding
import unnamed.ItemBinding
import unnamed.PreferenceStore
import unnamed.RequestCallViewModel
import unnamed.SimpleViewBinding

/**
 * Requesting a call from the drawer, an incoming call pushed by FCM and answered or declined from
 * its notification or its screen, leaving a call, and a pushed notice forwarded to the watch,
 * against the backend stand-in. Ending a call keeps the user signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    /**
     * A getter, so each use builds a new PreferenceStore over the same stored values.
     */
    private val preferences get() = PreferenceStore(app)

    /** A call the stand-in dials, as the care desk's calls start. */
    private fun dialledRow(): String = runBlocking {
        app.di.direct.instance<ApiService>().makeVideoCall(preferences.getString("sid"), "0").execute().body()!!.info.rowId.toString()
    }

    /** The kinds of the calls that the backend recorded for the user (0 unanswered, 1 answered). */
    private fun recordedCalls(): List<Int> {
        // Fails if a call's end cleared the session, so every test relying on recordedCalls also
        // checks that.
        assertTrue(preferences.getString("sid").isNotBlank())
        return app.di.direct.instance<ApiService>().searchCallRecord(preferences.getString("sid")).execute().body()!!.data.map { it.type }
    }

    /** The care desk's call [row] pushed by FCM; the intent that its ringing notification opens. */
    private fun pushedDeskCall(row: String): Intent {
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("dial_type", "1"); putString("row_id", row); putString("org_name", "Care Org"); putString("token", "room-token")
        }))
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The ringing notification is the one with id 4; first throws if none is active, and
        // savedIntent is the intent inside its pending intent.
        return shadowOf(notifications.activeNotifications.first { it.id == 4 }.notification.contentIntent).savedIntent
    }

    /** The binding of the layout that [activity] set as its content. */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * peek leaves the intent queued until it is seen; nextStartedActivity then takes it.
     */
    private fun startedActivity(): Intent? {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun requestedCallOpensTheCallWhenTheDeskConnects() {
        signIn("caller11")
        preferences.putString("orgName", "Care Org")
        // Built directly, with the organisation name stored in preferences that the screen is
        // expected to show.
        val activity = Robolectric.buildActivity(RequestCallActivity::class.java).setup().get()
        val binding = bindingOf<SimpleViewBinding>(activity)
        val viewModel = ViewModelProvider(activity)[RequestCallViewModel::class.java]
        // The broadcast is sent only once the view model holds its call data.
        waitUntil { viewModel.callData != null }
        assertEquals("Care Org", binding.firstTextView.text.toString())

        // The desk's answer arrives as FCM's connect broadcast with the room token.
        activity.sendBroadcast(Intent("Docter Connect Call").setPackage(activity.packageName).putExtra("Docter Data", "room-token"))
        // Runs the broadcast's delivery, and whatever it posts, on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // Connecting opens the call screen from the request screen.
        val calling = shadowOf(activity).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, calling.component?.className)
        // The room token from the broadcast must reach the call screen.
        assertEquals("room-token", calling.getParcelableExtra<CallData>("Docter Data")!!.myRoomToken)
    }

    @Test
    fun pushedCallRingsAndIsAnsweredFromItsNotification() {
        signIn("callee12")
        val row = dialledRow()
        val service = Robolectric.buildService(FCMMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("dial_type", "1"); putString("row_id", row); putString("org_name", "Care Org"); putString("token", "room-token")
        }))
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The push is expected to raise the ringing notification under id 4.
        assertNotNull(notifications.activeNotifications.find { it.id == 4 })

        // Built to match the push: same row, organisation name and room token.
        val call = CallData(row, "", "", "", "Care Org", "", "", "", "room-token", "", "2", "", true)
        // The receiver is called directly with the answer action.
        CallReceiver().onReceive(app, Intent("Docter Answer Call").putExtra("Docter Data", call))

        val calling = startedActivity()!!
        assertEquals(CallingActivity::class.java.name, calling.component?.className)
        // Answering removes the ringing notification.
        assertTrue(notifications.activeNotifications.none { it.id == 4 })
    }

    @Test
    fun answeringOnTheCallScreenTellsTheCallerAndOpensTheCall() {
        signIn("callee13")
        val call = CallData(dialledRow(), "", "", "", "Care Org", "", "", "", "room-token", "peer01", "1", "peer-fcm-token", false)
        val activity = Robolectric.buildActivity(ReceiveCallActivity::class.java,
            Intent(app, ReceiveCallActivity::class.java).putExtra("Docter Data", call)).setup().get()
        val binding = bindingOf<CardItemBinding>(activity)

        // cardIcon answers; cardIconAlt, used further down, declines.
        binding.cardIcon.performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val calling = shadowOf(activity).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, calling.component?.className)
        // The dial type given to the screen is passed on to the call.
        assertEquals("1", calling.getParcelableExtra<CallData>("Docter Data")!!.dialType)
    }

    @Test
    fun endingACallBeforeTheOtherSideJoinsClosesTheCallScreen() {
        signIn("caller14")
        val call = CallData(dialledRow(), "", "", "", "Care Org", "", "", "", "room-token", "peer01", "1", "peer-fcm-token", false)
        // Created but not started: starting joins the room, whose WebRTC engine can't load here.
        val controller = Robolectric.buildActivity(CallingActivity::class.java,
            Intent(app, CallingActivity::class.java).putExtra("Docter Data", call)).create()
        val activity = controller.get()
        val binding = bindingOf<ItemBinding>(activity)
        // Applies the binding's pending changes before the click, since the activity was only
        // created.
        binding.executePendingBindings()

        binding.logoView.performClick()

        // Finishing starts during the click itself, while the backend record is awaited below.
        assertTrue(activity.isFinishing)
        waitUntil { recordedCalls().isNotEmpty() }
        // One call of kind 0, unanswered.
        assertEquals(listOf(0), recordedCalls())
        // The closed screen no longer listens for the cancel broadcast.
        controller.destroy()
        // Destroying the screen must unregister its receiver for the cancel action.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction("Docter Cancel Call") })
    }

    @Test
    fun decliningADeskCallKeepsTheUserSignedInAndIsRecorded() {
        signIn("callee15")
        // The screen is built from the same intent the ringing notification opens.
        val activity = Robolectric.buildActivity(ReceiveCallActivity::class.java, pushedDeskCall(dialledRow())).setup().get()

        bindingOf<CardItemBinding>(activity).cardIconAlt.performClick()

        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Declining is expected to record kind 0 and still leave a session for recordedCalls.
        assertEquals(listOf(0), recordedCalls())
    }

    @Test
    fun leavingADeskCallUnansweredIsRecordedAsDeclined() {
        signIn("callee17")
        // The whole lifecycle runs without any tap, so the unanswered call has to be recorded on
        // the way out.
        Robolectric.buildActivity(ReceiveCallActivity::class.java, pushedDeskCall(dialledRow())).setup().pause().stop().destroy()

        waitUntil { recordedCalls().isNotEmpty() }
        assertEquals(listOf(0), recordedCalls())
    }

    @Test
    fun answeringADeskCallOpensTheCallAndIsRecordedAsAnswered() {
        signIn("callee16")
        val activity = Robolectric.buildActivity(ReceiveCallActivity::class.java, pushedDeskCall(dialledRow())).setup().get()

        bindingOf<CardItemBinding>(activity).cardIcon.performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CallingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The desk hangs up: the backend keeps the call as answered.
        Robolectric.buildService(FCMMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("hang_up_type", "1") }))
        // The hang-up push ends the answered call, which the backend then lists as kind 1.
        waitUntil { recordedCalls().isNotEmpty() }
        assertEquals(listOf(1), recordedCalls())
    }

    @Test
    fun theDrawerOpensTheRequestCallScreenWhoseCancelIsRecorded() {
        signIn("caller17")
        // The backend gives this account a membership of the organisation before the main screen
        // opens.
        backend.backend.putMembership("caller17", "付費會員", "Care Org")
        val main = SignedInApp.open(R.id.home_fragment)
        // The entry is for members of a care organisation: shown once the drawer has read the membership Home stored.
        val entry = main.findViewById<View>(R.id.drawer_item_call)!!
        // Hidden until the membership is known.
        assertEquals(View.GONE, entry.visibility)
        waitUntil { PreferenceStore(app).getString("orgName") == "Care Org" }
        // The toolbar's first image button is tapped to show the drawer.
        val toolbar = main.findViewById<MaterialToolbar>(R.id.top_app_bar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitUntil { entry.visibility == View.VISIBLE }

        entry.performClick()

        // The drawer entry only records the start; the request screen is then built from that
        // intent.
        val request = shadowOf(main).nextStartedActivity
        assertEquals(RequestCallActivity::class.java.name, request.component?.className)
        val activity = Robolectric.buildActivity(RequestCallActivity::class.java, request).setup().get()
        val viewModel = ViewModelProvider(activity)[RequestCallViewModel::class.java]
        waitUntil { viewModel.callData != null }
        // The image view cancels the request; the screen finishes at once and the backend records
        // kind 0.
        bindingOf<SimpleViewBinding>(activity).imageView.performClick()
        assertTrue(activity.isFinishing)
        waitUntil { recordedCalls().isNotEmpty() }
        assertEquals(listOf(0), recordedCalls())
    }

    @Test
    fun theFirstPushedNoticeReachesTheWatch() {
        signIn("notified18")
        // connect gives a watch whose last received frame can be read back.
        val watch = ConnectedWatch.connect()

        // The gcm.n.* keys carry a notification payload, here the title and body that the watch
        // frame shows.
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Dr"); putString("gcm.n.body", "Hi")
        }))

        // A notice (command 0x02): the push's icon 18, then the title and the text, each after its length.
        assertEquals(ConnectedWatch.frame(0x02, 18, 2, 'D'.code, 'r'.code, 2, 'H'.code, 'i'.code), watch.lastFrame())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
