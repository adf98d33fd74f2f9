package unnamed

import com.galnoren.docter.DocterApplication
import com.galnoren.docter.data.db.AppDatabase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * J83: a blood-pressure reading as the meter app sends it (JSON in "j21BloodPressure") goes through
 * MioRepository into the database and up to the backend stand-in, and the row is marked uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class MeterImportTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication

    @Test
    fun storesAndUploadsAMeterReading() = runBlocking {
        val api: ApiService = app.di.direct.instance()
        api.register("cyclist7", "secret12", "secret12", "c@example.org", "0", "0").execute()
        app.di.direct.instance<StartRepository>().login(LoginRequest("cyclist7", "secret12"))
        val taken = LocalDateTime.of(LocalDate.now(), java.time.LocalTime.of(7, 45))
        val millis = taken.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val json = """{"time":"$millis","sys":"131","dia":"84","heartRate":"70","afib":"0"}"""

        app.di.direct.instance<MioRepository>().dealMioBlood(Gson().fromJson(json, MioBloodPressure::class.java))

        val dao = app.di.direct.instance<AppDatabase>().bloodPressureDao()
        val end = System.currentTimeMillis() + 10_000
        var rows = emptyList<BloodPressureData>()
        while (rows.firstOrNull()?.isUpload != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            rows = dao.findAllByAccountAndDate("cyclist7", LocalDate.now().toString())
        }
        assertEquals(listOf(131 to "07:45:00"), rows.map { it.sys to it.time })
        assertEquals(1, rows[0].isUpload)
        val sid = PreferenceStore(app).getString("sid")
        val stored = api.searchBloodPressure(sid, "day", LocalDate.now().toString()).execute().body()!!.data
        assertEquals(listOf("131"), stored.map { it.sys })
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty(BackendStandIn.SETTING, backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BackendStandIn.SETTING)
            backend.stop()
        }
    }
}
