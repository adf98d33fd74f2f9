/*
 * One test drives the ECG path end to end. It stores a record with a small PNG trace on the rule's
 * backend, opens the list, taps its single row to reach EcgContentFragment, and then shares.
 * PicassoProvider is set up first so that the image loader can work when the content screen loads
 * the trace. Sharing only works once that image has loaded, so the test retries it while advancing
 * the main looper.
 */
package com.galnoren.docter.ui.main.measure.ecg

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.measure.ecg.content.EcgContentFragment
import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.PicassoProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDate
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DATE_SHOW_FORMAT

/**
 * An ECG record the meter app filed this month is listed (its result without the weak-signal
 * phrase); tapped, it opens with its type, heart rate, result and time, and the share item sends its
 * trace image from the cache through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class EcgTest {
    @Test
    fun listsTheMonthsRecordOpensItAndSharesItsImage() {
        signIn("pulse20")
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val today = LocalDate.now()
        // An 8 by 4 RGB image, all pixels zero, is encoded as PNG bytes. The test later only
        // checks that the shared copy of it is not empty.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        backend.backend.putEcg("pulse20", mapOf("start_time" to "$today 08:30:00", "measure_type" to "1", "severity_level" to "0",
            "result" to "Sinus rhythm\u6216\u8a0a\u865f\u592a\u5f31\uff0c", "hr" to "72"), png)

        val activity = SignedInApp.open(R.id.ecg_list_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.childCount == 1 }
        // The row's texts in view order are: measure type "1", the start time in DATE_SHOW_FORMAT
        // without seconds, and the result cut before its escaped suffix. The content screen
        // checked below shows the full result.
        assertEquals(listOf("1", "${today.format(DATE_SHOW_FORMAT)} 08:30", "Sinus rhythm"), texts(list))

        list.getChildAt(0).performClick()
        waitUntil { SignedInApp.screen(activity) is EcgContentFragment }
        val shown = texts(SignedInApp.screen(activity).requireView())
        listOf("1", "72", "Sinus rhythm\u6216\u8a0a\u865f\u592a\u5f31\uff0c", "$today 08:30:00").forEach { assertTrue("$it in $shown", shown.contains(it)) }

        // The share item does nothing until the image has loaded (Picasso hands its results over in 200 ms batches).
        assertTrue(activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.findItem(R.id.share).isVisible)
        var chooser: Intent? = null
        // Each round advances the main looper by one 200 ms batch, taps share, and looks for a
        // started chooser. The loop ends on the first tap made after the image is in.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.share, 0)
            chooser = shadowOf(activity).nextStartedActivity
            chooser != null
        }
        // The chooser wraps the actual send intent in EXTRA_INTENT. Its stream is the FileProvider
        // URI of the file written under the cache's images folder, whose size is checked last.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.galnoren.docter.FileProvider/images/image.png", uri.toString())
        assertTrue(File(activity.cacheDir, "images/image.png").length() > 0)
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = SignedInApp.Backend()
    }
}
