/*
 * Opens the About page through the home screen's drawer entry, taps its shop view and expects an
 * ACTION_VIEW intent whose URI host is the shop site.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.about

import android.content.Intent
import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's About entry opens the about page, whose shop link opens in the browser. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun drawerEntryOpensAboutAndItsLinkOpensTheBrowser() {
        SignedInApp.signIn("reader58")
        val activity = SignedInApp.open(R.id.home_fragment)
        activity.findViewById<View>(R.id.drawer_item_about)!!.performClick()
        waitUntil { screen(activity) is AboutFragment }

        screen(activity).requireView().findViewById<View>(R.id.shop)!!.performClick()
        // nextStartedActivity consumes the most recent started intent and is null if the tap
        // started nothing, which would fail at the next line.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("www.shop-site.example", opened.data!!.host)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
