/*
 * Tests the watch reminder page against the connected watch double. A turned switch goes out as a
 * frame, and the watch's per-type answers set the page's switches. With Bluetooth off, the page
 * shows a notice instead. The second test walks a full exchange: the page reads every switch under
 * a setting dialog, writes back, is told to read again, and closes the dialog after the second
 * round of answers.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.reminder

import android.bluetooth.BluetoothAdapter
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.FragmentReminderBinding

/**
 * The watch reminder page writes each app's reminder switch to the watch.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun switchingTextMessagesOnWritesThatSwitchToTheWatch() {
        signIn("remind01")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.reminder_fragment)
        val binding = DataBindingUtil.getBinding<FragmentReminderBinding>(screen(activity).requireView())!!

        // Only isChecked is set, with no click, so the page must react to the checked change
        // itself. The frame is then checked with no wait.
        binding.messageItem.enabledSwitch.isChecked = true

        // Switch command 0x01: setting 2 (text messages) on.
        assertEquals(ConnectedWatch.frame(0x01, 2, 1), watch.lastFrame())
    }

    @Test
    fun showsTheWatchsSwitchesAndClosesTheSettingDialogOnItsAnswers() {
        signIn("remind03")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.reminder_fragment)
        val binding = DataBindingUtil.getBinding<FragmentReminderBinding>(screen(activity).requireView())!!
        // The setting dialog is already showing on open, before the watch has answered anything.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // 0x86: one answer a switch, text messages (2) on and the ten others off.
        val answers = { listOf(2, 3, 9, 10, 11, 12, 13, 14, 16, 17, 18).forEach { type ->
            watch.sends(ConnectedWatch.frame(0x86, 1, type, if (type == 2) 1 else 0))
        } }
        // Holding the answers in a lambda lets the same eleven frames be replayed for the second
        // read.
        answers()
        waitUntil { binding.messageItem.enabledSwitch.isChecked }
        // The switch the watch turned on is written back (0x01); the watch's answer (0x81) asks the
        // page to read all switches again.
        assertEquals(ConnectedWatch.frame(0x01, 2, 1), watch.lastFrame())
        watch.sends(ConnectedWatch.frame(0x81, 0))
        watch.lastFrame()
        answers()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(binding.messageItem.enabledSwitch.isChecked)
        // callInItem stays off after both rounds, because every answer other than type 2 carries
        // 0.
        assertFalse(binding.callInItem.enabledSwitch.isChecked)
    }

    @Test
    fun withBluetoothOffThePageSaysSo() {
        signIn("remind02")
        // Bluetooth is turned off and no watch is connected before the page opens, so the page
        // starts with neither available.
        BluetoothAdapter.getDefaultAdapter().disable()
        val activity = open(R.id.reminder_fragment)

        waitUntil { texts(activity.window.decorView).contains("Bluetooth is off or the watch is not connected") }
        assertTrue(texts(activity.window.decorView).contains("Bluetooth is off or the watch is not connected"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
