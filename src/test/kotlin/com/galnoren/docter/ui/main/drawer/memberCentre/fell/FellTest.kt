/*
 * Drives the fall detection page against a connected watch double and a backend rule shared by the
 * whole class. Each test signs in, connects the watch before opening the page, and then takes the
 * page's data binding from the current screen's view. Writes are checked through the frame
 * returned by watch.lastFrame(). The watch's state and answers are pushed in with watch.sends, and
 * waitUntil polls until the page has reacted before anything is asserted.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.fell

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.MemberCentreBinding2

/**
 * The fall detection page shows the watch's fall warning switch and sensitivity and writes them
 * to the watch, telling whether the watch took them.
 */
@RunWith(RobolectricTestRunner::class)
class FellTest {

    @Test
    fun savingWritesTheFallWarningToTheWatch() {
        signIn("faller01")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.fell_fragment)
        val binding = DataBindingUtil.getBinding<MemberCentreBinding2>(screen(activity).requireView())!!

        // The switch is set directly rather than clicked. The primary button then sends at once,
        // since the frame is checked with no wait in between.
        binding.toggleSwitch.isChecked = true
        binding.primaryButton.performClick()

        // Command 0x22: warning on, sensitivity 1 (the default).
        assertEquals(ConnectedWatch.frame(0x22, 1, 1), watch.lastFrame())
    }

    @Test
    fun showsTheWatchsStateAndClosesTheSettingDialogOnItsAnswer() {
        signIn("faller02")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.fell_fragment)
        val binding = DataBindingUtil.getBinding<MemberCentreBinding2>(screen(activity).requireView())!!

        // 0x85, the state the page asks for: warning on, sensitivity 2.
        watch.sends(ConnectedWatch.frame(0x85, 0x00, 0x21, 1, 0x20, 2))
        waitUntil { binding.toggleSwitch.isChecked }
        assertTrue(binding.toggleSwitch.isChecked)
        // Level 2 from the frame picks index 2 of fell_type_array for the value text, so that
        // array's order must follow the levels.
        assertEquals(2, binding.viewModel!!.level.value)
        assertEquals(activity.resources.getStringArray(R.array.fell_type_array)[2], binding.valueText.text.toString())

        // 0xa2, the watch's answer to the setting: refused, then done.
        listOf(1 to activity.getString(R.string.error_setting_text), 0 to activity.getString(R.string.setting_success)).forEach { (result, toast) ->
            binding.primaryButton.performClick()
            // The answer is sent only once the dialog is up, so it always meets an open setting
            // dialog. The first pass sends result 1 and expects the error toast; the second sends
            // 0 and expects the success toast.
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            watch.sends(ConnectedWatch.frame(0xa2, 0x01, 0x21, result, 0x20, 0))
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun showsTheLaterOfTwoStatesThatArriveInOneNotification() {
        signIn("faller03")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.fell_fragment)
        val binding = DataBindingUtil.getBinding<MemberCentreBinding2>(screen(activity).requireView())!!

        // Two 0x85 frames in one notification: warning off with sensitivity 1, then on with 2.
        watch.sends(ConnectedWatch.frame(0x85, 0x00, 0x21, 0, 0x20, 1) + ConnectedWatch.frame(0x85, 0x00, 0x21, 1, 0x20, 2))
        // Only the second frame turns the switch on, so this wait ends once the later state is
        // applied. Level 2 then shows that the first frame's level 1 did not stay.
        waitUntil { binding.toggleSwitch.isChecked }
        assertTrue(binding.toggleSwitch.isChecked)
        assertEquals(2, binding.viewModel!!.level.value)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
