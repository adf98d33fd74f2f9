package com.galnoren.docter.ui.main.record.symptom.add.pain

import androidx.core.os.bundleOf
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrugInfoTest {
    /** J47: a drug of a medicine package shows its names, form, indications, ingredient and dose. */
    @Test
    fun showsTheDrugOfAPackage() {
        SignedInApp.signIn("pharma1")
        val drug = SearchMedicationResponse.Data.PackageContent("7", "Ibuprofen", "Ibuprofen tablets", "Pain relief", "Tablet", "Ibuprofen 200 mg", "2", "tablets")
        val activity = SignedInApp.open(R.id.drugInfoFragment, bundleOf("Docter Data" to drug))
        waitUntil { texts(activity.window.decorView).contains("Pain relief") }
        val shown = texts(activity.window.decorView)
        listOf("Ibuprofen", "Tablet", "Pain relief", "Ibuprofen 200 mg").forEach { assertTrue(it, shown.any { t -> t.contains(it) }) }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
