package com.galnoren.docter.ui.main.record.symptom

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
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
     * J41 and J42: today's care record from the backend is listed on the symptom screen, opens its
     * detail with title, date, body part and picture.
     */
    @Test
    fun listsTodaysCareRecordAndOpensItsDetail() {
        signIn("healer7")
        // Android creates the library's provider at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // FileProvider keeps each authority's roots in a static cache, made under an earlier test's files directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        runBlocking {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceStore(SignedInApp.app).getString("sid"))
                .addFormDataPart("date", LocalDate.now().toString()).addFormDataPart("time", "09:15")
                .addFormDataPart("title", "Scraped knee").addFormDataPart("body_parts_code", "1")
                .addFormDataPart("wound_status", "2").addFormDataPart("pain_code", "1").addFormDataPart("pain_index", "3")
                .addFormDataPart("medication_status", "0").addFormDataPart("memo", "")
                .addFormDataPart("file_1", "1.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            SignedInApp.app.di.direct.instance<ApiService>().updateCareRecord(body.build()).execute()
        }
        val activity = SignedInApp.open(R.id.symptom_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list).contains("Scraped knee"))

        list.getChildAt(0).performClick()
        waitUntil { texts(activity.window.decorView).contains("Head (front) 1") }
        val detail = texts(activity.window.decorView)
        assertTrue(detail.contains("Scraped knee"))
        assertTrue(detail.contains(LocalDate.now().toString().replace('-', '/')))
        assertTrue(detail.contains("Head (front) 1"))
        val pictures = activity.findViewById<RecyclerView>(R.id.recycler_wound)!!
        waitUntil { pictures.adapter!!.itemCount == 1 }
        assertEquals(1, pictures.adapter!!.itemCount)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
