/*
 * Both tests create push notification records on the backend with batteryAlarm and then read them
 * through the page or the drawer. The first opens the VIP page directly, taps its only row, and
 * checks that the backend marks it read. The second follows the home drawer badge as a push
 * arrives and as one notice is read. It sets a membership so the drawer offers the VIP entry.
 */
package com.galnoren.docter.ui.main.drawer.vip

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.fcm.FCMMessagingService
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.NotificationDialog
import unnamed.PreferenceStore

/**
 * The VIP page opens on the notifications tab, which lists the member's push notifications;
 * tapping an unread one shows it and marks it read on the backend. The drawer's VIP entry shows
 * the unread count.
 */
@RunWith(RobolectricTestRunner::class)
class VIPTest {
    @Test
    fun listsNotificationsAndMarksTheTappedOneRead() {
        SignedInApp.signIn("member67")
        val api = app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(app).getString("sid")
        // The "12" passed here is the percentage the notification dialog's text must show below.
        api.batteryAlarm(sid, "12").execute()
        val activity = SignedInApp.open(R.id.vip_fragment)
        val page = screen(activity).requireView()

        assertTrue(page.findViewById<RadioButton>(R.id.radio_female)!!.isChecked)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list).contains("Low battery"))

        list.getChildAt(0).performClick()
        // data[0] is the only record, so its readStatus becoming "1" shows the tap reached the
        // backend.
        waitUntil { api.searchNotificationRecord(sid).execute().body()!!.data[0].readStatus == "1" }
        assertEquals("1", api.searchNotificationRecord(sid).execute().body()!!.data[0].readStatus)
        // The first NotificationDialog among all shown dialogs is taken, so other dialogs the page
        // may show do not affect the check.
        val shown = ShadowDialog.getShownDialogs().first { it is NotificationDialog }.findViewById<TextView>(R.id.notification_content)!!
        assertEquals("B-Tag battery at 12%", shown.text.toString())
    }

    @Test
    fun theDrawerBadgeFollowsTheUnreadCount() {
        SignedInApp.signIn("member68")
        // backend.backend reaches the double held by this class's rule. The identity stored here
        // is the value the later wait on the preference store looks for.
        backend.backend.putMembership("member68", "付費會員", "Care Org")
        val api = app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(app).getString("sid")
        api.batteryAlarm(sid, "12").execute()
        val activity = SignedInApp.open(R.id.home_fragment)
        val badge = activity.findViewById<TextView>(R.id.unread_text)!!
        waitUntil { badge.text.toString() == "1" }
        assertEquals("1", badge.text.toString())

        // A notice pushed to the phone.
        api.batteryAlarm(sid, "11").execute()
        // onMessageReceived is called directly on a Robolectric-built service, with a bundle
        // holding the notification's title and body under Firebase's notification keys.
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Low battery"); putString("gcm.n.body", "B-Tag battery at 11%")
        }))
        waitUntil { badge.text.toString() == "2" }
        assertEquals("2", badge.text.toString())

        // The drawer, opened once Home has read the membership, offers VIP; one notice read there.
        waitUntil { PreferenceStore(app).getString("identity") == "付費會員" }
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val vip = activity.findViewById<View>(R.id.drawer_item_vip)!!
        waitUntil { vip.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, vip.visibility)
        vip.performClick()
        waitUntil { screen(activity) is VIPFragment }
        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 2 }
        list.getChildAt(0).performClick()
        waitUntil { api.searchNotificationRecord(sid).execute().body()!!.data.count { it.readStatus == "0" } == 1 }
        // After one of the two notices is read on the backend, moving to another drawer entry must
        // leave the badge at 1.
        activity.findViewById<View>(R.id.drawer_item_about)!!.performClick()
        waitUntil { badge.text.toString() == "1" }
        assertEquals("1", badge.text.toString())
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
