package com.galnoren.docter.ui.main.drawer.call

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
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
 * J74–J77 and J80: requesting a call, an incoming call pushed by FCM and answered from its
 * notification or its screen, and leaving a call, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val preferences get() = PreferenceStore(app)

    /** A call the stand-in dials, as the care desk's calls start. */
    private fun dialledRow(): String = runBlocking {
        app.di.direct.instance<ApiService>().makeVideoCall(preferences.getString("sid"), "0").execute().body()!!.info.rowId.toString()
    }

    /** The binding of the layout that [activity] set as its content. */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun startedActivity(): Intent? {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun requestedCallOpensTheCallWhenTheDeskConnects() {
        signIn("caller11")
        preferences.putString("orgName", "Care Org")
        val activity = Robolectric.buildActivity(RequestCallActivity::class.java).setup().get()
        val binding = bindingOf<SimpleViewBinding>(activity)
        val viewModel = ViewModelProvider(activity)[RequestCallViewModel::class.java]
        waitUntil { viewModel.callData != null }
        assertEquals("Care Org", binding.firstTextView.text.toString())

        // The desk's answer arrives as FCM's connect broadcast with the room token.
        activity.sendBroadcast(Intent("Docter Connect Call").setPackage(activity.packageName).putExtra("Docter Data", "room-token"))
        shadowOf(Looper.getMainLooper()).idle()

        val calling = shadowOf(activity).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, calling.component?.className)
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
        assertNotNull(notifications.activeNotifications.find { it.id == 4 })

        val call = CallData(row, "", "", "", "Care Org", "", "", "", "room-token", "", "2", "", true)
        CallReceiver().onReceive(app, Intent("Docter Answer Call").putExtra("Docter Data", call))

        val calling = startedActivity()!!
        assertEquals(CallingActivity::class.java.name, calling.component?.className)
        assertTrue(notifications.activeNotifications.none { it.id == 4 })
    }

    @Test
    fun answeringOnTheCallScreenTellsTheCallerAndOpensTheCall() {
        signIn("callee13")
        val call = CallData(dialledRow(), "", "", "", "Care Org", "", "", "", "room-token", "peer01", "1", "peer-fcm-token", false)
        val activity = Robolectric.buildActivity(ReceiveCallActivity::class.java,
            Intent(app, ReceiveCallActivity::class.java).putExtra("Docter Data", call)).setup().get()
        val binding = bindingOf<CardItemBinding>(activity)

        binding.cardIcon.performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val calling = shadowOf(activity).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, calling.component?.className)
        assertEquals("1", calling.getParcelableExtra<CallData>("Docter Data")!!.dialType)
    }

    @Test
    fun endingACallBeforeTheOtherSideJoinsClosesTheCallScreen() {
        signIn("caller14")
        val call = CallData(dialledRow(), "", "", "", "Care Org", "", "", "", "room-token", "peer01", "1", "peer-fcm-token", false)
        // Created but not started: starting joins the room, whose WebRTC engine can't load here.
        val activity = Robolectric.buildActivity(CallingActivity::class.java,
            Intent(app, CallingActivity::class.java).putExtra("Docter Data", call)).create().get()
        val binding = bindingOf<ItemBinding>(activity)
        binding.executePendingBindings()

        binding.logoView.performClick()

        assertTrue(activity.isFinishing)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
