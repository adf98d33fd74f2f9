/*
 * Drives the SpO2 screen end to end inside Robolectric against the class-wide backend rule. A
 * reading seeded through the API for today must appear in the list. A reading entered through the
 * add form must then be stored in the local database marked as uploaded, join the list and change
 * the day's average. The single test keeps a fixed order: sign in, seed, open the screen, add,
 * then check the database and the screen. Each check is waited for before it is asserted, because
 * the screen's contents are not there at once.
 */
package com.galnoren.docter.ui.main.measure.spo2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.ui.main.measure.spo2.add.SPO2AddFragment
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * The SpO2 screen lists the day's readings from the backend; the toolbar's add item opens
 * the entry form, whose confirmed reading is stored, uploaded, listed and averaged.
 */
@RunWith(RobolectricTestRunner::class)
class Spo2Test {
    /**
     * Shared application from SignedInApp; its DI container supplies the ApiService and
     * AppDatabase used below.
     */
    private val app = SignedInApp.app

    @Test
    fun listsAndAddsAReading() {
        // The current date as yyyy-MM-dd text is used both as the seeded reading's date and as the
        // database query key, so the whole test must run within one day.
        val today = LocalDate.now().toString()
        // Signing in comes before seeding because the seed call needs the session id read from
        // PreferenceStore under "sid".
        signIn("diver16")
        runBlocking {
            // Seeds 97 at 00:00:01 today straight on the backend; the list is expected to show
            // that time cut to hours and minutes, "00:00".
            app.di.direct.instance<ApiService>().updateSpo2(PreferenceStore(app).getString("sid"), "0", today, "00:00:01", "0", "97").execute()
        }
        val activity = SignedInApp.open(R.id.spo2_fragment)
        waitUntil { texts(screen(activity).requireView()).containsAll(listOf("00:00", "97")) }
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("00:00", "97")))

        // Fires the toolbar's add item as a tap would, with no flags.
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { screen(activity) is SPO2AddFragment }
        // The form is read by child position: child 1 must be the value field, and child 2 the
        // control whose click raises the AlertDialog that is confirmed next. Reordering the form
        // breaks these casts.
        val form = screen(activity).requireView() as android.view.ViewGroup
        (form.getChildAt(1) as EditText).setText("93")
        form.getChildAt(2).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val dao = app.di.direct.instance<AppDatabase>().spoDataDao2()
        // isUpload == 1 means the row was sent to the backend, so this waits for the upload as
        // well as the local insert.
        waitUntil { runBlocking { dao.getRecordsByAccountAndDate("diver16", today) }.any { it.spo2 == 93 && it.isUpload == 1 } }
        assertTrue(runBlocking { dao.getRecordsByAccountAndDate("diver16", today) }.any { it.spo2 == 93 && it.isUpload == 1 })
        waitUntil { screen(activity) is Spo2Fragment && texts(screen(activity).requireView()).containsAll(listOf("00:00", "97", "93")) }
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("00:00", "97", "93")))
        // Each title stands before its value: the latest reading, then the day's average.
        val info = activity.findViewById<View>(R.id.spo2_value_title)!!.parent as ViewGroup
        waitUntil { texts(info).contains("95") }
        // The average is (97 + 93) / 2 = 95, the mean of the seeded reading and the added one.
        assertEquals(listOf("SpO2", "93", "Average", "95"), texts(info))
    }

    companion object {
        /**
         * Class rule, so one backend serves the whole class; the get: target puts the annotation
         * on the getter, where JUnit looks for it.
         */
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
