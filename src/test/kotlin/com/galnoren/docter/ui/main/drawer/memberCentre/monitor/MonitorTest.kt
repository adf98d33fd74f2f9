/*
 * Seeds one stored switch before opening the real-time monitoring page. It then checks that the
 * page reads it, writes a turned switch back to the same preferences, and moves on to the
 * emergency contacts.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.monitor

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.drawer.memberCentre.emergencyContact.EmergencyContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MemberCentreMonitorBinding
import unnamed.PreferenceStore

/**
 * The real-time monitoring page shows the stored heart rate / temperature / SOS switches,
 * stores a switch the user turns, and its next button opens the emergency contacts.
 */
@RunWith(RobolectricTestRunner::class)
class MonitorTest {
    @Test
    fun showsAndStoresTheSwitchesAndNextOpensEmergencyContacts() {
        SignedInApp.signIn("monitor64")
        // The flag is stored before the page opens, so the page's first read sees it. This is why
        // the expected states below are false, true, false.
        PreferenceStore(app).putBoolean("isTemperatureMonitoring", true)
        val activity = SignedInApp.open(R.id.monitor_fragment)
        val binding = DataBindingUtil.getBinding<MemberCentreMonitorBinding>(screen(activity).requireView())!!
        val switches = listOf(binding.firstItem, binding.secondItem, binding.thirdItem).map { it.enabledSwitch }
        assertEquals(listOf(false, true, false), switches.map { it.isChecked })

        switches[2].performClick()
        // This is asserted with no wait, so the click must store the SOS flag synchronously.
        assertTrue(PreferenceStore(app).getBoolean("isSOSMonitoring", false))

        binding.submitButton.performClick()
        // waitUntil polls the current screen until navigation has replaced the monitor page.
        waitUntil { screen(activity) is EmergencyContactFragment }
        assertTrue(screen(activity) is EmergencyContactFragment)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
