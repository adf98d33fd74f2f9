/*
 * Three Robolectric tests run the app's network layer against the backend that the class rule
 * starts. The first registers, logs in, stores two blood-pressure records and searches them back.
 * The second checks that a wrong password and an unknown session each raise their own exception.
 * The third removes the active network and expects login to fail with the no-internet text. JUnit
 * builds a new test instance per test, so each test gets fresh helpers, while the ApiService
 * always comes from the app's Kodein container.
 */
package unnamed

import com.galnoren.docter.SignedInApp
import android.content.Context
import android.net.ConnectivityManager
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The app's ApiService from the running app's container, and the start repository on it, pointed at
 * the backend stand-in by the "docter.backend" setting, through SafeApiRequest's checks.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    private val context: Context = app
    /**
     * Resolved once per test instance from the app's container, so requests go through the client
     * that container configures, not one built here.
     */
    private val api: ApiService = app.di.direct.instance()
    private val start = StartRepository(PermissionChecker(context), ResourceHelper(context), PreferenceStore(context), api)
    /**
     * An anonymous subclass exists only to reach apiRequest. Its result's data is read below, and
     * it throws for a refused request, as the second test expects.
     */
    private val request = object : SafeApiRequest(ResourceHelper(context)) {}

    @Test
    fun registersLogsInStoresARecordAndReadsItBack() = runBlocking {
        start.register(RegisterAccountEntity("walker01", "secret12", "secret12", "w@example.org"))
        start.login(LoginRequest("walker01", "secret12"))
        // Login is expected to leave the session id under "sid". The later calls pass it
        // explicitly.
        val sid = PreferenceStore(context).getString("sid")
        assertTrue(sid.isNotBlank())

        val today = LocalDate.now()
        // There are two records: today's at 08:30 (128/82), and one two months back (150/95). A
        // one-week search ending today must leave out the older one, hence exactly one row below.
        request.apiRequest { api.updateBloodPressure(sid, today.toString(), "08:30", "0", "128", "82", "71", "98", "0") }
        request.apiRequest { api.updateBloodPressure(sid, today.minusMonths(2).toString(), "09:00", "0", "150", "95", "80", "97", "0") }

        val found = request.apiRequest { api.searchBloodPressure(sid, "week", today.toString()) }.data
        assertEquals(1, found.size)
        assertEquals("128", found[0].sys)
        assertEquals("08:30", found[0].time)
    }

    @Test
    fun wrongPasswordAndUnknownSessionTakeTheErrorPaths() = runBlocking {
        start.register(RegisterAccountEntity("runner02", "secret12", "secret12", "r@example.org"))
        try {
            start.login(LoginRequest("runner02", "wrong999"))
            fail("a wrong password logged in")
        } catch (e: ApiException) {
            // Only the presence of a message is checked, not its wording.
            assertTrue(e.message!!.isNotBlank())
        }
        try {
            request.apiRequest { api.searchPersonalInfo("no-such-session") }
            fail("an unknown sid was accepted")
        } catch (e: SessionExpiredException) {
            // Only the ending is fixed, so whatever the session error puts before the
            // please-login-again text may vary.
            assertTrue(e.message!!.endsWith(context.getString(R.string.please_login_again)))
        }
    }

    @Test
    fun withoutNetworkNothingIsSent() {
        // With no active network info, ConnectivityManager reports no connection, which is the
        // state the login must refuse.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        try {
            // runBlocking rethrows the coroutine's exception on this thread, so the catch below
            // receives the InvalidInputException.
            runBlocking { start.login(LoginRequest("walker01", "secret12")) }
            fail("a request went out without network")
        } catch (e: InvalidInputException) {
            assertEquals(context.getString(R.string.no_internet), e.message)
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
