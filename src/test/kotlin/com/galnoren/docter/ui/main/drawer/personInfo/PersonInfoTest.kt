/*
 * Writes a profile straight to the backend through ApiService, then opens home and the drawer's
 * personal info entry. It compares the page's visible texts with the expected label and value
 * pairs.
 */
package com.galnoren.docter.ui.main.drawer.personInfo

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.PreferenceStore

/** The drawer's personal info entry shows the member's profile as the backend holds it. */
@RunWith(RobolectricTestRunner::class)
class PersonInfoTest {
    @Test
    fun drawerEntryShowsTheProfileFromTheBackend() {
        SignedInApp.signIn("walker54")
        // The profile is stored before home opens, and execute() runs the call synchronously, so
        // the page can only load the stored values.
        app.di.direct.instance<ApiService>().updatePersonalInfo(
            PreferenceStore(app).getString("sid"), "Mira Lind", "female", "168", "59", "0", "1990-04-02",
            "walker54@example.org", "0912345678", "118", "76"
        ).execute()
        val activity = SignedInApp.open(R.id.home_fragment)
        activity.findViewById<View>(R.id.drawer_item_person_info)!!.performClick()
        // Shown values are formatted from what was stored: "female" appears as "Female" and
        // "1990-04-02" as "1990/04/02". texts lists labels and values in screen order.
        val profile = listOf("Name", "Mira Lind", "Gender", "Female", "Birthday", "1990/04/02", "Height (cm)", "168", "Weight (kg)", "59")
        waitUntil { screen(activity) is PersonInfoFragment && texts(screen(activity).requireView()) == profile }

        assertEquals(profile, texts(screen(activity).requireView()))
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
