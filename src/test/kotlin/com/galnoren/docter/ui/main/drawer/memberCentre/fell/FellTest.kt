package com.galnoren.docter.ui.main.drawer.memberCentre.fell

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MemberCentreBinding2

/**
 * J62: the fall detection page writes the fall warning switch and its sensitivity to the watch.
 */
@RunWith(RobolectricTestRunner::class)
class FellTest {

    @Test
    fun savingWritesTheFallWarningToTheWatch() {
        signIn("faller01")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.fell_fragment)
        val binding = DataBindingUtil.getBinding<MemberCentreBinding2>(screen(activity).requireView())!!

        binding.toggleSwitch.isChecked = true
        binding.primaryButton.performClick()

        // Command 0x22: warning on, sensitivity 1 (the default).
        assertEquals(ConnectedWatch.frame(0x22, 1, 1), watch.lastFrame())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
