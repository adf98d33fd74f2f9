/*
 * Walks the steps of a new care record. Each test enters at a different step and fills
 * MainViewModel's personInfo entry itself for the steps it skips. The body-part test goes on
 * through pain, content and upload, then opens the new record from the list. The pain test checks
 * the refusal without an index and what the choices leave in the entry. The content test attaches
 * a Chinese-medicine package by id and checks that the server links the record to it. All three
 * tests share one class-wide backend, each under its own account.
 */
package com.galnoren.docter.ui.main.record.symptom.add

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.record.symptom.add.bodyParts.SymptomAddBodyPartsFragment
import com.galnoren.docter.ui.main.record.symptom.add.pain.SymptomAddPainFragment
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.PicassoProvider
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ApiService
import unnamed.MainViewModel
import unnamed.MedicinePackage
import unnamed.PreferenceStore
import unnamed.SymptomAddEntity
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SymptomAddTest {

    @Before
    fun setUp() {
        // Runs before each test, so the provider is registered for that test's activity.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** The entry as the first two steps leave it: a named record on one body part without a wound. */
    private fun startedEntry(entry: SymptomAddEntity) = entry.apply {
        // Sets what the start and body-parts steps would have left, so a test can open the pain or
        // content step directly. picture_num stays empty because no picture is taken.
        name.value = "Stiff neck"; bodyParts.value = "Face"; bodyPartsCode.value = "1"
        woundStatus.value = "0"; picture_num.value = ""
    }

    /**
     * A tap on the body map offers that region's parts from the backend; a part without a wound is
     * kept in the entry and the next steps take the pain and upload the record, whose detail shows the
     * part and the pain type chosen.
     */
    @Test
    fun bodyPartsStepKeepsThePartThatTheRecordShows() {
        SignedInApp.signIn("healer11")
        val activity = SignedInApp.open(R.id.symptom_fragment)
        // The activity-scoped entry that the steps share. The name is set by hand because this
        // test skips the start step.
        val entry = ViewModelProvider(activity)[MainViewModel::class.java].personInfo
        entry.name.value = "Sprained wrist"
        navController(activity).navigate(R.id.symptomAddBodyPartsFragment)
        waitUntil { SignedInApp.screen(activity) is SymptomAddBodyPartsFragment }
        val page = SignedInApp.screen(activity).requireView()
        // The region is found among all the page's TextViews by the left-hand label.
        val hand = views(page).filterIsInstance<TextView>().first { it.text == activity.getString(R.string.left_hand_text) }
        // The click is retried on each poll until a popup is showing. The parts it offers come
        // from the backend.
        waitUntil { hand.performClick(); shadowOf(SignedInApp.app).latestPopupWindow?.isShowing == true }
        val dialog = shadowOf(SignedInApp.app).latestPopupWindow.contentView
        // Picks the part by its button text. The same popup then takes the no-wound answer and the
        // otc button.
        views(dialog).filterIsInstance<ThemedButton>().first { it.text == "Left wrist" }.performClick()
        dialog.findViewById<View>(R.id.btn_wound_no)!!.performClick()
        dialog.findViewById<View>(R.id.btn_otc)!!.performClick()

        val next = views(page).filterIsInstance<MaterialButton>().single()
        // The test expects the next button to become visible once the popup's choices are made,
        // and waits for that.
        waitUntil { next.visibility == View.VISIBLE }
        next.performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.symptomAddPainFragment }
        assertEquals(R.id.symptomAddPainFragment, navController(activity).currentDestination?.id)
        // The entry now holds the part's name and code as the backend gave them, with wound status
        // "0".
        assertEquals(listOf("Left wrist", "23", "0"), listOf(entry.bodyParts.value, entry.bodyPartsCode.value, entry.woundStatus.value))

        waitUntil { SignedInApp.screen(activity) is SymptomAddPainFragment }
        val pain = SignedInApp.screen(activity).requireView()
        // Picks index 03, the tingling type and the no-medication choice by their labels. single()
        // fails if a label matches no button or more than one.
        listOf("03", activity.getString(R.string.pain_type_tingling_text), activity.getString(R.string.pain_without_medication_text))
            .forEach { label -> views(pain).filterIsInstance<ThemedButton>().single { it.text == label }.performClick() }
        views(pain).filterIsInstance<MaterialButton>().single { it.text == activity.getString(R.string.save) }.performClick()
        // Waits for both the content destination and the entry's name on screen, so the content
        // page is drawn before its button is looked up.
        waitUntil { navController(activity).currentDestination?.id == R.id.symptomAddContentFragment && texts(activity.window.decorView).contains("Sprained wrist") }
        views(SignedInApp.screen(activity).requireView()).filterIsInstance<MaterialButton>().single().performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()

        waitUntil { navController(activity).currentDestination?.id == R.id.symptom_fragment }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list reloads from the server after the upload, and its one row is the record just
        // made.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitUntil { texts(activity.window.decorView).contains("Left wrist") }
        // The detail shows the pain index and type together, as 03 (Tingling).
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Sprained wrist", "Left wrist", "03 (Tingling)")))
    }

    /**
     * The pain step refuses to go on without a pain index; with index, type and no medication
     * chosen it keeps them in the entry and goes on to the care-record content.
     */
    @Test
    fun painStepKeepsTheChoicesAndGoesOn() {
        SignedInApp.signIn("healer9")
        // Opens the pain step as the first screen, so startedEntry stands in for the two steps
        // before it.
        val activity = SignedInApp.open(R.id.symptomAddPainFragment)
        val entry = startedEntry(ViewModelProvider(activity)[MainViewModel::class.java].personInfo)
        val page = SignedInApp.screen(activity).requireView()
        val save = views(page).filterIsInstance<MaterialButton>().single { it.text == activity.getString(R.string.save) }

        // Saving with no pain index shows the error and keeps the pain step current.
        save.performClick()
        waitUntil { texts(activity.window.decorView).contains(activity.getString(R.string.error_pain_index)) }
        assertEquals(R.id.symptomAddPainFragment, navController(activity).currentDestination?.id)

        listOf("03", activity.getString(R.string.pain_type_sore_text), activity.getString(R.string.pain_without_medication_text))
            .forEach { label -> views(page).filterIsInstance<ThemedButton>().single { it.text == label }.performClick() }
        save.performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.symptomAddContentFragment }
        assertEquals(R.id.symptomAddContentFragment, navController(activity).currentDestination?.id)
        // After saving, the entry holds the sore choice as code "1" and the no-medication choice
        // as status "0".
        assertEquals(listOf("03", "1", "Sore", "0"), listOf(entry.painIndex.value, entry.painCode.value, entry.painType.value, entry.medicationStatus.value))
    }

    /**
     * The content step shows the entry, takes a note, and after the confirmation uploads the
     * record; the symptom list then shows it.
     */
    @Test
    fun contentStepUploadsTheRecordAndListsIt() {
        SignedInApp.signIn("healer10")
        val api = SignedInApp.app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(SignedInApp.app).getString("sid")
        // Seeds a Chinese-medicine package for this account. execute() runs the call on the test
        // thread.
        api.insertChineseMedicinePackage(sid, "0", "2026-12-01", "2026-12-30", "30", "0", "1", "Herbal tea", "08:00").execute()
        // The package is read back because the insert's answer is not used here. Its package_id is
        // what the record refers to.
        val herbal = api.searchChinesePackage(sid).execute().body()!!.data.single()
        val activity = SignedInApp.open(R.id.symptom_fragment)
        startedEntry(ViewModelProvider(activity)[MainViewModel::class.java].personInfo).apply {
            painIndex.value = "04"; painCode.value = "2"; painType.value = "Throbbing"; medicationStatus.value = "1"
            // The record's package is set by id and name, with classification "1".
            medicinePackage.value = MedicinePackage(herbal.package_id, herbal.drug_packaging_name); medicinePackageClassification.value = "1"
        }
        navController(activity).navigate(R.id.symptomAddContentFragment)
        waitUntil { texts(activity.window.decorView).contains("Stiff neck") }
        val page = SignedInApp.screen(activity).requireView()
        assertTrue(texts(page).containsAll(listOf("Stiff neck", "Face", "Throbbing")))

        views(page).filterIsInstance<EditText>().single().setText("Worse in the morning")
        // The content page's only MaterialButton starts the upload, which waits for the
        // confirmation below.
        views(page).filterIsInstance<MaterialButton>().single().performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()

        waitUntil { navController(activity).currentDestination?.id == R.id.symptom_fragment }
        assertEquals(R.id.symptom_fragment, navController(activity).currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list).contains("Stiff neck"))
        // After the upload the shared entry is emptied, so its name reads as an empty string.
        assertEquals("", ViewModelProvider(activity)[MainViewModel::class.java].personInfo.name.value)
        // The record names its package by id, so the server finds the package again.
        val stored = api.searchCareRecord(sid, LocalDate.now().toString(), "day").execute().body()!!.data.single()
        // The stored record carries the package's info as the server looked it up from the id.
        assertEquals("Herbal tea", stored.medicinePackageInfo!!.drugPackagingName)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
