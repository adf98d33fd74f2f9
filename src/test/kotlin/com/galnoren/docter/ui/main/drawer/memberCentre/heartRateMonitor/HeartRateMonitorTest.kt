/*
 * Checks the heart-rate monitor page's warning bounds in both directions: typed bounds out to the
 * watch, and the watch's reported alarm back into the form. saveBounds signs in, connects the
 * watch, opens the page, fills in the lowest and then the highest bound, and presses save. It
 * hands the watch and the binding back for the caller's assertions.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.heartRateMonitor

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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FragmentMemberCentreHeartRateMonitorBinding

/**
 * The heart-rate monitor page writes the warning bounds the user enters to the watch, and
 * refuses bounds outside 0..200.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateMonitorTest {

    private fun saveBounds(account: String, min: String, max: String): Pair<ConnectedWatch, FragmentMemberCentreHeartRateMonitorBinding> {
        signIn(account)
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.heart_rate_monitor_fragment)
        val binding = DataBindingUtil.getBinding<FragmentMemberCentreHeartRateMonitorBinding>(screen(activity).requireView())!!
        // Pending bindings are applied before typing, so bound values land first and the typed
        // text is what gets saved.
        binding.executePendingBindings()
        binding.firstInput.setText(min)
        binding.secondInput.setText(max)
        binding.secondButton.performClick()
        return watch to binding
    }

    @Test
    fun savingWritesTheWarningBoundsToTheWatch() {
        // The inputs come in lowest first (55, 150), but the frame checked below carries the
        // highest before the lowest (150, 55).
        val (watch, _) = saveBounds("pulse001", "55", "150")
        // Command 0x0b: warning on, highest 150, lowest 55.
        assertEquals(ConnectedWatch.frame(0x0b, 1, 150, 55), watch.lastFrame())
    }

    @Test
    fun boundsAbove200AreRefusedAndNotSent() {
        val (watch, binding) = saveBounds("pulse002", "55", "250")
        val message = "Heart rates must be between 0 and 200"
        waitUntil { message in texts(binding.root.rootView) }
        assertTrue(message in texts(binding.root.rootView))
        // This test looks for the command at index 1 of the last frame. getOrNull gives null for a
        // frame shorter than two, which also passes.
        assertNotEquals(0x0b, watch.lastFrame().getOrNull(1))
    }

    @Test
    fun showsTheWarningTheWatchReports() {
        signIn("pulse003")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.heart_rate_monitor_fragment)
        val binding = DataBindingUtil.getBinding<FragmentMemberCentreHeartRateMonitorBinding>(screen(activity).requireView())!!

        // 0x8b: the heart rate alarm the watch holds, on, highest 160, lowest 45.
        watch.sends(ConnectedWatch.frame(0x8b, 1, 160, 45))
        waitUntil { binding.secondInput.text.toString() == "160" }
        // The frame gave the highest, 160, then the lowest, 45. The form shows them the other way
        // round: 45 in firstInput and 160 in secondInput.
        assertEquals(listOf("45", "160"), listOf(binding.firstInput.text.toString(), binding.secondInput.text.toString()))
        assertTrue(binding.secondSwitch.isChecked)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
