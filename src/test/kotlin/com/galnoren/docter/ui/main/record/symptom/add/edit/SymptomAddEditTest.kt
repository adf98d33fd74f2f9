/*
 * Takes a fully filled care-record entry from the content step into its edit page. There it
 * changes the wound, pain index, pain type, body part and note, then checks the server's stored
 * record and the list and detail afterward. The entry's body part is taken from the server's own
 * list, so the edit page starts on it. Spinners are found by their first item, and each change is
 * awaited before saving, so the upload reads the new values.
 */
package com.galnoren.docter.ui.main.record.symptom.add.edit

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp.waitUntil
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.MainViewModel
import unnamed.PreferenceStore
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SymptomAddEditTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /**
     * The content step's edit item opens the care-record edit on the part the body map chose;
     * its wound, pain index, pain type, body part and note are changed there and uploaded, and the
     * symptom list then shows the record as changed.
     */
    @Test
    fun editChangesTheRecordAndUploadsIt() {
        SignedInApp.signIn("healer12")
        val api = SignedInApp.app.di.direct.instance<ApiService>()
        val parts = api.searchBodyParts().execute().body()!!.data
        val activity = SignedInApp.open(R.id.symptom_fragment)
        // The part as the body map keeps it: the server's name and code of the second part.
        ViewModelProvider(activity)[MainViewModel::class.java].personInfo.apply {
            name.value = "Bruised forehead"; bodyParts.value = parts[1].bodyPartsName; bodyPartsCode.value = parts[1].id
            // Wound status "1" comes with one picture: a 4x4 bitmap in picture_path and
            // picture_num "1".
            woundStatus.value = "1"; picture_num.value = "1"; picture_path.value = listOf(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
            painIndex.value = "04"; painCode.value = "2"; painType.value = "Throbbing"; medicationStatus.value = "0"
            memo.value = "Worse in the morning"
        }
        navController(activity).navigate(R.id.symptomAddContentFragment)
        waitUntil { texts(activity.window.decorView).contains("Bruised forehead") }
        val edit = activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.findItem(R.id.edit)
        // The content step shows the edit item in its toolbar for this entry.
        assertTrue(edit.isVisible)
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.edit, 0)
        waitUntil { SignedInApp.screen(activity) is SymptomAddEditFragment }

        val page = SignedInApp.screen(activity).requireView()
        val spinners = views(page).filterIsInstance<Spinner>()
        // Tells each spinner apart by the text of its first adapter item. single() fails if two
        // spinners start with the same item.
        fun spinner(first: String) = spinners.single { it.adapter.getItem(0) == first }
        val painIndex = spinner("1")
        val painType = spinner(activity.getString(R.string.pain_type_sore_text))
        val wound = spinner(activity.getString(R.string.no_wound_status_title))
        // Waits until the spinners show the entry: pain index "04" as "4", type Throbbing, and the
        // wound spinner at position 1 for wound status "1".
        waitUntil { painIndex.selectedItem == "4" && painType.selectedItem == "Throbbing" && wound.selectedItemPosition == 1 }

        // Position 6 of the index spinner, whose items start at "1", comes back from the server as
        // pain index "7".
        painIndex.setSelection(6)
        // Position 6 of the type spinner is expected to read Tingling, and the server stores code
        // "7" for it.
        painType.setSelection(6)
        // Position 0 is the no-wound choice. The server then holds wound status "0" and picture
        // count "0".
        wound.setSelection(0)
        val bodyPart = views(page).filterIsInstance<MaterialButton>().single { it.text == activity.getString(R.string.body_parts_forehead) }
        // The body-part button carries the forehead label for the seeded part, and clicking it
        // opens a picker.
        bodyPart.performClick()
        waitUntil { views(activity.window.decorView).any { it is NumberPicker } }
        // Picker value 34 picks the part that the button then names as left knee.
        views(activity.window.decorView).filterIsInstance<NumberPicker>().single().value = 34
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        waitUntil { bodyPart.text == activity.getString(R.string.body_parts_left_knee) }
        views(page).filterIsInstance<EditText>().single().setText("Better after rest")
        // Before saving, the test waits until the type spinner shows Tingling.
        waitUntil { painType.selectedItem == "Tingling" }

        views(page).filterIsInstance<MaterialButton>().single { it.text == activity.getString(R.string.save) }.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()

        waitUntil { navController(activity).currentDestination?.id == R.id.symptom_fragment }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list).contains("Bruised forehead"))
        val stored = api.searchCareRecord(PreferenceStore(SignedInApp.app).getString("sid"), LocalDate.now().toString(), "day")
            .execute().body()!!.data.single()
        // The server names the part by the code sent: Left knee is the 35th of the app's body parts.
        val knee = activity.getString(R.string.body_parts_left_knee)
        // Each changed field comes back as sent, and the body part comes back under the name the
        // server gives its code.
        assertEquals(listOf("0", "0", "7", "7", knee, "Better after rest"),
            listOf(stored.woundStatus, stored.pictureNum, stored.painIndex, stored.painCode, stored.bodyParts, stored.memo))

        list.getChildAt(0).performClick()
        // The detail opened from the list shows the new body part and note.
        waitUntil { texts(activity.window.decorView).containsAll(listOf(knee, "Better after rest")) }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
