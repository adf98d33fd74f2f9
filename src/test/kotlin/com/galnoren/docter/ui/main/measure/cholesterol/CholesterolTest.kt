/*
 * Both tests sign in as their own account, post one reading for today through the app's injected
 * ApiService, and then run the same check. That check opens the screen, waits for the posted value
 * to show, and taps the toolbar's add. The ClassRule backend serves both the upload and the
 * screen's fetch, and the upload is finished before the screen opens.
 */
package com.galnoren.docter.ui.main.measure.cholesterol

import android.content.Intent
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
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
import unnamed.ApiService
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * The cholesterol and uric acid screens list today's readings from the backend, and the
 * toolbar's add opens the meter app's store page when the app is absent.
 */
@RunWith(RobolectricTestRunner::class)
class CholesterolTest {

    @Test
    fun cholesterolListsTodaysReadingAndOpensTheMeterAppsStorePage() {
        signIn("climber4")
        upload { sid, today -> updateTotalCholesterol(sid, "1", today, "07:20:00", "187") }
        listsAndOpensStorePage(R.id.cholesterol_fragment, "187")
    }

    @Test
    fun uricAcidListsTodaysReadingAndOpensTheMeterAppsStorePage() {
        signIn("climber5")
        upload { sid, today -> updateUricAcid(sid, "1", today, "07:25:00", "6.8") }
        listsAndOpensStorePage(R.id.uric_acid_fragment, "6.8")
    }

    /**
     * Runs the given ApiService call with the sid that signIn stored and today's date in ISO form,
     * and executes it synchronously, so the reading is on the backend before the screen asks for
     * it.
     */
    private fun upload(call: ApiService.(String, String) -> retrofit2.Call<*>) = runBlocking {
        app.di.direct.instance<ApiService>().call(PreferenceStore(app).getString("sid"), LocalDate.now().toString()).execute()
    }

    private fun listsAndOpensStorePage(destination: Int, value: String) {
        val activity = open(destination)
        val root = screen(activity).requireView()
        // The screen fills in asynchronously, so the test polls until the posted value, such as
        // "187", is among the view tree's texts.
        waitUntil { texts(root).contains(value) }
        assertTrue(texts(root).contains(value))

        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        // Robolectric records started activities instead of launching them, so the intent that add
        // produced can be read back here and checked against the store URI.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.inventec.hc", started.dataString)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
