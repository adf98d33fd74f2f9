package com.galnoren.docter.ui.main.measure.exercise

import android.os.Bundle
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.entities.utils.ExerciseDataEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * J28: an exercise record opens with its summary and the five heart-rate zones of its readings,
 * the zones taken from the user's age.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseTest {
    @Test
    fun theRecordShowsItsSummaryAndHeartRateZones() {
        signIn("runner28")
        PreferenceStore(SignedInApp.app).putString("birthday", LocalDate.now().minusYears(30).toString())
        val record = ExerciseDataEntity(
            account = "runner28", type = 1, startDate = "2026-12-01", startTime = "07:00:00", duration = 1800,
            mileage = 4200, calorie = 310, maxHeartRate = 171, averageHeartRate = 138, averageSpeed = -1,
            heartRateList = "[100, 120, 140, 160, 171]"
        )
        val activity = SignedInApp.open(R.id.exerciseContentFragment, Bundle().apply { putParcelable("Docter Data", record) })
        val screen = activity.window.decorView
        waitUntil { texts(screen).count { it == "20%" } == 5 }

        val shown = texts(screen)
        listOf("2026/12/01", "Running", "00:30:00", "4200", "310", "--", "171", "138").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
        // Age 30: maximum 190, zones from 114, 133, 152 and 171; one reading in each.
        assertEquals(listOf("<113", "114-132", "133-151", "152-170", ">171"), shown.filter { it.startsWith("<") || it.startsWith(">") || it.matches(Regex("\\d+-\\d+")) })
        assertEquals(5, shown.count { it == "20%" })
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
