/*
 * Three tests get view models the way screens do, from a ViewModelProvider over a factory resolved
 * in the app's container. They run the start flows against the class-wide backend: registration
 * with the first profile, login with its errors, and a password reset request. Validation failures
 * are read as exception messages and compared with the app's string resources. Success is checked
 * through the session id and the values left in PreferenceStore.
 */
package unnamed

import com.galnoren.docter.SignedInApp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.ui.start.login.forgetPassword.ForgetPasswordViewModel
import com.galnoren.docter.ui.start.login.forgetPassword.ForgetPasswordViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start jobs' view models as the screens get them from the app's container (log in, forgotten
 * password, register, first profile), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsDataTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    private val preference = PreferenceStore(app)

    /**
     * Both type parameters are reified, so one call names the factory to resolve and the view
     * model class to create. A new ViewModelStore each time means two calls never share a view
     * model.
     */
    private inline fun <reified F : ViewModelProvider.Factory, reified V : ViewModel> viewModel(): V =
        ViewModelProvider(ViewModelStore(), app.di.direct.instance<F>())[V::class.java]

    /**
     * Gives the thrown exception's message, or null when block completes. block is a plain
     * function, so only non-suspending calls are passed to it.
     */
    private fun messageOf(block: () -> Unit): String? = runCatching(block).exceptionOrNull()?.message

    @Test
    fun registersAnAccountAndFillsTheFirstProfile() = runBlocking {
        val account = viewModel<StartRepositoryFactory, RegisterAccountViewModel>()
        account.registerAccount.apply { this.account = "swimmer4"; password = "secret12"; passwordConfirm = "secret13"; email = "s@example.org" }
        // passwordConfirm differs from password, so submit must fail with the confirm-error text
        // before anything is sent.
        assertEquals(app.getString(R.string.password_confirm_error), messageOf { account.submit() })
        account.registerAccount.passwordConfirm = "secret12"
        account.submit()
        account.register()
        assertTrue(preference.getString("sid").isNotBlank())

        val info = viewModel<PersonInfoViewModelFactory, RegisterInfoViewModel>()
        // Height 250 passes savePersonInfo and 251 fails with height_error_metric, so 250 is the
        // top of the accepted metric range.
        info.personInfo.apply { name = "Swimmer"; height = "250"; weight = "60" }
        info.savePersonInfo()
        info.personInfo.height = "251"
        assertEquals(app.getString(R.string.height_error_metric), messageOf { info.savePersonInfo() })
        info.personInfo.height = "172"
        // With the height back at 172, the loaded account info, the profile and the three warning
        // values are sent in turn.
        info.loadRegisterAccountInfo()
        info.updatePersonalInfo()
        info.updateBloodPressureWarningValue()
        info.updateBloodSugarWarningValue()
        info.updateTemperatureWarningValue()

        val login = viewModel<StartViewModelFactory2, LoginViewModel>()
        login.searchAccountData()
        assertTrue(login.hasPersonInfo())
        assertEquals("Swimmer", preference.getString("name"))
        // No systolic limit is entered in this test, so 138 is the value that the warning update
        // and account search leave in preferences.
        assertEquals(138, preference.getInt("sysHigh", 0))
    }

    @Test
    fun logsInWithItsErrors() = runBlocking {
        val api: ApiService = app.di.direct.instance()
        // execute() runs the registration synchronously through ApiService, bypassing the register
        // view model, since only login is under test here.
        api.register("rower005", "secret12", "secret12", "r@example.org", "0", "0").execute()
        val login = viewModel<StartViewModelFactory2, LoginViewModel>()

        // With the account still empty, startLogin must fail with the account-cannot-be-null text.
        assertEquals(app.getString(R.string.account_cannot_be_null), messageOf { login.startLogin() })
        login.loginRequest.apply { account = "rower005"; password = "wrong999" }
        // startLogin passes once both fields are filled, even with a wrong password. That password
        // only fails in login(), which must store no sid.
        login.startLogin()
        assertTrue(runCatching { login.login() }.isFailure)
        assertTrue(preference.getString("sid").isBlank())

        login.loginRequest.password = "secret12"
        login.login()
        login.searchAccountData()
        assertTrue(preference.getString("sid").isNotBlank())
        // This account was registered without a profile, so hasPersonInfo is false, unlike the
        // account in the first test.
        assertFalse(login.hasPersonInfo())
    }

    @Test
    fun asksForAForgottenPassword() = runBlocking {
        val api: ApiService = app.di.direct.instance()
        api.register("skater06", "secret12", "secret12", "k@example.org", "0", "0").execute()
        val forget = viewModel<ForgetPasswordViewModelFactory, ForgetPasswordViewModel>()
        // A value that is not an address must make validate fail with the email-error text.
        forget.bindingModel().apply { account = "skater06"; email = "not-an-address" }
        assertEquals(app.getString(R.string.email_error), messageOf { forget.validate() })
        forget.bindingModel().email = "k@example.org"
        forget.validate()
        // The test passes if the reset request does not throw; nothing else is checked.
        forget.requestPasswordReset()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
