package unnamed

import android.content.Context
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import java.time.LocalDate

/**
 * J50/J51: water and urine entries are added, then read back per day as one row per time.
 */
@RunWith(RobolectricTestRunner::class)
class WaterTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    private val context: Context = app
    private val api: ApiService = app.di.direct.instance()
    private val repository = WaterRepository(ResourceHelper(context), PreferenceStore(context), api)

    @Test
    fun addedDrinksAreReadBackPerTimeAndABlankUrineAmountIsRefused() = runBlocking {
        val start = StartRepository(PermissionChecker(context), ResourceHelper(context), PreferenceStore(context), api)
        start.register(RegisterAccountEntity("drinker1", "secret12", "secret12", "d@example.org"))
        start.login(LoginRequest("drinker1", "secret12"))

        val add = WaterAddViewModel(repository)
        listOf("08:00" to "200", "12:30" to "300").forEach { (time, amount) ->
            add.waterRequest.time.value = time
            add.waterRequest.amount = amount
            add.save()
            assertEquals(1, add.uploadWater().success)
        }

        val drinks = repository.searchSingleDayDataList(context, LocalDate.now(), 0)
        assertEquals(listOf("200", "300"), drinks.map { it.amount })
        assertEquals(listOf(0, 0), drinks.map { it.type })

        add.waterRequest.type.value = 1
        add.waterRequest.amount = " "
        try {
            add.save()
            fail("a blank urine amount was accepted")
        } catch (e: VersionFormatException) {
            assertEquals(context.getString(R.string.urine_cannot_be_null), e.message)
        }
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
            backend.stop()
            System.clearProperty(BackendStandIn.SETTING)
        }
    }
}
