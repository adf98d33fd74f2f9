/*
 * Robolectric test of MedicationRepository turning medication packages into stored reminders and
 * alarms. The repository is built by hand with the database, preferences whose account is a, and
 * an AlarmScheduler. Alarms are read back from the shadow AlarmManager. The test saves the same
 * package twice and then an empty list, checking the stored reminder times and the scheduled alarm
 * count along the way, so the order of the three saves matters. Afterwards the database singleton
 * is closed and cleared, and its file deleted.
 */
package unnamed

import android.app.AlarmManager
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The medication packages read from the server become stored reminders with one alarm each.
 */
@RunWith(RobolectricTestRunner::class)
class MedicationReminderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so these fields are created anew each time;
     * the database is the shared singleton until forgetDatabase clears it.
     */
    private val database = AppDatabase.getDatabase(context)
    private val preference = PreferenceStore(context).apply { putString("account", "a") }
    private val repository = MedicationRepository(
        ResourceHelper(context), preference, ApiService.create(NetworkConnectionInterceptor(context)),
        database, AlarmScheduler(context)
    )
    /**
     * The shadow exposes the alarms that AlarmScheduler registered with the system AlarmManager.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    @After
    fun forgetDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        context.deleteDatabase("sql.db")
    }

    /**
     * Builds one package with fixed fields; only reminder_time varies.
     */
    private fun medicinePackage(reminderTime: String) = SearchMedicationResponse.Data(
        type_name = 0, package_id = "p1", type = "0", starting_date = "2026-12-01", days = "30", end_date = "2999-12-31",
        way_of_taking = "0", frequency_of_taking = "2", drug_packaging_name = "Pills",
        reminder_time = reminderTime, package_content = null
    )

    @Test
    fun eachDistinctReminderTimeGetsOneStoredAlarmAndAnEmptyListClearsThem() = runBlocking {
        // The repeated 08:00 in this list must produce only one reminder.
        repository.saveMedicationList(0, listOf(medicinePackage("08:00,12:00,08:00")))
        // Each package saved in the app reads the list again: the reminders stored already stay one each.
        repository.saveMedicationList(0, listOf(medicinePackage("08:00,12:00")))

        val stored = database.medicationRemindDataDao().getByAccountAndType("a", "0")
        // Two distinct times give two stored reminders and two scheduled alarms.
        assertEquals(listOf("08:00", "12:00"), stored.map { it.remindTime })
        assertEquals(2, alarms.scheduledAlarms.size)

        // Saving an empty list removes both the stored reminders and their alarms.
        repository.saveMedicationList(0, emptyList())

        assertEquals(0, database.medicationRemindDataDao().getByAccountAndType("a", "0").size)
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}
