/*
 * Exercises the blood pressure screens in MainActivity against the backend class rule: the list,
 * the chart, the detail, the manual entry form, the week view and the meter sync paths. Readings
 * are seeded through ApiService with the sid that signIn stored, or entered through the form.
 * Results are read from the views with waitUntil and from the Room DAO. The helpers at the end
 * share one path: chooseAdd opens the add popup from the toolbar, popupView waits for the latest
 * popup window to show, and enterByHand chains both to store one reading.
 */
package com.galnoren.docter.ui.main.measure.bloodPressure

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.home.HomeFragment
import com.galnoren.docter.ui.main.measure.bloodPressure.content.BloodPressureContentFragment
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiService
import unnamed.DATE_SHOW_FORMAT
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * Each test signs in under its own user name, so the shared backend and database rows stay apart
 * between tests.
 */
@RunWith(RobolectricTestRunner::class)
class BloodPressureTest {

    /** Today's reading from the backend is listed and charted, and tapping it opens its detail. */
    @Test
    fun listsTodaysReadingAndOpensItsDetail() {
        signIn("rower12")
        runBlocking {
            // A reading of 128/82 with pulse 71, dated today.
            app.di.direct.instance<ApiService>().updateBloodPressure(PreferenceStore(app).getString("sid"), LocalDate.now().toString(), "08:30:00", "0", "128", "82", "71", "-1", "-1").execute()
        }
        val activity = open(R.id.blood_pressure_fragment)
        val root = screen(activity).requireView()
        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)!!
        // "46" is 128 − 82, the difference between sys and dia, shown on the row next to the
        // reading.
        waitUntil { list.childCount > 0 && texts(list).containsAll(listOf("128/82", "71", "46")) }
        assertTrue(texts(list).containsAll(listOf("128/82", "71", "46")))

        // The first row is today's only reading.
        list.getChildAt(0).performClick()
        waitUntil { screen(activity) is BloodPressureContentFragment }
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("128/82", "71")))
    }

    /** The toolbar's add entry offers manual entry; the reading is stored, uploaded and listed. */
    @Test
    fun entersAReadingByHandAndListsIt() {
        signIn("skater5")
        val activity = open(R.id.blood_pressure_fragment)
        // option_two is the manual entry path; option_one is the sync path used by the later
        // tests.
        chooseAdd(activity, R.id.option_two)
        waitUntil { screen(activity) is com.galnoren.docter.ui.main.measure.bloodPressure.add.BloodPressureAddFragment }
        val form = screen(activity).requireView()
        form.findViewById<EditText>(R.id.sys_input)!!.setText("135")
        form.findViewById<EditText>(R.id.dia_input)!!.setText("88")
        form.findViewById<EditText>(R.id.heart_rate_input)!!.setText("64")
        form.findViewById<View>(R.id.save_button)!!.performClick()
        // Saving shows a confirmation popup; only its confirm button stores the reading.
        popupView(R.id.confirm_button).performClick()

        val dao = app.di.direct.instance<AppDatabase>().bloodPressureDao()
        // isUpload == 1 shows the row was stored and then uploaded.
        waitUntil { runBlocking { dao.findAllByAccountAndDate("skater5", LocalDate.now().toString()) }.firstOrNull()?.isUpload == 1 }
        assertEquals(listOf(Triple(135, 88, 64)), runBlocking { dao.findAllByAccountAndDate("skater5", LocalDate.now().toString()) }.map { Triple(it.sys, it.dia, it.heartRate) })
        // After confirming, the form returns to the list, which must show the new reading.
        waitUntil { screen(activity) is BloodPressureFragment && texts(screen(activity).requireView()).contains("135/88") }
        assertTrue(texts(screen(activity).requireView()).contains("135/88"))
    }

    /** A reading without SYS is refused with its message before any confirmation, and nothing is stored. */
    @Test
    fun refusesAReadingWithoutSys() {
        signIn("skater6")
        val activity = open(R.id.blood_pressure_fragment)
        chooseAdd(activity, R.id.option_two)
        waitUntil { screen(activity) is com.galnoren.docter.ui.main.measure.bloodPressure.add.BloodPressureAddFragment }
        val form = screen(activity).requireView()
        // Sys is left empty on purpose; dia and heart rate are filled so that only sys is missing.
        form.findViewById<EditText>(R.id.dia_input)!!.setText("88")
        form.findViewById<EditText>(R.id.heart_rate_input)!!.setText("64")
        form.findViewById<View>(R.id.save_button)!!.performClick()

        val refusal = activity.getString(R.string.sys_cannot_be_null)
        waitUntil { texts(activity.window.decorView).contains(refusal) }
        assertTrue(texts(activity.window.decorView).contains(refusal))
        // The refusal comes before the confirmation popup, so no popup with a confirm button was
        // shown.
        assertTrue(shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.confirm_button) == null)
        assertEquals(0, runBlocking { app.di.direct.instance<AppDatabase>().bloodPressureDao().findAllByAccountAndDate("skater6", LocalDate.now().toString()) }.size)
    }

    /** Syncing by the meter app without it installed asks which hand and opens the app's store page. */
    @Test
    fun syncingWithoutTheMeterAppOpensItsStorePage() {
        signIn("diver9")
        val activity = open(R.id.blood_pressure_fragment)
        chooseAdd(activity, R.id.option_one)
        // The right hand is stored as "1" under handParts.
        popupView(R.id.right_hand).performClick()

        assertEquals("1", PreferenceStore(app).getString("handParts"))
        // With the meter app absent, the next started activity is an ACTION_VIEW of its store
        // page.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.inventec.hc", started.dataString)
    }

    /** A reading from the backend and two entered by hand show once each in the list and the chart after leaving and reopening the screen twice. */
    @Test
    fun showsEachReadingOnceAfterReopening() {
        signIn("rower15")
        runBlocking {
            // Dated today at 00:00:00, so it comes before the two readings entered by hand during
            // the test.
            app.di.direct.instance<ApiService>().updateBloodPressure(PreferenceStore(app).getString("sid"), LocalDate.now().toString(), "00:00:00", "0", "118", "76", "69", "-1", "-1").execute()
        }
        val activity = open(R.id.blood_pressure_fragment)
        enterByHand(activity, "135", "88")
        enterByHand(activity, "141", "92")
        // Leaving and reopening twice checks that reloading the screen doesn't add the same
        // readings to the list again.
        repeat(2) {
            activity.onBackPressed()
            waitUntil { screen(activity) is HomeFragment }
            navController(activity).navigate(R.id.action_home_fragment_to_blood_pressure_fragment)
            waitUntil { screen(activity) is BloodPressureFragment }
        }

        val root = screen(activity).requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycler)!!
        // Matches only "sys/dia" texts, so dates and other numbers on the rows are ignored.
        val reading = Regex("\\d+/\\d+")
        waitUntil { texts(list).count { it.matches(reading) } >= 3 }
        assertEquals(listOf("118/76", "135/88", "141/92"), texts(list).filter { it.matches(reading) })
        // The chart tab is the clickable TextView whose text is the chart string.
        views(root).first { it is TextView && it.text.toString() == activity.getString(R.string.chart) && it.hasOnClickListeners() }.performClick()
        val chart = views(root).filterIsInstance<LineChart>().single()
        waitUntil { chart.data?.dataSetCount ?: 0 > 0 }
        // The first data set holds the sys values, one point per reading: 118, 135 and 141.
        assertEquals(listOf(118f, 135f, 141f), chart.data.getDataSetByIndex(0).let { sys -> (0 until sys.entryCount).map { sys.getEntryForIndex(it).y } })
    }

    /** The week view heads each day with its date and count, and a tapped header opens that day's readings. */
    @Test
    fun weekHeadsEachDayAndOpensIt() {
        signIn("rower17")
        runBlocking {
            // Two readings on the same day, so the week view groups them under one header with
            // count 2.
            listOf("07:10:00" to "118", "19:45:00" to "131").forEach { (time, sys) ->
                app.di.direct.instance<ApiService>().updateBloodPressure(PreferenceStore(app).getString("sid"), LocalDate.now().toString(), time, "0", sys, "80", "70", "-1", "-1").execute()
            }
        }
        val activity = open(R.id.blood_pressure_fragment)
        val root = screen(activity).requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycler)!!
        // The day's list first, so that its late answer can't replace the week's.
        waitUntil { texts(list).containsAll(listOf("118/80", "131/80")) }
        root.findViewById<View>(R.id.week)!!.performClick()
        val today = LocalDate.now().format(DATE_SHOW_FORMAT)
        // The header shows today's date and the count 2.
        waitUntil { texts(list).containsAll(listOf(today, "2")) }
        // The header row has exactly three non-empty texts: the arrow, the date and the count.
        assertEquals(listOf("›", today, "2"), texts(list.getChildAt(0)).filter { it.isNotEmpty() })

        list.getChildAt(0).performClick()
        // Tapping the header expands it: one header plus two readings makes three items.
        waitUntil { list.adapter!!.itemCount == 3 }
        // Scrolled so that both reading rows are laid out and their texts can be read.
        list.scrollToPosition(2)
        waitUntil { texts(list).containsAll(listOf("118/80", "131/80")) }
        assertTrue(texts(list).containsAll(listOf("118/80", "131/80")))
    }

    /** The "<" on the date bar shows the previous day on every measurement screen. */
    @Test
    fun previousGoesBackADayOnEveryMeasurementScreen() {
        signIn("rower18")
        val yesterday = LocalDate.now().minusDays(1).format(DATE_SHOW_FORMAT)
        // Each of these six screens has the "<" button on its date bar.
        listOf(R.id.blood_pressure_fragment, R.id.blood_sugar_fragment, R.id.cholesterol_fragment, R.id.uric_acid_fragment, R.id.spo2_fragment, R.id.temperature_fragment).forEach { destination ->
            val root = screen(open(destination)).requireView()
            views(root).first { it is TextView && it.text.toString() == "<" }.performClick()
            waitUntil { texts(root).any { it.startsWith(yesterday) } }
            // The message is the destination's resource name, so a failure shows which screen
            // stayed on today.
            assertTrue(app.resources.getResourceEntryName(destination), texts(root).any { it.startsWith(yesterday) })
        }
    }

    /** Enters [sys]/[dia] through the toolbar's manual entry and waits until the list shows it. */
    private fun enterByHand(activity: MainActivity, sys: String, dia: String) {
        chooseAdd(activity, R.id.option_two)
        waitUntil { screen(activity) is com.galnoren.docter.ui.main.measure.bloodPressure.add.BloodPressureAddFragment }
        val form = screen(activity).requireView()
        form.findViewById<EditText>(R.id.sys_input)!!.setText(sys)
        form.findViewById<EditText>(R.id.dia_input)!!.setText(dia)
        form.findViewById<EditText>(R.id.heart_rate_input)!!.setText("64")
        form.findViewById<View>(R.id.save_button)!!.performClick()
        popupView(R.id.confirm_button).performClick()
        waitUntil { screen(activity) is BloodPressureFragment && texts(screen(activity).requireView()).contains("$sys/$dia") }
    }

    /** Syncing the paired meter asks the meter SDK's DeviceManager, whose access key check refuses an app without a key. */
    @Test
    fun syncingThePairedMeterIsRefusedWithoutTheSdkKey() {
        signIn("diver10")
        // A stored meter address sends option_one to the paired meter instead of the app store.
        PreferenceStore(app).putString("bloodPressureMac", "00:11:22:33:44:55")
        val activity = open(R.id.blood_pressure_fragment)
        screen(activity).requireView().findViewById<View>(R.id.week)!!.performClick()
        chooseAdd(activity, R.id.option_one)
        popupView(R.id.left_hand).performClick()

        val failed = activity.getString(R.string.ble_connect_fail)
        // The refusal reaches the user as the ble_connect_fail toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }

    private fun chooseAdd(activity: MainActivity, option: Int) {
        // The add popup hangs off the toolbar item with id share, which is triggered directly
        // instead of by a click on its view.
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.share, 0)
        popupView(option).performClick()
    }

    /** The view [id] of the popup window shown last, once it shows. */
    private fun popupView(id: Int): View {
        // Waits until the latest popup is showing and holds the view, since popups appear after
        // posted work.
        waitUntil { shadowOf(app).latestPopupWindow?.run { isShowing && contentView.findViewById<View>(id) != null } == true }
        return shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(id)!!
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
