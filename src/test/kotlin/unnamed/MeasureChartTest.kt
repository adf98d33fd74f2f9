/*
 * Robolectric tests of chart building in ActiveRepository and of sleep span arithmetic in
 * SleepRepository, each on a fresh database. setUp deletes the database file and clears the
 * AppDatabase singleton before calling getDatabase, so every test builds a new, empty database.
 * tearDown closes that database and clears the singleton again. The preferences account is ann, so
 * rows stored for any other account must stay out of the results.
 */
package unnamed

import com.galnoren.docter.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class MeasureChartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preference = PreferenceStore(context)
    private lateinit var db: AppDatabase
    private val day = LocalDate.of(2026, 12, 10)

    @Before
    fun setUp() {
        context.deleteDatabase("sql.db")
        // Clearing the singleton makes getDatabase open a new instance on the just-deleted file
        // instead of returning the old one.
        AppDatabase.instance = null
        db = AppDatabase.getDatabase(context)
        preference.putString("account", "ann")
    }

    @After
    fun tearDown() {
        db.close()
        AppDatabase.instance = null
    }

    @Test
    fun allDayChartPlacesSamplesOfTheAccountsDay() = runBlocking {
        db.heartRateDao().insertHeartRate(HeartRateEntity(account = "ann", date = day.toString(), heartRateList = "60, , 72"))
        // A row for another account on the same day must not reach ann's chart.
        db.heartRateDao().insertHeartRate(HeartRateEntity(account = "bob", date = day.toString(), heartRateList = "99"))
        db.spo2Dao().insert(SPO224Data(account = "ann", date = day.toString(), spo2List = "98, 97"))
        val repository = ActiveRepository(ResourceHelper(context), preference, db, ApiService.create(NetworkConnectionInterceptor(context)))

        // searchChart returns six data sets, of which only the first three are checked.
        val sets = repository.searchChart(day)

        // Heart rate: 60 samples per x unit, the blank sample keeps its slot; SpO2: 12 per unit.
        assertEquals(6, sets.size)
        // The blank middle sample is skipped but keeps index 1, so 72 lands at index 2, which is x
        // = 2/60.
        assertEquals(listOf(0f to 60f, 2 / 60f to 72f), sets[0].entries.map { it.x to it.y })
        // At 12 samples per unit, index 1 gives x = 1/12.
        assertEquals(listOf(0f to 98f, 1 / 12f to 97f), sets[1].entries.map { it.x to it.y })
        // No rows are stored for the third set, so it is empty.
        assertEquals(0, sets[2].entryCount)
    }

    @Test
    fun sleepSpanStartsTheEveningBeforeOnFiveMinuteSteps() {
        val repository = SleepRepository(ResourceHelper(context), preference, db, ApiService.create(NetworkConnectionInterceptor(context)))
        val night = SleepData(account = "ann", date = day.toString(), timeList = "23:07, 02:30, 06:59")

        // The first time, 23:07, is placed on the evening before day and rounded down to the
        // five-minute step 23:05.
        val start = repository.getSleepStartTime(day, night)
        // The last time, 06:59, stays on day and rounds down to 06:55.
        val end = repository.getLastSleepTime(day, night)

        assertEquals(LocalDateTime.of(2026, 12, 9, 23, 5), start)
        assertEquals(LocalDateTime.of(2026, 12, 10, 6, 55), end)
        // 7 h 50 min counts as 8 hours; a whole number of hours is not rounded up.
        assertEquals(8, repository.getDurationHours(start, end))
        // A span of exactly 2 hours stays 2.
        assertEquals(2, repository.getDurationHours(start, start.plusHours(2)))
    }
}
