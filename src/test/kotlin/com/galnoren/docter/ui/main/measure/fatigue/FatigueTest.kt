/*
 * One test stores a row of comma-separated HRV lists for today in the app's database and opens the
 * fatigue screen. It reads the screen's data-binding views directly. First it checks the list;
 * then, after a tap on the footer text, it checks the chart and its three summary texts.
 */
package com.galnoren.docter.ui.main.measure.fatigue

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.FragmentFatigueBinding
import unnamed.HrvRawData
import java.time.LocalDate

/** The watch's HRV samples of today show on the fatigue screen as a list, then as the chart's summary. */
@RunWith(RobolectricTestRunner::class)
class FatigueTest {
    @Test
    fun listsTodaysSamplesAndTogglesToTheChart() {
        SignedInApp.signIn("tired5")
        runBlocking {
            SignedInApp.app.di.direct.instance<AppDatabase>().hrvRawDataDao().insertOrUpdate(
                HrvRawData(account = "tired5", date = LocalDate.now().toString(), sdnnList = "123.6, 80.0, 95.0",
                    tpList = "3100.0, 5200.0, 1800.0", lfList = "2345.6, 3000.0, 1500.0", hfList = "150.0, 150.0, 150.0")
            )
        }
        val activity = SignedInApp.open(R.id.fatigueFragment)
        val screen = SignedInApp.screen(activity) as FatigueFragment
        val binding = DataBindingUtil.getBinding<FragmentFatigueBinding>(screen.view!!)!!
        val list = binding.recyclerView
        // Three values per list give three rows of four texts each, listed from 00:10 down to
        // 00:00 in five-minute steps.
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("00:10", "18", "82", "140", "00:05", "52", "48", "240", "00:00", "31", "69", "196"), texts(list))

        binding.footerValueText.performClick()
        // 52 and 18 are the first values of the 00:05 and 00:10 rows. The average is (31 + 52 +
        // 18) / 3 = 33.7, shown rounded as 34.
        waitUntil { binding.chart.data?.lineData?.dataSetCount == 2 }
        // Highest, lowest and average fatigue index of the day (not the first and last sample).
        assertEquals(listOf("52", "18", "34"), listOf(binding.summaryLabelText, binding.detailValueText, binding.titleText).map { it.text.toString() })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
