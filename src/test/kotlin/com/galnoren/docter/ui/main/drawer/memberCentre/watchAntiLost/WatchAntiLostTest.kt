/*
 * Turns the anti-lost switch on and saves. It then checks three effects with no waiting in
 * between: the switch frame at the watch, the setWatchAntiLostClose flag in the preference store,
 * and that navigation has left the page.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.watchAntiLost

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferenceStore
import unnamed.WatchAntiLostBinding

/**
 * Switching anti-lost on writes it to the watch, keeps the flag that switches it off again
 * when the watch is released, and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class WatchAntiLostTest {

    @Test
    fun savingWritesAntiLostToTheWatchAndClosesThePage() {
        signIn("keeper01")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.watch_anti_lost_fragment)
        val binding = DataBindingUtil.getBinding<WatchAntiLostBinding>(screen(activity).requireView())!!

        binding.toggleSwitch.isChecked = true
        // All three checks follow this click directly, so each effect must be in place by the time
        // performClick returns.
        binding.actionButton.performClick()

        // Command 0x01 (switch), the anti-lost switch on.
        assertEquals(ConnectedWatch.frame(0x01, 1, 1), watch.lastFrame())
        assertTrue(PreferenceStore(SignedInApp.app).getBoolean("setWatchAntiLostClose", false))
        // Only the leaving is checked, not where the page goes. currentDestination must not be
        // null here.
        assertNotEquals(R.id.watch_anti_lost_fragment, navController(activity).currentDestination!!.id)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
