/*
 * Both tests open the sleep screen and read its data binding. Only the first stores nights in the
 * app's database beforehand. The first checks the day panel, then taps trend and checks the week
 * panel, which hides the day panel. The second checks the limit of three visible series through
 * the check boxes and the view model's visibility flags.
 */
package com.galnoren.docter.ui.main.measure.sleep

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.databinding.SleepBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.SleepData
import java.time.LocalDate

/** The nights the watch stored show on the sleep screen, as the day's times and as the week's trend. */
@RunWith(RobolectricTestRunner::class)
class SleepTest {
    @Test
    fun showsTheNightAndTheWeekTrend() {
        SignedInApp.signIn("sleeper4")
        runBlocking {
            val dao = SignedInApp.app.di.direct.instance<AppDatabase>().sleepDataDao()
            dao.insertOrUpdate(SleepData(account = "sleeper4", date = LocalDate.now().toString(), awakeTime = 20, lightTime = 250,
                deepTime = 95, remTime = 60, statusList = "3, 1, 2", timeList = "23:07, 02:30, 06:59"))
            // Yesterday's night has only light and deep time, 320 minutes in all, which the week's
            // averages take in.
            dao.insertOrUpdate(SleepData(account = "sleeper4", date = LocalDate.now().minusDays(1).toString(), lightTime = 200, deepTime = 120))
        }
        val screen = SignedInApp.screen(SignedInApp.open(R.id.sleep_fragment))
        val binding = DataBindingUtil.getBinding<SleepBinding>(screen.view!!)!!
        // 250 light + 95 deep + 60 REM = 405 minutes, shown as 06h 45m. Deep 95 shows as 1 h 35 m,
        // and the times 23:07 and 06:59 drop to 23:05 and 06:55.
        waitUntil { binding.day.maxValueText.text.toString() == "06h 45m" }
        // Total without the awake time; the night starts the evening before, on five-minute steps.
        assertEquals(listOf("06h 45m", "1 h 35 m", "23:05", "06:55"),
            listOf(binding.day.maxValueText, binding.day.deepSleepValueText, binding.day.minValueText, binding.day.endTimeText).map { it.text.toString() })

        binding.trend.performClick()
        // The average of 362.5 minutes shows as 6 h 02 m, and 107.5 shows as 1 h 47 m, so the half
        // minute is dropped.
        waitUntil { binding.week.weekAverageSleepTime.text.toString() == "6 h 02 m" }
        // Days without sleep stay out of the averages: (405 + 320) / 2 and (95 + 120) / 2 minutes.
        assertEquals("1 h 47 m", binding.week.weekAverageDeepSleepTime.text.toString())
        val deep = binding.week.weekChart.data.getDataSetByIndex(0)
        assertEquals(7, deep.entryCount)
        // The seventh entry is today's deep sleep in hours, 95 / 60 = 1.583.
        assertEquals(95 / 60f, deep.getEntryForIndex(6).y, 0.001f)
        assertFalse(binding.day.root.isShown)
    }

    @Test
    fun showsAtMostThreeSeriesOnTheNightChart() {
        SignedInApp.signIn("sleeper5")
        val screen = SignedInApp.screen(SignedInApp.open(R.id.sleep_fragment))
        val binding = DataBindingUtil.getBinding<SleepBinding>(screen.view!!)!!
        val series = binding.day.sleepTimeInfo
        // Heart rate, pressure and temperature show at first: a fourth is refused.
        series.checkBoxFive.performClick()
        assertFalse(series.checkBoxFive.isChecked)
        assertEquals(false, binding.viewModel!!.isSPO2Visible.value)

        // Unchecking box one hides heart rate and frees a place, so box five can then turn SpO2
        // on.
        series.checkBoxOne.performClick()
        series.checkBoxFive.performClick()
        assertTrue(series.checkBoxFive.isChecked)
        assertEquals(listOf(false, true), listOf(binding.viewModel!!.isHeartRateVisible.value, binding.viewModel!!.isSPO2Visible.value))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
