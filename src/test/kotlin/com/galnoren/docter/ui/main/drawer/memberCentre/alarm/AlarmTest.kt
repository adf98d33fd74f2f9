/*
 * Opens the main screen straight at the alarm destination and checks that the displayed fragment
 * is AlarmFragment.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.alarm

import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarm page opens inside the main screen with its own view model. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    @Test
    fun opensTheAlarmPage() {
        SignedInApp.signIn("sleeper66")
        val activity = SignedInApp.open(R.id.alarm_fragment)
        val page = screen(activity)
        assertTrue(page is AlarmFragment)
        // requireView throws if the page has no view, so this click also confirms that the layout
        // was created.
        page.requireView().performClick()
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
