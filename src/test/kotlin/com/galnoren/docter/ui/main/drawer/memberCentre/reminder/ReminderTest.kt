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
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FragmentReminderBinding

/**
 * J59: the watch reminder page writes each app's reminder switch to the watch.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun switchingTextMessagesOnWritesThatSwitchToTheWatch() {
        signIn("remind01")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.reminder_fragment)
        val binding = DataBindingUtil.getBinding<FragmentReminderBinding>(screen(activity).requireView())!!

        binding.messageItem.enabledSwitch.isChecked = true

        // Switch command 0x01: setting 2 (text messages) on.
        assertEquals(ConnectedWatch.frame(0x01, 2, 1), watch.lastFrame())
    }

    @Test
    fun withBluetoothOffThePageSaysSo() {
        signIn("remind02")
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
