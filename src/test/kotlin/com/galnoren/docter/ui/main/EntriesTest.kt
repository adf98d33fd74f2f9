package com.galnoren.docter.ui.main

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PreferenceStore

/**
 * The ECG, heart-rate monitor and alarm pages open from their drawer entries; a live exercise opens
 * from the exercise list that Home's exercise item shows, with the sport chosen there.
 */
@RunWith(RobolectricTestRunner::class)
class EntriesTest {
    @Test
    fun eachPageOpensFromItsEntry() {
        signIn("tapper25")
        PreferenceStore(SignedInApp.app).putString("watchMac", "AA:BB:CC:DD:EE:FF")
        val activity = SignedInApp.open(R.id.home_fragment)
        val pages = navController(activity)
        listOf(
            R.id.drawer_item_ecg to R.id.ecg_list_fragment,
            R.id.drawer_item_heart_rate_monitor to R.id.heart_rate_monitor_fragment,
            R.id.drawer_item_alarm to R.id.alarm_fragment
        ).forEach { (entry, page) ->
            activity.findViewById<View>(entry)!!.performClick()
            waitUntil { pages.currentDestination?.id == page }
            assertEquals(page, pages.currentDestination?.id)
        }

        repeat(3) { activity.onBackPressedDispatcher.onBackPressed() }
        val trends = activity.findViewById<RecyclerView>(R.id.trend_list)!!
        val exercise = { (0 until trends.childCount).map { trends.getChildAt(it) }.firstOrNull { texts(it).contains("Exercise") } }
        // The user swipes Home's items along until the exercise item shows.
        repeat(12) { if (exercise() == null) trends.scrollBy(trends.width / 3, 0).also { shadowOf(Looper.getMainLooper()).idle() } }
        exercise()!!.performClick()
        waitUntil { activity.findViewById<View>(R.id.start_button) != null }
        activity.findViewById<View>(R.id.start_button)!!.performClick()
        // The sports offered are the sport types; the second is running.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        waitUntil { pages.currentDestination?.id == R.id.exerciseOnlineFragment && texts(activity.window.decorView).contains("Running") }
        assertTrue(texts(activity.window.decorView).contains("Running"))
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
