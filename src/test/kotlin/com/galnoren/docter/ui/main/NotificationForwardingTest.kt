package com.galnoren.docter.ui.main

import android.Manifest
import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephonyManager
import unnamed.NotificationForwardingService

/**
 * A notification that the phone posts reaches the watch as a notice (command 0x02: app code,
 * title, text) while the main screen is open. So does a ringing call's number.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationForwardingTest {

    private fun post(service: NotificationForwardingService, app: String, title: String, text: String) {
        val notification = Notification().apply {
            extras.putString(Notification.EXTRA_TITLE, title)
            extras.putString(Notification.EXTRA_TEXT, text)
        }
        service.onNotificationPosted(StatusBarNotification(app, app, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0L))
    }

    @Test
    fun aMessageNotificationIsSentToTheWatch() {
        SignedInApp.signIn("notified1")
        val watch = ConnectedWatch.connect()
        SignedInApp.open(R.id.home_fragment)
        val service = Robolectric.buildService(NotificationForwardingService::class.java).create().get()

        post(service, "com.google.android.apps.messaging", "0912 345", "hi")
        // A message title starting with '0' is sent without its spaces.
        assertEquals(ConnectedWatch.frame(0x02, 0, 7, *"0912345".map { it.code }.toIntArray(), 2, 'h'.code, 'i'.code), watch.lastFrame())

        // A blank title is never sent, nor is a notification of an app the watch doesn't show.
        post(service, "com.whatsapp", " ", "ignored")
        post(service, "org.example.other", "Bob", "ignored")
        assertEquals(ConnectedWatch.frame(0x02, 0, 7, *"0912345".map { it.code }.toIntArray(), 2, 'h'.code, 'i'.code), watch.lastFrame())
    }

    @Test
    fun aRingingCallIsSentToTheWatch() {
        SignedInApp.signIn("rung82")
        val watch = ConnectedWatch.connect()
        shadowOf(SignedInApp.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val phone = shadowOf(SignedInApp.app.getSystemService(TelephonyManager::class.java))
        // A device reports an idle line with an empty number when the listener registers; the shadow's is null.
        ShadowTelephonyManager::class.java.getDeclaredField("incomingPhoneNumber").apply { isAccessible = true }.set(phone, "")
        SignedInApp.open(R.id.home_fragment)

        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "0912")
        // Data: 0, the number in a 15-byte field from its second byte, then (no contact found) the number again;
        // the 26-byte frame goes out in 20-byte packets, so the watch's last write is the frame's last 6 bytes.
        val number = "0912".map { it.code }.toIntArray()
        val frame = ConnectedWatch.frame(0x02, 0, 0, *number, *IntArray(10), *number)
        assertEquals(frame.takeLast(6), watch.lastFrame())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
