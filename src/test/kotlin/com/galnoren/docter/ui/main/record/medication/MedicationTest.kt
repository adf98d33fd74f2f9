/*
 * Checks the medication list against the class-wide backend. One western package and one Chinese
 * package are seeded through the API. Each tab must list only its own package as name, date range
 * and times. A tapped row must navigate to the detail screen and leave that package in
 * MainViewModel's pendingRefresh, and the toolbar's add item must open the add screen. After each
 * navigation the main looper is idled, so the NavController's destination is current before it is
 * read.
 */
package com.galnoren.docter.ui.main.record.medication

import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import unnamed.ApiService
import unnamed.MainViewModel
import unnamed.PreferenceStore

/**
 * The medication screen lists the user's western packages, the Chinese tab lists the Chinese
 * ones, a tapped package opens its details, and the toolbar's add action opens the add screen.
 */
@RunWith(RobolectricTestRunner::class)
class MedicationTest {
    @Test
    fun listsThePackagesOfEachTabAndOpensTheAddScreen() {
        signIn("patient32")
        runBlocking {
            val api = SignedInApp.app.di.direct.instance<ApiService>()
            val sid = PreferenceStore(SignedInApp.app).getString("sid")
            // The arguments pass as they stand; the list is expected to show the name, the start
            // and end dates joined by " - ", and the times string unchanged.
            api.insertWesternMedicinePackage(sid, "0", "2026-12-01", "2026-12-30", "30", "0", "2", "Heart pills", "08:00,20:00").execute()
            api.insertChineseMedicinePackage(sid, "1", "2026-12-01", "2026-12-10", "10", "1", "1", "Ginger tea", "09:00").execute()
        }
        val activity = SignedInApp.open(R.id.medication_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)!!
        waitUntil { texts(list).contains("Heart pills") }
        assertEquals(listOf("Heart pills", "2026-12-01 - 2026-12-30", "08:00,20:00"), texts(list))

        // Tab 1 holds the Chinese packages; selecting it must replace the western row with the
        // Chinese one.
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.apply { selectTab(getTabAt(1)) }
        waitUntil { texts(list).contains("Ginger tea") }
        assertEquals(listOf("Ginger tea", "2026-12-01 - 2026-12-10", "09:00"), texts(list))

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Navigation is read after idling; checked before that, the destination could still be the
        // list.
        assertEquals(R.id.medicationContentFragment, navController(activity).currentDestination!!.id)
        // The detail screen gets the tapped package, marked with the tab it came from.
        val chosen = activity.viewModels<MainViewModel>().value.pendingRefresh.value as SearchMedicationResponse.Data
        assertEquals("Ginger tea" to 1, chosen.drug_packaging_name to chosen.type_name)
        // Back to the list, so the add item fired next is the list screen's own.
        navController(activity).popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.medicationAddFragment, navController(activity).currentDestination!!.id)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
