/*
 * Robolectric tests that read stress and fatigue from a single stored day of HRV samples, through
 * repositories taken from the app's container. The @Before step writes the account name to
 * preferences and stores one HrvRawData row for that account and today, so both repositories find
 * the same data. Each test checks the home card's value and level label, then the week summary
 * from the chart query. The expected numbers are the ones these two samples produce.
 */
package unnamed

import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/**
 * Stress and fatigue and their home cards: a day of HRV samples as the watch stores them gives the
 * latest sample on the home card and the averaged week summary.
 */
@RunWith(RobolectricTestRunner::class)
class HrvMeasureTest {
    /**
     * The application's own class gives access to its Kodein container.
     */
    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    private val today = LocalDate.now()

    @Before
    fun storeTwoSamples() = runBlocking {
        PreferenceStore(app).putString("account", "calm4")
        // Samples at 00:00 and 00:05, joined as the watch sync joins them.
        app.di.direct.instance<AppDatabase>().hrvRawDataDao().insertOrUpdate(
            HrvRawData(
                account = "calm4", date = today.toString(),
                sdnnList = "123.6, 80.0", tpList = "4567.0, 2000.0",
                lfList = "2345.6, 3000.0", hfList = "150.0, 150.0"
            )
        )
        // Ending with Unit makes runBlocking, and so this method, return Unit, which JUnit
        // requires of a @Before method.
        Unit
    }

    @Test
    fun stressIsLatestOnHomeAndAveragedOverTheWeek() = runBlocking {
        val repository: StressRepository = app.di.direct.instance()

        // For this day the stress home card shows the value 80 with the stress_level_4 label as
        // its unit.
        val home = repository.searchStressDataHome(today)
        assertEquals(listOf("80", app.getString(R.string.stress_level_4)), listOf(home.value, home.unit))
        // Only the second element of the chart result, the week summary, is checked.
        val (_, week) = repository.searchStressChart(today, "week")
        assertEquals(listOf("77", "60"), listOf(week.pressure, week.stressResistance))
    }

    @Test
    fun fatigueIsLatestOnHomeAndAveragedOverTheWeek() = runBlocking {
        val repository: FatigueRepository = app.di.direct.instance()

        // For the same samples the fatigue home card shows 20 with the fatigue_level_1 label.
        val home = repository.searchFatigueDataHome(today)
        assertEquals(listOf("20", app.getString(R.string.fatigue_level_1)), listOf(home.value, home.unit))
        val (_, week) = repository.getFatigueChart(today, "week")
        assertEquals(listOf("33", "67", "218"), listOf(week.fatigue, week.energy, week.concentration))
    }
}
