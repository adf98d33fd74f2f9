/*
 * Checks the package detail screen against the class-wide fake backend. openPackage seeds one
 * western package through the API, with a drug and a taking recorded for today, and opens it from
 * the medication list. Each test then reads the screen or makes an edit and reads the package from
 * the server again. Edits go out only after the screen's question is accepted, so confirm() clicks
 * through it, and stored values are read once the list screen is back.
 */
package com.galnoren.docter.ui.main.record.medication.content

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.record.medication.MedicationFragment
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.DialogReminderTimeBinding
import unnamed.FragmentMedicationContentBinding
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * A tapped package shows its details, reminder times (those taken today marked) and drugs,
 * and a new frequency of taking, once confirmed, is stored on the server; emptied reminder times
 * are sent only after the screen asked.
 */
@RunWith(RobolectricTestRunner::class)
class MedicationContentTest {
    /**
     * A getter, so each use looks up the ApiService in the app's DI container at that moment
     * rather than once when the test object is built.
     */
    private val api get() = SignedInApp.app.di.direct.instance<ApiService>()
    /**
     * Also a getter, so the session id comes from preferences on each use and is the one signIn
     * stored. openPackage therefore signs in before any API call.
     */
    private val sid get() = PreferenceStore(SignedInApp.app).getString("sid")

    /**
     * Signs in with one western package holding one drug, its 20:00 reminder taken today, and opens
     * it from the medication list.
     */
    private fun openPackage(account: String): Pair<MainActivity, FragmentMedicationContentBinding> {
        signIn(account)
        runBlocking {
            // The insert answers with the new row id. The next two calls need it to attach a drug
            // to this package and record a taking.
            val rowId = api.insertWesternMedicinePackage(sid, "0", "2026-12-01", "2026-12-30", "30", "0", "1", "Heart pills", "08:00,20:00")
                .execute().body()!!.rowId
            api.updateWesternPackageContent(rowId, "W004", "1", "tablet").execute()
            // The taking is at 20:00 and dated today, so the screen marks that reminder as taken
            // and leaves 08:00 unmarked.
            api.updateWesternPackageTakingTime(sid, rowId, LocalDate.now().toString(), "20:00").execute()
        }
        val activity = SignedInApp.open(R.id.medication_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)!!
        // The list fills only once the server answers. Clicking before the package's name shows
        // would find no child at index 0.
        waitUntil { texts(list).contains("Heart pills") }
        list.getChildAt(0).performClick()
        waitUntil { screen(activity) is MedicationContentFragment }
        return activity to DataBindingUtil.getBinding(screen(activity).view!!)!!
    }

    /** Confirms the question the screen asks before it sends an edit. */
    private fun confirm() {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
    }

    @Test
    fun showsThePackageAndStoresANewFrequency() {
        val (activity, content) = openPackage("patient36")
        val details = listOf("Heart pills", "30 days", "2026-12-01", "2026-12-30", "Twice a day")
        // Details and drugs fill in separately, so the wait covers both before anything is
        // asserted. The message arguments below print the texts found if an assertion fails.
        waitUntil { texts(content.root).containsAll(details) && texts(content.recycler).isNotEmpty() }
        assertTrue(texts(content.root).toString(), texts(content.root).containsAll(details))
        assertEquals(listOf("08:00", "20:00 taken"), texts(content.recyclerReminderTime))
        assertTrue(texts(content.recycler).toString(), texts(content.recycler).containsAll(listOf("Amlodipine", "1", "tablet")))

        content.frequencyButton.performClick()
        // The frequency picker is the first NumberPicker in the window. Its value 2 is expected
        // back from the server as frequency_of_taking "2".
        views(activity.window.decorView).filterIsInstance<NumberPicker>().first().value = 2
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        confirm()

        waitUntil { screen(activity) is MedicationFragment }
        val stored = runBlocking { api.searchWesternMedicinePackage(sid).execute().body()!!.data.single() }
        assertEquals("2" to "08:00,20:00", stored.frequency_of_taking to stored.reminder_time)
    }

    @Test
    fun clearsTheReminderTimesOnlyAfterAsking() {
        val (activity, content) = openPackage("patient36b")
        content.reminderTimeButton.performClick()
        // Every slot of the time dialog is still unset: the new reminder time is empty.
        DataBindingUtil.getBinding<DialogReminderTimeBinding>(shadowOf(SignedInApp.app).latestPopupWindow.contentView)!!
            .confirmButton.performClick()
        // Runs every pending main-thread task, so any upload queued by the dialog's confirm button
        // would happen before the server is checked. Finding the seeded reminder times still
        // stored shows that nothing is sent before the question is answered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("08:00,20:00", runBlocking { api.searchWesternMedicinePackage(sid).execute().body()!!.data.single().reminder_time })
        confirm()

        waitUntil { screen(activity) is MedicationFragment }
        assertEquals("", runBlocking { api.searchWesternMedicinePackage(sid).execute().body()!!.data.single().reminder_time })
    }

    /**
     * One backend serves both tests. Each test signs in with its own account, and its single()
     * lookups rely on that account holding only the package that test made.
     */
    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
