/*
 * Drives the blood sugar screens in MainActivity against the backend class rule. The first test
 * seeds a reading through ApiService, checks the list, adds a reading through the form and its
 * confirmation dialog, checks the Room DAO, and opens a reading's detail. The other two open the
 * entry form directly and check that its two refusals store nothing.
 */
package com.galnoren.docter.ui.main.measure.bloodSugar

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.ui.main.measure.bloodSugar.add.BloodSugarAddFragment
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
 * The blood sugar screen lists the day's readings from the backend; the toolbar's add item
 * opens the entry form, whose confirmed reading is stored, uploaded and listed; a tapped reading
 * opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class BloodSugarTest {
    /**
     * The same application instance SignedInApp signs in to, used for DI and resources.
     */
    private val app = SignedInApp.app

    @Test
    fun listsAddsAndShowsAReading() {
        val today = LocalDate.now().toString()
        signIn("taster11")
        runBlocking {
            // A reading of 104 at 07:20:00 today; the detail test below expects it to show as
            // "07:20".
            app.di.direct.instance<ApiService>().updateBloodSugar(PreferenceStore(app).getString("sid"), "0", today, "07:20:00", "1", "104").execute()
        }
        val activity = SignedInApp.open(R.id.blood_sugar_fragment)
        waitUntil { texts(screen(activity).requireView()).contains("104") }
        assertTrue(texts(screen(activity).requireView()).contains("104"))

        // Unlike blood pressure, blood sugar's toolbar has its own add item.
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { screen(activity) is BloodSugarAddFragment }
        val form = screen(activity).requireView()
        // These two clicks give the reading its time slot: the test without them is refused for
        // lacking one. btnSubmit is found on the activity, not in the form's view.
        form.findViewById<android.view.View>(R.id.cancel_button)!!.performClick()
        activity.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        form.findViewById<EditText>(R.id.input_field)!!.setText("126")
        form.findViewById<android.view.View>(R.id.button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val dao = app.di.direct.instance<AppDatabase>().bloodSugarDataDao()
        // Waits for a row with value 126 that is marked uploaded.
        waitUntil { runBlocking { dao.findByAccountAndDate("taster11", today) }.any { it.value == 126 && it.isUpload == 1 } }
        assertTrue(runBlocking { dao.findByAccountAndDate("taster11", today) }.any { it.value == 126 && it.isUpload == 1 })
        waitUntil { screen(activity) is BloodSugarFragment && texts(screen(activity).requireView()).contains("126") }
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("104", "126")))

        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Two rows: the seeded 104 and the added 126.
        waitUntil { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("104") }.performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.blood_sugar_content_fragment }
        // The detail shows the time without seconds.
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("07:20", "104")))
    }

    /** The entry form's check: a reading without a time slot is refused with its message, and nothing is stored. */
    @Test
    fun refusesAReadingWithoutASlot() {
        signIn("taster12")
        val activity = SignedInApp.open(R.id.blood_sugar_add_fragment)
        val form = screen(activity).requireView()
        form.findViewById<EditText>(R.id.input_field)!!.setText("131")
        // No slot was chosen before submitting.
        form.findViewById<android.view.View>(R.id.button)!!.performClick()
        // Idles the main looper so the refusal message is on screen before the checks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.time_slot_cannot_be_null)))
        // Refused before the confirmation dialog, so no dialog was ever shown.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(emptyList<Any>(), runBlocking { app.di.direct.instance<AppDatabase>().bloodSugarDataDao().findByAccountAndDate("taster12", LocalDate.now().toString()) })
    }

    /** The entry form's check on the value: a reading that is not a whole number is refused with its message, and nothing is stored. */
    @Test
    fun refusesAReadingThatIsNotAWholeNumber() {
        signIn("taster13")
        val activity = SignedInApp.open(R.id.blood_sugar_add_fragment)
        val form = screen(activity).requireView()
        form.findViewById<android.view.View>(R.id.cancel_button)!!.performClick()
        activity.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        // 98.5 is refused because the value must be a whole number, even though a slot was chosen.
        form.findViewById<EditText>(R.id.input_field)!!.setText("98.5")
        form.findViewById<android.view.View>(R.id.button)!!.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.blood_sugar_value_cannot_be_null)))
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(emptyList<Any>(), runBlocking { app.di.direct.instance<AppDatabase>().bloodSugarDataDao().findByAccountAndDate("taster13", LocalDate.now().toString()) })
    }

    /**
     * One backend serves all three tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
