/*
 * One Robolectric test registers an account, stores a display name and organisation in
 * preferences, and asks RequestCallViewModel for a call. The view model works through a
 * CallRepository wired to the app's ApiService and to a CallManager over the network interceptor.
 * The returned call data and the view model's preferences are then checked against the stored
 * values and the backend's answer.
 */
package unnamed

import com.galnoren.docter.SignedInApp
import android.content.Context
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A video call requested from the app's request-call view model, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RequestCallTest {

    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    private val context: Context = app
    private val api: ApiService = app.di.direct.instance()
    private val preferences = PreferenceStore(context)

    @Test
    fun callCarriesTheServersRowAndTheCallersOwnData() = runBlocking {
        StartRepository(PermissionChecker(context), ResourceHelper(context), preferences, api)
            .register(RegisterAccountEntity("caller01", "secret12", "secret12", "c@example.org"))
        // The organisation stored here is what the asserts expect back, both as the view model's
        // title and as the call's orgName.
        preferences.putString("name", "Ann Lee")
        preferences.putString("orgName", "Care Org")
        val repository = CallRepository(ResourceHelper(context), preferences, api,
            CallManager.create(NetworkConnectionInterceptor(context)))
        val viewModel = RequestCallViewModel(repository)

        // call() may return null, and !! turns that into a test failure here.
        val data = viewModel.call()!!

        // rowId comes from the server's answer, so it is checked only for being non-blank.
        assertTrue(data.rowId.isNotBlank())
        assertEquals("Care Org", viewModel.preferences.title)
        assertEquals("Care Org", data.orgName)
        // The stand-in answers as the web desk (device type "2"), so the call is a web call.
        assertTrue(data.isFromWeb)
        assertEquals("2", data.otherDeviceType)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
