/*
 * Checks the symptom screen against the class-wide fake backend along two paths. In the first, a
 * care record uploaded straight through the API shows in today's list and opens a detail with its
 * title, date, body part and picture. In the second, the toolbar's add opens the first record
 * step, which refuses a blank name. A given name moves on to the body parts and is kept in the
 * activity's MainViewModel.
 */
package com.galnoren.docter.ui.main.record.symptom

import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.ui.main.record.symptom.add.start.SymptomAddStartFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import unnamed.MainViewModel
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
import com.squareup.picasso.PicassoProvider
import unnamed.ApiService
import unnamed.PreferenceStore
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SymptomTest {

    /**
     * Runs before every test, so each test starts with the provider registered and the cache
     * emptied.
     */
    @Before
    fun setUp() {
        // Android creates the library's provider at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // FileProvider keeps each authority's roots in a static cache, made under an earlier test's files directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Today's care record from the backend is listed on the symptom screen, opens its
     * detail with title, date, body part and picture.
     */
    @Test
    fun listsTodaysCareRecordAndOpensItsDetail() {
        signIn("healer7")
        runBlocking {
            // A multipart form with the care record's fields, dated today so it lands in today's
            // list. Its only picture is one three-byte part named file_1.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceStore(SignedInApp.app).getString("sid"))
                .addFormDataPart("date", LocalDate.now().toString()).addFormDataPart("time", "09:15")
                .addFormDataPart("title", "Scraped knee").addFormDataPart("body_parts_code", "1")
                .addFormDataPart("wound_status", "2").addFormDataPart("pain_code", "1").addFormDataPart("pain_index", "3")
                .addFormDataPart("medication_status", "0").addFormDataPart("memo", "")
                .addFormDataPart("file_1", "1.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            // The result is not checked here, so a failed upload would show up later as an empty
            // list.
            SignedInApp.app.di.direct.instance<ApiService>().updateCareRecord(body.build()).execute()
        }
        val activity = SignedInApp.open(R.id.symptom_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list loads from the server after the screen opens, so the test waits for exactly one
        // row.
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list).contains("Scraped knee"))

        list.getChildAt(0).performClick()
        // The detail counts as loaded once its body-part text shows. The test expects that text to
        // be Face.
        waitUntil { texts(activity.window.decorView).contains("Face") }
        val detail = texts(activity.window.decorView)
        assertTrue(detail.contains("Scraped knee"))
        // The detail writes the date with slashes, so yyyy-MM-dd is turned into yyyy/MM/dd before
        // the check.
        assertTrue(detail.contains(LocalDate.now().toString().replace('-', '/')))
        assertTrue(detail.contains("Face"))
        val pictures = activity.findViewById<RecyclerView>(R.id.recycler_wound)!!
        // Pictures fill in apart from the texts. One item matches the single file part that was
        // uploaded.
        waitUntil { pictures.adapter!!.itemCount == 1 }
        assertEquals(1, pictures.adapter!!.itemCount)
    }

    /**
     * The toolbar's add opens the first step of a new record; a blank name is refused there,
     * a named record goes on to the body parts with its name kept for the next steps.
     */
    @Test
    fun startsANewRecordOnlyWithAName() {
        signIn("healer8")
        val activity = SignedInApp.open(R.id.symptom_fragment)
        // The next steps are not in the build yet: they open as blank fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { screen(activity) is SymptomAddStartFragment }
        val page = screen(activity).requireView()
        // single() fails the test if the start page ever holds more than one MaterialButton.
        val submit = views(page).filterIsInstance<MaterialButton>().single()

        // With the name still empty, the click shows the refusal and the destination stays on the
        // start step.
        submit.performClick()
        val refusal = activity.getString(R.string.symptom_add_records_name_text)
        waitUntil { texts(activity.window.decorView).contains(refusal) }
        assertTrue(texts(activity.window.decorView).contains(refusal))
        assertEquals(R.id.symptomAddStartFragment, navController(activity).currentDestination?.id)

        views(page).filterIsInstance<EditText>().single().setText("Sprained ankle")
        submit.performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.symptomAddBodyPartsFragment }
        assertEquals(R.id.symptomAddBodyPartsFragment, navController(activity).currentDestination?.id)
        // ViewModelProvider(activity) returns the activity-scoped model. This reads the name as
        // the start step left it for the later steps.
        assertEquals("Sprained ankle", ViewModelProvider(activity)[MainViewModel::class.java].personInfo.name.value)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
