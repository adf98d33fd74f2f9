package com.galnoren.docter.ui.main.record.medication.add.medication

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.MainActivity
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.MedicationAddBinding
import unnamed.PreferenceStore
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The add screen uploads a western package with its end date and reminder time, and "Add" in
 * the follow-up question opens the drug screen for the new package; an unnamed package is refused.
 * The saved reminder time rings with its notice, whose "Taken" reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class MedicationAddTest {
    private fun addScreen(account: String): Pair<MainActivity, MedicationAddBinding> {
        signIn(account)
        val activity = SignedInApp.open(R.id.medication_fragment)
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { screen(activity) is MedicationAddFragment }
        return activity to DataBindingUtil.getBinding(screen(activity).view!!)!!
    }

    /** The "Add" button of the question shown after the upload, once it shows. */
    private fun question(): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.positiveButton)

    @Test
    fun uploadsThePackageRingsItsReminderAndRecordsTheTaking() {
        val ringsAt = LocalDateTime.now().plusMinutes(2).truncatedTo(ChronoUnit.MINUTES)
        val remindTime = ringsAt.format(DateTimeFormatter.ofPattern("HH:mm"))
        val (activity, add) = addScreen("patient33")
        add.dosageInput.setText("Heart pills")
        add.noteInput.setText("30")
        add.addButton.performClick()
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        add.endDateLabel.text = remindTime
        add.saveButton.performClick()
        waitUntil { question() != null }

        val stored = { runBlocking {
            SignedInApp.app.di.direct.instance<ApiService>()
                .searchWesternMedicinePackage(PreferenceStore(SignedInApp.app).getString("sid")).execute().body()!!.data.single()
        } }
        val start = java.time.LocalDate.now()
        assertEquals(
            listOf("Heart pills", "30", start.toString(), start.plusDays(29).toString(), "0", remindTime),
            stored().run { listOf(drug_packaging_name, days, starting_date, end_date, frequency_of_taking, reminder_time) }
        )

        // The reminder's alarm is set for its time; when it goes off, its notice is posted.
        val alarms = shadowOf(SignedInApp.app.getSystemService(AlarmManager::class.java))
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(ringsAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtMs)
        val notices = shadowOf(SignedInApp.app.getSystemService(NotificationManager::class.java))
        assertTrue(notices.allNotifications.isEmpty())
        alarms.fireAlarm(alarm)
        waitUntil { notices.allNotifications.isNotEmpty() }
        val notice = notices.allNotifications.single()
        assertEquals("Heart pills", notice.extras.getString(Notification.EXTRA_TITLE))

        // Its "Taken" records today's taking at the server and takes the notice away.
        notice.actions.single().actionIntent.send()
        waitUntil { notices.allNotifications.isEmpty() }
        assertEquals(listOf(start.toString() to remindTime), stored().taking_times!!.map { it.date to it.taking_time })

        question()!!.performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.drugFragment }
        assertEquals(R.id.drugFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun refusesAPackageWithoutName() {
        val (activity, add) = addScreen("patient33b")
        add.noteInput.setText("30")
        add.saveButton.performClick()

        val refusal = activity.getString(R.string.drug_packaging_name_hit)
        // A snackbar that an earlier test left current waits out its hide animation before this one
        // shows (SnackbarManager is one for the whole run), so the host's clock runs while waiting.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts(activity.window.decorView).contains(refusal) }
        assertTrue(texts(activity.window.decorView).contains(refusal))
        assertTrue(screen(activity) is MedicationAddFragment)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
