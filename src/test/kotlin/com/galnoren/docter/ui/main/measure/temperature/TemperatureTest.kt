/*
 * Checks the temperature screen against the class-wide backend. A 36.6 reading seeded for 06:40
 * today must appear once the screen is switched from its chart to its list. Then 37.9, typed into
 * the add form and confirmed in a popup, must join it. The order matters: sign in before seeding,
 * since seeding needs the stored session id, and switch to the list before reading its texts.
 */
package com.galnoren.docter.ui.main.measure.temperature

import android.widget.EditText
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.measure.temperature.add.TemperatureAddFragment
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * The temperature screen lists the day's readings from the backend; the toolbar's add item
 * opens the entry form, whose confirmed reading is uploaded and listed.
 */
@RunWith(RobolectricTestRunner::class)
class TemperatureTest {
    private val app = SignedInApp.app

    @Test
    fun listsAndAddsAReading() {
        val today = LocalDate.now().toString()
        signIn("nurse18")
        runBlocking {
            // Seeds through the API with today's yyyy-MM-dd date; the list is expected to show the
            // time cut to "06:40".
            app.di.direct.instance<ApiService>().updateBodyTemperature(PreferenceStore(app).getString("sid"), "0", today, "06:40:00", "0", "36.6").execute()
        }
        val activity = SignedInApp.open(R.id.temperature_fragment)
        // Without this the screen stays on its chart, and the texts checked below never show.
        showList(activity)
        waitUntil { texts(screen(activity).requireView()).contains("06:40") }
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("06:40", "36.6")))

        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { screen(activity) is TemperatureAddFragment }
        // Form children by position: child 1 must be the value field, and child 2 the button that
        // raises the confirmation popup.
        val form = screen(activity).requireView() as android.view.ViewGroup
        (form.getChildAt(1) as EditText).setText("37.9")
        form.getChildAt(2).performClick()
        // Runs the pending main-looper work so the popup is showing before its confirm button is
        // looked up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        org.robolectric.Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()

        // Waits for the return to the list with 37.9 in it; the assert then also requires the
        // seeded 36.6 to remain.
        waitUntil { screen(activity) is TemperatureFragment && texts(screen(activity).requireView()).containsAll(listOf("06:40", "37.9")) }
        assertTrue(texts(screen(activity).requireView()).containsAll(listOf("06:40", "36.6", "37.9")))
    }

    /** The screen opens on its chart; its caption switches to the list. */
    private fun showList(activity: com.galnoren.docter.ui.main.MainActivity) {
        // The caption is matched by its text and by having a click listener, so a plain label
        // reading "List" is skipped; first() below throws if none is found.
        waitUntil { views(screen(activity).requireView()).any { it is android.widget.TextView && it.text.toString() == "List" && it.hasOnClickListeners() } }
        views(screen(activity).requireView()).first { it is android.widget.TextView && it.text.toString() == "List" && it.hasOnClickListeners() }.performClick()
    }

    companion object {
        /**
         * One backend per class, shared by every test in it.
         */
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
