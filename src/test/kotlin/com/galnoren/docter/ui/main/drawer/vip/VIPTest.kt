package com.galnoren.docter.ui.main.drawer.vip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.NotificationDialog
import unnamed.PreferenceStore

/**
 * J67: the notifications tab lists the member's push notifications; tapping an unread one shows it
 * and marks it read on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class VIPTest {
    @Test
    fun listsNotificationsAndMarksTheTappedOneRead() {
        SignedInApp.signIn("member67")
        val api = app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(app).getString("sid")
        api.batteryAlarm(sid, "12").execute()
        val activity = SignedInApp.open(R.id.vip_fragment)
        val page = screen(activity).requireView()

        page.findViewById<View>(R.id.radio_female)!!.performClick()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list).contains("Low battery"))

        list.getChildAt(0).performClick()
        waitUntil { api.searchNotificationRecord(sid).execute().body()!!.data[0].readStatus == "1" }
        assertEquals("1", api.searchNotificationRecord(sid).execute().body()!!.data[0].readStatus)
        val shown = ShadowDialog.getShownDialogs().first { it is NotificationDialog }.findViewById<TextView>(R.id.notification_content)!!
        assertEquals("B-Tag battery at 12%", shown.text.toString())
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
