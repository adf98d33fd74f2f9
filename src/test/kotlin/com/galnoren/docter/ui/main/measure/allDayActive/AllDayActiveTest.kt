/*
 * Seeds one day of the watch's activity totals in Room, opens the all-day activity screen, and
 * reads the totals through its BaseDailyChartBinding. It then steps the date bar back a day, where
 * no row exists, and checks that every total reads zero.
 */
package com.galnoren.docter.ui.main.measure.allDayActive

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ActiveData
import unnamed.BaseDailyChartBinding
import unnamed.DATE_SHOW_FORMAT
import java.time.LocalDate

/** The day's activity totals that the watch stored show on the all-day activity screen; the previous day has none. */
@RunWith(RobolectricTestRunner::class)
class AllDayActiveTest {
    @Test
    fun showsTheDayTotalsAndStepsBackADay() {
        SignedInApp.signIn("stroller8")
        runBlocking {
            SignedInApp.app.di.direct.instance<AppDatabase>().activeDataDao().insertOrUpdate(
                ActiveData(account = "stroller8", date = LocalDate.now().toString(), step = 8421, calorie = 310, mileage = 5200,
                    movementTime = 135, movementCalorie = 120, sitTime = 380, sitCalorie = 90)
            )
        }
        val screen = SignedInApp.screen(SignedInApp.open(R.id.all_day_active_fragment))
        val binding = DataBindingUtil.getBinding<BaseDailyChartBinding>(screen.view!!)!!
        // A lambda, so each call reads the views as they are at that moment.
        val totals = { listOf(binding.mileageView, binding.stepView, binding.calorieView, binding.movementTimeView, binding.sitTimeView).map { it.text.toString() } }
        waitUntil { binding.stepView.text.toString() == "8421" }
        // Mileage 5200 shows as "5.2"; the minute counts 135 and 380 show as hours and minutes.
        assertEquals(listOf("5.2", "8421", "310", "2 h 15 min", "6 h 20 min"), totals())

        // The date bar's end view moves the screen back one day, as the title check below
        // confirms.
        binding.dateBar.endDateView.performClick()
        waitUntil { binding.stepView.text.toString() == "0" }
        // With no row for that day, numbers show "0" and durations show "0 h 0 min".
        assertEquals(listOf("0", "0", "0", "0 h 0 min", "0 h 0 min"), totals())
        // Only the start of the title is checked against the DATE_SHOW_FORMAT date.
        assertTrue(binding.dateBar.titleView.text.startsWith(LocalDate.now().minusDays(1).format(DATE_SHOW_FORMAT)))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
