/*
 * Robolectric tests that save hand-entered readings through repositories from the app's container
 * and read them back through the week queries. Two more tests check values that come only from the
 * backend. Before each test an account is registered if possible and then logged in, which stores
 * the sid used by the repositories and by the direct API calls. The backend is a class rule shared
 * by every test, so the account may already exist when later tests run.
 */
package unnamed

import com.galnoren.docter.SignedInApp
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/**
 * A blood pressure, SpO2 or temperature reading entered by hand is saved through its repository
 * (database and backend stand-in) and comes back in the week's list. Today's cholesterol and uric
 * acid, which only the meter app uploads, reach Home from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class MeasureRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    private val today = LocalDate.now()

    @Before
    fun logIn() = runBlocking {
        val start: StartRepository = app.di.direct.instance()
        // runCatching swallows any failure of register, such as the account already existing from
        // an earlier test; the login on the next line must still succeed.
        runCatching { start.register(RegisterAccountEntity("measurer1", "secret12", "secret12", "m@example.org")) }
        start.login(LoginRequest("measurer1", "secret12"))
    }

    @Test
    fun bloodPressureIsListedWithItsPulsePressure() = runBlocking {
        val repository: BloodPressureRepository = app.di.direct.instance()
        // The input's time is a separate observable field, set after construction.
        repository.saveBloodPressure(BloodPressureInput(sys = "128", dia = "82", heartRate = "66").apply { time.value = "07:30" })

        // The trailing lambda is an empty callback; the query returns the sections and the last
        // entry.
        val (sections, last) = repository.searchBloodPressureMultipleDayDataList(today, "week") {}
        assertEquals(1, sections.size)
        // Pulse pressure is systolic minus diastolic: 128 - 82 = 46.
        assertEquals(listOf("128/82", "46", "66"), listOf(last.sysDia, last.pulsePressure, last.heartRate))
    }

    @Test
    fun temperatureAboveTheLimitIsFlagged() = runBlocking {
        val repository: TemperatureRepository = app.di.direct.instance()
        repository.saveTemperature(TemperatureViewModel(temperature = "37.8").apply { time.value = "08:15" })

        val (_, days) = repository.searchTemperatureMultipleDayDataList(today, "week")
        // 37.8 is flagged with isHigh true; flatten gathers the readings from every day group.
        assertEquals(listOf(Triple("08:15", "37.8", true)), days.flatten().map { Triple(it.time, it.temperature, it.isHigh) })
    }

    @Test
    fun spo2AtTheLowLimitIsFlagged() = runBlocking {
        val repository: SPO2Repository = app.di.direct.instance()
        repository.saveSPO2(SPO2AddEntity(spo2 = "90").apply { time.value = "09:05" })

        val (_, days) = repository.searchSPO2MultipleDayDataList(today, "week")
        // distinct collapses identical triples, so the 90 reading is expected exactly once, with
        // isValid true.
        assertEquals(listOf(Triple("09:05", "90", true)), days.flatten().map { Triple(it.time, it.spo2, it.isValid) }.distinct())
    }

    @Test
    fun todaysCholesterolAndUricAcidComeFromTheBackend() = runBlocking {
        val api: ApiService = app.di.direct.instance()
        val sid = PreferenceStore(app).getString("sid")
        // The values go straight to the backend with today's date and a morning time, as the meter
        // app would upload them.
        api.updateTotalCholesterol(sid, "", today.toString(), "07:00:00", "185").execute()
        api.updateUricAcid(sid, "", today.toString(), "07:00:00", "6.5").execute()

        // searchTodayLatest returns the value as text, which is matched exactly.
        assertEquals("185", app.di.direct.instance<CholesterolRepository>().searchTodayLatest())
        assertEquals("6.5", app.di.direct.instance<UricAcidRepository>().searchTodayLatest())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
