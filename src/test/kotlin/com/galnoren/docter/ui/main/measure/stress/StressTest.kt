package com.galnoren.docter.ui.main.measure.stress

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
import unnamed.ViewBindingBase
import unnamed.HrvRawData
import java.time.LocalDate

/** The watch's HRV samples of today show on the stress screen as a list, then as the chart's summary. */
@RunWith(RobolectricTestRunner::class)
class StressTest {
    @Test
    fun listsTodaysSamplesAndTogglesToTheChart() {
        SignedInApp.signIn("tense6")
        runBlocking {
            SignedInApp.app.di.direct.instance<AppDatabase>().hrvRawDataDao().insertOrUpdate(
                HrvRawData(account = "tense6", date = LocalDate.now().toString(), sdnnList = "123.6, 80.0",
                    tpList = "4567.0, 2000.0", lfList = "2345.6, 3000.0", hfList = "150.0, 150.0")
            )
        }
        val activity = SignedInApp.open(R.id.stressFragment)
        val screen = SignedInApp.screen(activity) as StressFragment
        val binding = DataBindingUtil.getBinding<ViewBindingBase>(screen.view!!)!!
        val list = binding.recycler
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("00:05", "80", "58", "00:00", "73", "62"), texts(list))

        binding.chartButton.performClick()
        waitUntil { binding.chart.data?.lineData?.dataSetCount == 2 }
        // The summary under the chart: the day's highest and lowest stress index (not the first and last sample) and their average.
        assertEquals(listOf("80", "73", "77"), listOf(binding.maxStressIndexText, binding.minStressIndexText, binding.buttonMeasure).map { it.text.toString() })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
