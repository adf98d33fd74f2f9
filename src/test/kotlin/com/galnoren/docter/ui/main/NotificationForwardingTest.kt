package com.galnoren.docter.ui.main

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NotificationForwardingService

/**
 * J81: a notification that the phone posts reaches the watch as a notice (command 0x02: app code,
 * title, text) while the main screen is open.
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

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
