/*
 * Checks the app database stored in the file sql.db: it opens at version 3, a hand-built version 1
 * file migrates to 3 with its rows kept, and the HRV and blood sugar tables keep their per-day and
 * per-reading rules. forgetDatabase runs before and after every test, so each one builds its
 * database afresh through getDatabase.
 */
package com.galnoren.docter.data.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BloodSugarData
import unnamed.HrvData
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Clearing the cached instance keeps getDatabase from handing back a closed one, and deleting
     * the file removes the last test's rows and schema.
     */
    @Before
    @After
    fun forgetDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        context.deleteDatabase("sql.db")
    }

    @Test
    fun opensAtVersion3() {
        val db = AppDatabase.getDatabase(context)
        assertEquals(3, db.openHelper.writableDatabase.version)
    }

    @Test
    fun version1FileMigratesTo3KeepingRows() {
        // A version 1 file: the schema without pulse_transit_time_data and without the reminder's type.
        AppDatabase.getDatabase(context).openHelper.writableDatabase
        // The database is closed but its file is kept, so raw SQLite can rewrite it as an older
        // schema.
        forgetDatabaseKeepingFile()
        SQLiteDatabase.openDatabase(context.getDatabasePath("sql.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE pulse_transit_time_data")
            it.execSQL("DROP TABLE medication_remind_data")
            it.execSQL("CREATE TABLE `medication_remind_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `userName` TEXT NOT NULL, `packageId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `endDate` TEXT NOT NULL, `remindTime` TEXT NOT NULL)")
            it.execSQL("INSERT INTO medication_remind_data (account, userName, packageId, packageName, endDate, remindTime) VALUES ('a', 'Ann', 'p1', 'Pills', '2026-12-31', '08:00')")
            it.execSQL("INSERT INTO blood_sugar_data (account, date, time, slotCode, value, isUpload) VALUES ('a', '2026-12-01', '07:30:00', 1, 105, 1)")
            // Marking the file as version 1 makes the next open run the migrations up to 3.
            it.version = 1
        }

        val db = AppDatabase.getDatabase(context)
        runBlocking {
            val reminders = db.medicationRemindDataDao().getByAccountAndType("a", "")
            assertEquals(listOf("p1"), reminders.map { it.packageId })
            assertEquals(105, db.bloodSugarDataDao().findByAccountAndDate("a", "2026-12-01").single().value)
            // The pulse transit table dropped above must be recreated by the migration, and it
            // starts empty.
            assertEquals(0, db.pulseTransitTimeDao().findAllByAccountAndDate("a", "2026-12-01").size)
        }
        assertEquals(3, db.openHelper.writableDatabase.version)
    }

    @Test
    fun hrvSlotsAcrossMidnightAndOneRowPerDay() = runBlocking {
        val db = AppDatabase.getDatabase(context)
        val dao = db.hrvDataDao()
        // 288 values a day, one per five minutes, each equal to its slot index so the result shows
        // which slots were read.
        val day1 = List(288) { "$it" }.joinToString(", ")
        val day2 = List(288) { "${1000 + it}" }.joinToString(", ")
        dao.insertOrUpdate(HrvData(account = "a", date = "2026-12-01", type = 1, hrvList = day1))
        dao.insertOrUpdate(HrvData(account = "a", date = "2026-12-02", type = 1, hrvList = "1, 2"))
        // A second save of the same day and type replaces that day's row.
        dao.insertOrUpdate(HrvData(account = "a", date = "2026-12-02", type = 1, hrvList = day2, isUpload = 1))
        // Same day but type 0 gives a separate row, so the type 1 count below stays at one.
        dao.insertOrUpdate(HrvData(account = "a", date = "2026-12-02", type = 0, hrvList = day1))

        assertEquals(1, dao.fetchRecords("a", "2026-12-02", 1).size)
        // 23:50 is slot 23*12 + 10 = 286 and 23:55 is 287; the range then crosses into the next
        // day's slots 0 and 1 (00:00 and 00:05, both before 00:07), read from the row that
        // replaced "1, 2".
        val slots = dao.searchData("a", LocalDateTime.of(2026, 12, 1, 23, 50), LocalDateTime.of(2026, 12, 2, 0, 7), 1)
        assertEquals(listOf("286", "287", "1000", "1001"), slots)

        // A duplicate blood sugar reading at the same account, date and time is refused.
        val sugar = db.bloodSugarDataDao()
        val reading = BloodSugarData(account = "a", date = "2026-12-01", time = "07:30:00", value = 100)
        assertEquals(true, sugar.checkInsert(reading) > 0)
        // The same account, date and time with another value is expected to be refused with -1.
        assertEquals(-1L, sugar.checkInsert(reading.copy(value = 120)))
    }

    private fun forgetDatabaseKeepingFile() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}
