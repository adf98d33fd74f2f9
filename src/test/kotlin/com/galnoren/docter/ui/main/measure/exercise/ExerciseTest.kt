/*
 * The two tests reach the exercise detail screen by different routes. The first stores a record
 * and the day's per-minute heart rates in the app's database and goes through the list. The second
 * passes an ExerciseDataEntity straight to the content screen under the "Docter Data" key. Both
 * set a birthday in PreferenceStore first, because the heart-rate zones are derived from the age
 * it gives.
 */
package com.galnoren.docter.ui.main.measure.exercise

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.entities.utils.ExerciseDataEntity
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.DATE_SHOW_FORMAT
import unnamed.ExerciseContentBinding
import unnamed.ExerciseData
import unnamed.HeartRateEntity
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * Today's exercise record is listed and opens with its summary, the watch's heart rates of
 * its minutes charted, their lowest shown and counted in five zones taken from the user's age;
 * without an age the zones stay blank.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseTest {
    @Test
    fun todaysRecordIsListedAndShowsItsSummaryAndHeartRateZones() {
        signIn("runner28")
        // A birthday thirty years back makes the age 30, from which the zone edges asserted below
        // follow.
        PreferenceStore(SignedInApp.app).putString("birthday", LocalDate.now().minusYears(30).toString())
        val today = LocalDate.now()
        // The heart-rate row holds 1440 comma-joined values, one per minute of the day. Minutes
        // 420 to 449 pick rate (minute - 420) / 6, so 420 to 425 read 100 and 444 to 449 read 180,
        // and every other minute is -1.
        runBlocking {
            SignedInApp.app.di.direct.instance<AppDatabase>().exerciseDataDao().insertExercise(ExerciseData(
                account = "runner28", type = 1, startDate = today.toString(), startTime = "07:00:00", duration = 1800,
                mileage = 4200, calorie = 310, maxHeartRate = 171, averageHeartRate = 138, averageSpeed = -1
            ))
            // The watch's day of heart rates, one a minute: six minutes each of 100 to 180 from 07:00.
            SignedInApp.app.di.direct.instance<AppDatabase>().heartRateDao().save(HeartRateEntity(account = "runner28", date = today.toString(),
                heartRateList = List(1440) { minute -> if (minute in 420 until 450) listOf(100, 114, 133, 152, 180)[(minute - 420) / 6] else -1 }.joinToString(", ")))
        }
        val activity = SignedInApp.open(R.id.exercise_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)!!
        waitUntil { list.childCount == 1 }
        // Duration 1800 s shows as 00:30:00 and type 1 as Running. Empty texts in the row are
        // dropped before comparing.
        assertEquals(listOf("00:30:00", "Running", "$today 07:00:00"), texts(list).filter { it.isNotEmpty() })
        list.getChildAt(0).performClick()
        val screen = activity.window.decorView
        // Waits until all five zones show their 20% share and the chart has its single data set,
        // since both appear only after the screen has loaded.
        waitUntil { texts(screen).count { it == "20%" } == 5 && activity.findViewById<LineChart>(R.id.chart)?.data?.dataSetCount == 1 }

        val shown = texts(screen)
        listOf(today.format(DATE_SHOW_FORMAT), "Running", "00:30:00", "4200", "310", "--", "171", "138").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
        // Age 30: maximum 190, zones from 114, 133, 152 and 171; six minutes in each, a zone's lower edge
        // counted in it, charted by the minute; the lowest is the first reading.
        assertEquals(listOf("<114", "114-132", "133-151", "152-170", ">170"), shown.filter { it.startsWith("<") || it.startsWith(">") || it.matches(Regex("\\d+-\\d+")) })
        assertEquals(5, shown.count { it == "20%" })
        assertEquals(5, shown.count { it == "6 min" })
        assertEquals("100", DataBindingUtil.getBinding<ExerciseContentBinding>(screen(activity).requireView())!!.minHeartRate.text.toString())
        assertEquals(30, activity.findViewById<LineChart>(R.id.chart)!!.data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun withoutAnAgeTheZonesArePlaceholders() {
        signIn("walker28")
        // A birthday of today gives age zero, which is the case where every zone shows
        // placeholders.
        PreferenceStore(SignedInApp.app).putString("birthday", LocalDate.now().toString())
        val record = ExerciseDataEntity(
            account = "walker28", type = 0, startDate = "2026-12-01", startTime = "07:00:00", duration = 600,
            maxHeartRate = 120, heartRateList = "[100, 120]"
        )
        // The record arrives in the screen's arguments, so this test stores nothing in the
        // database.
        val activity = SignedInApp.open(R.id.exerciseContentFragment, bundleOf("Docter Data" to record))
        val screen = activity.window.decorView
        waitUntil { texts(screen).count { it == "--%" } == 5 }
        assertEquals(5, texts(screen).count { it == "-- min" })
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
