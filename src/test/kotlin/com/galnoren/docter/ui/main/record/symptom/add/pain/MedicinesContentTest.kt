/*
 * Robolectric test that seeds one Western medicine package holding one drug through the API
 * client, then drives the medicine chooser to check the package screen and the drug detail.
 * Seeding happens after sign-in against the class-wide backend rule, because the package calls
 * need the stored sid. The UI part only shows what the backend returns, so every expected string
 * comes from the seeded values or the backend's drug data. The waits poll until the asynchronous
 * loads have drawn those strings.
 */
package com.galnoren.docter.ui.main.record.symptom.add.pain

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class MedicinesContentTest {
    /**
     * A medicine package opened from the pain step's chooser shows its header, reminder times and its
     * drugs as the backend holds them; a tapped drug opens its detail (names, form, indications,
     * ingredient).
     */
    @Test
    fun showsThePackageAndOpensADrug() {
        SignedInApp.signIn("pharma1")
        // The API client comes from the app's Kodein container, so it talks to the same backend
        // the screens use; signIn has already saved the sid to preferences.
        val api = SignedInApp.app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(SignedInApp.app).getString("sid")
        runBlocking {
            // The rowId from the insert response ties the drug added on the next call to this
            // package; !! fails the test if the body is missing.
            val rowId = api.insertWesternMedicinePackage(sid, "0", "2026-12-01", "2026-12-30", "30", "0", "1", "Heart pills", "08:00,20:00")
                .execute().body()!!.rowId
            api.updateWesternPackageContent(rowId, "W004", "1", "tablet").execute()
        }
        val activity = SignedInApp.open(R.id.chooseMedicineFragment)
        val packages = SignedInApp.screen(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Exactly one row is expected because this account has only the single seeded package;
        // clicking its item_layout opens the package screen.
        waitUntil { packages.childCount == 1 }
        packages.getChildAt(0).findViewById<View>(R.id.item_layout)!!.performClick()

        // Amlodipine is not among the seeded values, so its appearance shows that the drug list
        // has loaded from the backend for code W004.
        waitUntil { texts(activity.window.decorView).contains("Amlodipine") }
        val page = texts(activity.window.decorView)
        assertTrue(page.toString(), page.containsAll(listOf("Heart pills", "Western medicine", "2026-12-01", "2026-12-30", "Twice a day", "08:00", "20:00", "tablet")))

        val drugs = activity.findViewById<RecyclerView>(R.id.list_view)!!
        drugs.getChildAt(0).performClick()
        // Both conditions are needed because the destination can switch before the drug detail has
        // loaded its indications.
        waitUntil { navController(activity).currentDestination?.id == R.id.drugInfoFragment && texts(activity.window.decorView).contains("High blood pressure") }
        assertEquals(R.id.drugInfoFragment, navController(activity).currentDestination?.id)
        val shown = texts(activity.window.decorView)
        // Substring matches are used because these labels may appear inside longer texts.
        listOf("Amlodipine", "Amlodipine besylate", "Tablet", "Amlodipine 5 mg").forEach { assertTrue(it, shown.any { t -> t.contains(it) }) }
    }

    companion object {
        /**
         * A class rule, so one backend is applied around every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
