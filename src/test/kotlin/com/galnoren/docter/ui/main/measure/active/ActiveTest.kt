/*
 * Seeds the watch's activity and per-hour step rows in Room for a signed-in account, opens the
 * calories/steps screen, and reads its data binding. The test checks the day totals and the
 * per-hour chart, then switches to the week and to calories together. The week totals are the sums
 * of the two seeded days.
 */
package com.galnoren.docter.ui.main.measure.active

import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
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
import org.robolectric.Shadows.shadowOf
import unnamed.ActiveData
import unnamed.FragmentActiveBinding
import unnamed.StepData
import java.time.LocalDate
import java.time.temporal.WeekFields

/** The activity the watch stored shows by day (steps per hour) and by week (one bar per day) on the calories/steps screen. */
@RunWith(RobolectricTestRunner::class)
class ActiveTest {
    @Test
    fun showsTheDayAndTheWeek() {
        SignedInApp.signIn("walker4")
        val today = LocalDate.now()
        // The Sunday that starts today's week, counting Sunday as day 1; for a Wednesday it is
        // three days earlier.
        val sunday = today.with(WeekFields.SUNDAY_START.dayOfWeek(), 1L)
        // The second day must differ from today so that the week has two bars; when today is
        // Sunday, the following Monday is used.
        val other = if (sunday == today) today.plusDays(1) else sunday
        runBlocking {
            val db = SignedInApp.app.di.direct.instance<AppDatabase>()
            // Mileage 5200 shows as "5.2", movementTime 135 as "2 h 15 min" and sitTime 380 as "6
            // h 20 min".
            db.activeDataDao().insertOrUpdate(ActiveData(account = "walker4", date = today.toString(), step = 8421, calorie = 310, mileage = 5200,
                movementTime = 135, movementCalorie = 120, sitTime = 380, sitCalorie = 90))
            db.activeDataDao().insertOrUpdate(ActiveData(account = "walker4", date = other.toString(), step = 1000, calorie = 40, mileage = 800))
            // One comma-separated value per hour from index 0. Index 1 is blank, so only hours 0,
            // 2 and 3 get bars.
            db.stepDataDao().insertOrUpdate(StepData(account = "walker4", date = today.toString(), stepList = "0, , 350, 1200"))
        }
        val screen = SignedInApp.screen(SignedInApp.open(R.id.active_fragment))
        val binding = DataBindingUtil.getBinding<FragmentActiveBinding>(screen.view!!)!!
        val content = binding.contentCalories
        waitUntil { content.step.text.toString() == "8421" }
        assertEquals(listOf("5.2", "8421", "310", "2 h 15 min", "6 h 20 min"),
            listOf(content.mileage, content.step, content.calorie, content.movementTime, content.sitTime).map { it.text.toString() })
        // The day's steps by hour; a blank hour has no bar.
        waitUntil { content.chart.data?.entryCount == 3 }
        // x is the hour index and y the step count.
        assertEquals(listOf(0f to 0f, 2f to 350f, 3f to 1200f), content.chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).x to set.getEntryForIndex(it).y } })

        // The week, and its calories at once: the two refreshes run together, and each day still has one bar.
        binding.buttonBar.week.performClick()
        content.radioCalorie.performClick()
        // Week totals: 8421 + 1000 = 9421 steps, and 310 + 40 = 350 calories on the next line.
        waitUntil { content.step.text.toString() == "9421" }
        assertEquals("350", content.calorie.text.toString())
        // Waits until every bar carries a calorie value rather than steps, so both refreshes have
        // landed.
        waitUntil { content.chart.data?.getDataSetByIndex(0)?.let { set -> set.entryCount > 0 && (0 until set.entryCount).all { set.getEntryForIndex(it).y in listOf(40f, 310f) } } == true }
        // Ten more rounds of 100 ms let any late refresh land before the bars are counted.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val bars = content.chart.data.getDataSetByIndex(0)
        // Each bar's x is the number of days since Sunday; the pairs are sorted because the bar
        // order isn't asserted.
        assertEquals(listOf(sunday.until(today).days.toFloat() to 310f, sunday.until(other).days.toFloat() to 40f).sortedBy { it.first },
            (0 until bars.entryCount).map { bars.getEntryForIndex(it).x to bars.getEntryForIndex(it).y }.sortedBy { it.first })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
