/*
 * Drives the member centre from the home screen's drawer. The first test opens the modify password
 * page from a row and returns with popBackStack. It then logs out through a confirmation dialog
 * and expects the welcome activity to start and the stored sid to be empty. The second test opens
 * device management from the drawer and then opens the reminders page from member centre's
 * notification row, with a watch MAC saved beforehand. After each navigation the tests poll for
 * the new destination or screen, because these changes are not immediate.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre

import android.view.View
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.start.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.FragmentMemberCentreBinding
import unnamed.PreferenceStore

/**
 * The drawer's member centre lists the member's pages; a row opens its page, and logging out
 * ends the session on the backend, clears what was stored and returns to the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class MemberCentreTest {
    @Test
    fun rowOpensItsPageAndLogoutReturnsToWelcome() {
        SignedInApp.signIn("member52")
        val activity = SignedInApp.open(R.id.home_fragment)
        activity.findViewById<View>(R.id.drawer_item_member_centre)!!.performClick()
        waitUntil { screen(activity) is MemberCentreFragment }
        // Kept as var because the back navigation replaces the page's view, and the old binding
        // would then point at a detached view.
        var binding = DataBindingUtil.getBinding<FragmentMemberCentreBinding>(screen(activity).requireView())!!
        binding.modifyPasswordItem.root.performClick()
        waitUntil { navController(activity).currentDestination!!.id == R.id.modify_password_fragment }
        assertEquals(R.id.modify_password_fragment, navController(activity).currentDestination!!.id)

        navController(activity).popBackStack()
        // Waiting for a non-null view makes sure the returned page has rebuilt its layout before a
        // new binding is fetched from it.
        waitUntil { screen(activity) is MemberCentreFragment && screen(activity).view != null }
        binding = DataBindingUtil.getBinding(screen(activity).requireView())!!
        binding.logoutItem.root.performClick()
        // The latest dialog is taken as the logout confirmation, and its positive button confirms
        // the logout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        // peek leaves the started intent in place, so nextStartedActivity below can still consume
        // and check it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After logout the stored session id is expected to read as empty.
        assertEquals("", PreferenceStore(app).getString("sid"))
    }

    @Test
    fun theMemberReachesDeviceManagementAndTheWatchRemindersByTaps() {
        SignedInApp.signIn("member16")
        // A watch MAC is stored before the home screen opens; with it present, the notification
        // row is expected to be visible.
        PreferenceStore(app).putString("watchMac", "00:11:22:33:44:55")
        val activity = SignedInApp.open(R.id.home_fragment)
        activity.findViewById<View>(R.id.drawer_item_device)!!.performClick()
        waitUntil { navController(activity).currentDestination!!.id == R.id.device_fragment }
        assertEquals(R.id.device_fragment, navController(activity).currentDestination!!.id)

        activity.findViewById<View>(R.id.drawer_item_member_centre)!!.performClick()
        waitUntil { screen(activity) is MemberCentreFragment && screen(activity).view != null }
        val binding = DataBindingUtil.getBinding<FragmentMemberCentreBinding>(screen(activity).requireView())!!
        assertEquals(View.VISIBLE, binding.notificationItem.root.visibility)
        binding.notificationItem.root.performClick()
        waitUntil { navController(activity).currentDestination!!.id == R.id.reminder_fragment }
        assertEquals(R.id.reminder_fragment, navController(activity).currentDestination!!.id)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
