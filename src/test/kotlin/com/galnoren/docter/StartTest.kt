/*
 * Launches WelcomeActivity as the launcher does and checks three start-up paths: no stored
 * session, a session stored by registering first, and a session id the backend does not know.
 * launch() grants permissions, resumes the activity and runs six seconds of the main looper's
 * clock so the fade-ins end. Checks that need a backend answer poll with waitFor, since that
 * answer arrives on a network thread.
 */
package com.galnoren.docter

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.data.entities.view.RegisterAccountEntity
import com.galnoren.docter.ui.start.login.LoginActivity
import com.galnoren.docter.ui.start.register.RegisterActivity
import com.galnoren.docter.ui.start.welcome.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityWelcomeBinding
import unnamed.PreferenceStore
import unnamed.StartRepository
import java.time.Duration

/** The welcome screen, started as the launcher starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication

    /** Without a stored session: logo and title fade in, channels are set up, the two buttons appear. */
    @Test
    fun launcherShowsLoginAndRegisterAfterTheLogo() {
        // launch has already run six seconds of animations, so the buttons are expected at full
        // alpha.
        val activity = launch()
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        assertTrue(channels.containsAll(listOf("Docter push notification channel", "Docter call channel")))
        val binding = bindingOf(activity)
        assertEquals(1f, binding.loginButton.alpha)
        assertEquals(1f, binding.registerButton.alpha)

        // nextStartedActivity removes the intent it returns, so each click's intent is read before
        // the next click.
        binding.loginButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.registerButton.performClick()
        val register: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, register.component!!.className)
        // -1 is only the fallback for a missing extra; the welcome path is expected to send 0.
        assertEquals(0, register.getIntExtra("from", -1))
    }

    /** A stored session is refreshed against the backend; a profile not yet filled in goes to its step. */
    @Test
    fun storedSessionIsRefreshedAndAnIncompleteProfileGoesOnToRegistration() {
        // runBlocking finishes the registration before launch, so the activity starts with that
        // account's session stored.
        runBlocking {
            app.di.direct.instance<StartRepository>()
                .register(RegisterAccountEntity("welcome01", "secret12", "secret12", "w@example.org"))
        }
        val activity = launch()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(RegisterActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("from", -1))
    }

    /** An expired session is cleared, and the login and register buttons come up. */
    @Test
    fun expiredSessionIsClearedAndTheButtonsShow() {
        val preferences = app.di.direct.instance<PreferenceStore>()
        preferences.putString("sid", "no-such-session")
        val activity = launch()
        // Returning null keeps waitFor looping until the session id is cleared and the login
        // button has faded in.
        waitFor { if (preferences.getString("sid").isEmpty() && bindingOf(activity).loginButton.alpha == 1f) true else null }
        assertEquals("", preferences.getString("sid"))
        assertEquals(1f, bindingOf(activity).registerButton.alpha)
    }

    private fun launch(): WelcomeActivity {
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        // The same launch intent the launcher uses; the !! fails the test if the manifest declares
        // no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        // Robolectric's main looper is paused, so its clock is moved on explicitly to run
        // everything posted within six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return activity
    }

    private fun bindingOf(activity: WelcomeActivity): ActivityWelcomeBinding =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The refresh answers on a network thread: let the main looper run until [result] gives a value. */
    private fun <T> waitFor(result: () -> T?): T {
        // Up to 100 rounds of two looper seconds plus 50 ms of real sleep give the network thread
        // about five real seconds to answer.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            result()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
