/*
 * Runs the drug-picking flow for a new western package against the class-wide backend rule.
 * drugScreen seeds the package through the API and tells MedicationRepository which package the
 * drugs are for. It then opens the medication list, which is expected to move on to DrugFragment
 * by itself. The test searches "metf", picks Metformin, sets dose 2 and a unit in the popup, and
 * checks the row. It then saves and reads the package back from the backend to see the name, dose
 * and unit stored.
 */
package com.galnoren.docter.ui.main.record.medication.add.drug

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.record.medication.MedicationFragment
import com.galnoren.docter.ui.main.record.medication.add.drug.add.DrugAddFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.DialogDrugInputBinding
import unnamed.FragmentDrugAddBinding
import unnamed.FragmentDrugBinding
import unnamed.ItemDrugBinding
import unnamed.MedicationRepository
import unnamed.PreferenceStore

/**
 * The drug search lists the matching drugs and the dose dialog adds the chosen one to the
 * package's drug list; saving the list uploads the package's drugs and returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
class DrugTest {
    /**
     * Getters, so each use is resolved afresh; a plain val would be read when the class is built,
     * before signIn stores the session id.
     */
    private val api get() = SignedInApp.app.di.direct.instance<ApiService>()
    private val sid get() = PreferenceStore(SignedInApp.app).getString("sid")

    /** A new western package, just added, whose drugs are to be chosen next: the list opens the drug screen. */
    private fun drugScreen(): MainActivity {
        signIn("patient34")
        // The rowId from the insert response identifies the package the chosen drugs attach to.
        val rowId = runBlocking {
            api.insertWesternMedicinePackage(sid, "0", "2026-12-01", "2026-12-30", "30", "0", "0", "Sugar pills", "08:00")
                .execute().body()!!.rowId
        }
        // Must run before the screen opens, since with this set the medication list leads straight
        // to DrugFragment.
        SignedInApp.app.di.direct.instance<MedicationRepository>().setAddDrugItem(rowId, 0)
        val activity = SignedInApp.open(R.id.medication_fragment)
        waitUntil { screen(activity) is DrugFragment }
        return activity
    }

    /**
     * Looks the binding up on each call, because the fragment shown changes after the search
     * screen and back.
     */
    private fun drugs(activity: MainActivity) =
        DataBindingUtil.getBinding<FragmentDrugBinding>(screen(activity).view!!)!!

    @Test
    fun searchesADrugAddsItWithItsDoseAndSavesThePackage() {
        val activity = drugScreen()
        // The list starts with one empty row; its first layout opens the search.
        val emptyRow = drugs(activity).recyclerView.getChildAt(0)
        DataBindingUtil.getBinding<ItemDrugBinding>(emptyRow)!!.firstLayout.performClick()
        waitUntil { screen(activity) is DrugAddFragment }

        val search = DataBindingUtil.getBinding<FragmentDrugAddBinding>(screen(activity).view!!)!!
        search.searchInput.setText("metf")
        // Compares the whole list, so Metformin must be the only match for "metf".
        waitUntil { texts(search.recyclerView) == listOf("Metformin") }
        assertEquals(listOf("Metformin"), texts(search.recyclerView))
        search.recyclerView.getChildAt(0).performClick()

        // The dose input is the latest popup window, and its binding is taken from that popup's
        // content view.
        val dialog = DataBindingUtil.getBinding<DialogDrugInputBinding>(shadowOf(SignedInApp.app).latestPopupWindow.contentView)!!
        dialog.doseInput.setText("2")
        dialog.unitButton.performClick()
        // The unit button raises a dialog; submitting its default choice sets the unit, which is
        // expected to be tablet.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.performClick()
        dialog.submitButton.performClick()

        waitUntil { screen(activity) is DrugFragment }
        val list = drugs(activity).recyclerView
        waitUntil { texts(list).contains("Metformin") }
        // One row holds the name, the dose and the unit, in that order.
        assertEquals(listOf("Metformin", "2", "tablet"), texts(list.getChildAt(0)))

        drugs(activity).confirmButton.performClick()
        waitUntil { screen(activity) is MedicationFragment }
        // single() at both levels: exactly one package holding exactly one drug. chinese_name is
        // the field that carries the drug's name here.
        val stored = runBlocking { api.searchWesternMedicinePackage(sid).execute().body()!!.data.single().package_content!!.single() }
        assertEquals(listOf("Metformin", "2", "tablet"), listOf(stored.chinese_name, stored.dose, stored.unit))
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
