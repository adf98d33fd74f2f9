/*
 * Robolectric test of choosing a Chinese medicine package inside the pain step of a symptom entry.
 * It seeds two packages through the API, then opens the pain step with an entry prefilled on the
 * activity's MainViewModel. It switches the step to medication and goes to the chooser. There it
 * checks the tab list, the search filter and the tick-and-confirm flow, then returns to the pain
 * step, completes it and saves. The final assertions read that same view model entry, so they
 * check what the UI wrote into it.
 */
package com.galnoren.docter.ui.main.record.symptom.add.pain.chooseMedicine

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.MainViewModel
import unnamed.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class ChooseMedicineTest {
    /**
     * The pain step with medication: the chooser lists the backend's Chinese packages, the search
     * narrows them, the ticked one goes into the entry and the pain step then saves and goes on.
     */
    @Test
    fun chosenPackageGoesIntoThePainStep() {
        SignedInApp.signIn("pharma2")
        val api = SignedInApp.app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(SignedInApp.app).getString("sid")
        val herbal = runBlocking {
            listOf("Herbal tea", "Ginseng drops").forEach {
                api.insertChineseMedicinePackage(sid, "0", "2026-12-01", "2026-12-30", "30", "0", "1", it, "08:00").execute()
            }
            // This lists all of the account's Chinese packages and keeps the one named Herbal tea
            // for its backend-assigned package_id; single throws if that name is missing or
            // repeated.
            api.searchChinesePackage(sid).execute().body()!!.data.single { it.drug_packaging_name == "Herbal tea" }
        }
        val activity = SignedInApp.open(R.id.symptomAddPainFragment)
        // ViewModelProvider on the activity returns the activity-scoped MainViewModel, the same
        // object the final assertions read. The earlier steps' fields are set on it directly
        // instead of driving those screens.
        val entry = ViewModelProvider(activity)[MainViewModel::class.java].personInfo.apply {
            name.value = "Cough"; bodyParts.value = "Face"; bodyPartsCode.value = "1"; woundStatus.value = "0"; picture_num.value = ""
        }
        // page is a function rather than a value because the current screen fragment changes after
        // each navigation.
        fun page() = SignedInApp.screen(activity).requireView()
        // single fails when no button, or more than one, carries the label, so a wrong label
        // cannot be pressed silently.
        fun press(label: String) = views(page()).filterIsInstance<ThemedButton>().single { it.text == label }.performClick()
        press(activity.getString(R.string.pain_use_drugs_text))
        views(page()).filterIsInstance<MaterialButton>().single { it.text == activity.getString(R.string.choose_medicine) }.performClick()
        waitUntil { SignedInApp.screen(activity) is ChooseMedicineFragment }

        // Tab 1 holds the Chinese packages; waiting for two rows confirms that both seeded
        // packages loaded before the search runs.
        page().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        val list = page().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 2 }
        page().findViewById<EditText>(R.id.search_input)!!.setText("Herb")
        // The search text Herb matches only Herbal tea, so the list shrinks to one row.
        waitUntil { list.childCount == 1 }
        // Empty texts from the row's other views are dropped, so only the name is compared.
        assertEquals(listOf("Herbal tea"), texts(list).filter { it.isNotEmpty() })
        list.getChildAt(0).findViewById<View>(R.id.check_box)!!.performClick()
        page().findViewById<View>(R.id.button)!!.performClick()

        waitUntil { navController(activity).currentDestination?.id == R.id.symptomAddPainFragment }
        // The pain step shows the choice as the choose_medicine_show_text prefix joined directly
        // to the package name.
        waitUntil { texts(page()).contains(activity.getString(R.string.choose_medicine_show_text) + "Herbal tea") }
        assertTrue(texts(page()).contains(activity.getString(R.string.choose_medicine_show_text) + "Herbal tea"))
        // These two presses fill the pain step's remaining choices before saving.
        listOf("03", activity.getString(R.string.pain_type_sore_text)).forEach { press(it) }
        views(page()).filterIsInstance<MaterialButton>().single { it.text == activity.getString(R.string.save) }.performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.symptomAddContentFragment }
        assertEquals(R.id.symptomAddContentFragment, navController(activity).currentDestination?.id)
        // The expected codes and the package id and name are read from the entry after the save
        // has moved on to the content step.
        assertEquals(listOf("1", "1", herbal.package_id, "Herbal tea"), listOf(entry.medicationStatus.value,
            entry.medicinePackageClassification.value, entry.medicinePackage.value?.id, entry.medicinePackage.value?.name))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
