/*
 * Signs in, creates a herbal package at the backend and reads it back for its id, then schedules
 * its reminder and fires the shadow alarm. It waits for the notice, sends the notice's single
 * action and checks that the backend now lists one taking, today at 08:45.
 */
package com.galnoren.docter.data.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.entities.MedicationRemindData
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmScheduler
import unnamed.ApiService
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * Medication reminders with the app closed: a reminder's alarm posts its notice with no screen
 * open, and the notice's "Taken" records the taking at the server.
 */
@RunWith(RobolectricTestRunner::class)
class MedicationRemindReceiverTest {
    @Test
    fun theAlarmPostsItsNoticeAndItsTakenReachesTheServerWithNoScreenOpen() {
        signIn("patient37")
        val api = SignedInApp.app.di.direct.instance<ApiService>()
        val sid = PreferenceStore(SignedInApp.app).getString("sid")
        // execute() runs the call synchronously; its response is not checked here, so a failed
        // insert shows up only as single() failing below.
        api.insertChineseMedicinePackage(sid, "0", "2026-12-01", "2999-12-31", "30", "0", "0", "Herbal tea", "08:45").execute()
        val herbal = api.searchChinesePackage(sid).execute().body()!!.data.single()
        AlarmScheduler(SignedInApp.app).schedule(
            MedicationRemindData(3, "patient37", "", "1", herbal.package_id, herbal.drug_packaging_name, herbal.end_date, "08:45"), false
        )

        val alarms = shadowOf(SignedInApp.app.getSystemService(AlarmManager::class.java))
        // single() requires exactly one scheduled alarm; firing it delivers that alarm's pending
        // intent.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        val notices = shadowOf(SignedInApp.app.getSystemService(NotificationManager::class.java))
        waitUntil { notices.allNotifications.isNotEmpty() }
        notices.allNotifications.single().actions.single().actionIntent.send()
        // The notice's removal is the sign that the action has been handled.
        waitUntil { notices.allNotifications.isEmpty() }
        // LocalDate.now() is the day the test runs.
        assertEquals(listOf(LocalDate.now().toString() to "08:45"),
            api.searchChinesePackage(sid).execute().body()!!.data.single().taking_times!!.map { it.date to it.taking_time })
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
