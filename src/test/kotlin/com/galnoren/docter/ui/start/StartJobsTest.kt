/*
 * Robolectric tests of the start flows: logging in, asking for a forgotten password, registering
 * an account and filling in the first profile. Accounts are created directly through the API
 * client against the class-wide backend rule, and the screens are then driven through their data
 * bindings. Each activity is built with Robolectric from the intent an earlier screen started.
 * Every started intent is taken from the application's shadow in order, so each test consumes that
 * queue in the order the app fills it. The local waitUntil runs the main looper and sleeps, while
 * shows looks for a message after idling.
 */
package com.galnoren.docter.ui.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.home.HomeFragment
import com.galnoren.docter.ui.start.login.LoginActivity
import com.galnoren.docter.ui.start.login.forgetPassword.ForgetPasswordFragment
import com.galnoren.docter.ui.start.login.login.LoginFragment
import com.galnoren.docter.ui.start.register.RegisterActivity
import com.galnoren.docter.ui.start.register.account.RegisterAccountFragment
import com.galnoren.docter.ui.start.register.info.RegisterInfoFragment
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.galnoren.docter.SignedInApp
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.FragmentLoginBinding
import unnamed.FragmentRegisterInfoBinding
import unnamed.LoginForgetPasswordBinding
import unnamed.PreferenceStore
import unnamed.RegisterAccountBindingImpl
import java.io.File
import java.time.Duration

/** The start jobs (log in, forgotten password, register, first profile) from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Robolectric's application object is the app's own class, which gives access to its Kodein
     * container.
     */
    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    /**
     * Resolved from the app's container on first use.
     */
    private val api: ApiService by lazy { app.di.direct.instance() }

    /** Empty field, unknown account and wrong password show the app's errors; the right one goes to Main. */
    @Test
    fun logsInFromTheWelcomeScreen() {
        // Registration returns the sid that the personal-info update on the next line needs.
        val sid = api.register("hiker03", "secret12", "secret12", "h@example.org", "0", "0").execute().body()!!.sid
        api.updatePersonalInfo(sid, "Hiker", "0", "170", "65", "0", "1990/01/02", "h@example.org", "0", "120", "80").execute()
        val login = Robolectric.buildActivity(LoginActivity::class.java, openFromWelcome(R.id.welcome_login_button, LoginActivity::class.java)).setup().get()
        val binding = bindingOf<FragmentLoginBinding>(fragmentOf<LoginFragment>(login))

        // An empty account field is refused without a request, so the error is present after the
        // single idle inside shows.
        binding.loginButton.performClick()
        assertTrue(shows(login, app.getString(R.string.account_cannot_be_null)))
        type(binding.accountLayout, "nobody07"); type(binding.passwordLayout, "secret12")
        binding.loginButton.performClick()
        // Backend refusals arrive asynchronously, hence the polling instead of a single shows
        // check.
        waitUntil { shows(login, "This account does not exist") }
        type(binding.accountLayout, "hiker03"); type(binding.passwordLayout, "wrong999")
        binding.loginButton.performClick()
        waitUntil { shows(login, "Wrong password") }
        // peek leaves the queue untouched; null proves that none of the refused attempts started
        // an activity.
        assertNull(shadowOf(app).peekNextStartedActivity())

        type(binding.passwordLayout, "secret12")
        binding.loginButton.performClick()
        // waitForStart consumes the started intent, which must name MainActivity.
        assertEquals(MainActivity::class.java.name, waitForStart().component!!.className)
    }

    /**
     * With every permission granted as the start grants them, a user who signs in reaches Home, under
     * a drawer that names the member.
     */
    @Test
    fun signingInWithEveryPermissionGrantedReachesHome() {
        val sid = api.register("walker16", "secret12", "secret12", "w@example.org", "0", "0").execute().body()!!.sid
        api.updatePersonalInfo(sid, "Walker", "0", "170", "65", "0", "1990/01/02", "w@example.org", "0", "120", "80").execute()
        SignedInApp.hostsBleServices()
        val login = Robolectric.buildActivity(LoginActivity::class.java, openFromWelcome(R.id.welcome_login_button, LoginActivity::class.java)).setup().get()
        val binding = bindingOf<FragmentLoginBinding>(fragmentOf<LoginFragment>(login))
        type(binding.accountLayout, "walker16"); type(binding.passwordLayout, "secret12")
        binding.loginButton.performClick()

        // MainActivity is built from the intent that login started, so the test follows the real
        // start rather than launching Main directly.
        val main = Robolectric.buildActivity(MainActivity::class.java, waitForStart()).setup().get()
        // The nav host's screen has a view only once its fragment is created; after that, Home is
        // asserted and the drawer header is read.
        waitUntil { SignedInApp.screen(main).view != null }
        assertTrue(SignedInApp.screen(main) is HomeFragment)
        assertEquals("Walker", main.findViewById<View>(R.id.drawer_header)!!.findViewById<TextView>(R.id.name_text)!!.text.toString())
    }

    /** Account and e-mail go to the backend, the dialog confirms and the screen pops back. */
    @Test
    fun asksForAForgottenPassword() {
        api.register("skater06", "secret12", "secret12", "k@example.org", "0", "0").execute()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // bottomText on the login screen opens the forgotten-password screen; idle lets the
        // navigation finish before the new binding is looked up.
        bindingOf<FragmentLoginBinding>(fragmentOf<LoginFragment>(login)).bottomText.performClick()
        idle()
        val binding = bindingOf<LoginForgetPasswordBinding>(fragmentOf<ForgetPasswordFragment>(login))

        type(binding.firstInputLayout, "skater06"); type(binding.secondInputLayout, "other@example.org")
        binding.submitButton.performClick()
        // A registered account paired with a different e-mail is refused with this message; the
        // same screen is then reused with the matching e-mail.
        waitUntil { shows(login, "The account and e-mail do not match") }
        type(binding.secondInputLayout, "k@example.org")
        binding.submitButton.performClick()
        // The confirmation is a dialog whose titleText equals the find_password string; the poll
        // runs until the backend has answered.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.titleText)?.text == app.getString(R.string.find_password) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        idle()
        // fragmentOf throws ClassCastException unless the login fragment is current again, so this
        // line asserts that the screen popped back.
        fragmentOf<LoginFragment>(login)
    }

    /** The register button opens the account step; `register` stores the new sid and the profile step follows. */
    @Test
    fun registersAnAccountFromTheWelcomeScreen() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java, openFromWelcome(R.id.welcome_register_button, RegisterActivity::class.java)).setup().get()
        val binding = bindingOf<RegisterAccountBindingImpl>(fragmentOf<RegisterAccountFragment>(register))

        binding.accountEdit.setText("walker08"); binding.passwordEdit.setText("secret12")
        binding.passwordConfirmEdit.setText("secret13"); binding.emailEdit.setText("w@example.org")
        binding.submitButton.performClick()
        // Mismatched passwords are refused before any request is made, so shows needs no wait.
        assertTrue(shows(register, app.getString(R.string.password_confirm_error)))
        binding.passwordConfirmEdit.setText("secret12")
        binding.submitButton.performClick()
        waitUntil { currentFragment(register) is RegisterInfoFragment }
        // Reaching the profile step left a non-blank sid in preferences.
        assertTrue(PreferenceStore(app).getString("sid").isNotBlank())
    }

    /** An extra from=1 opens the profile step; the profile and its limits are sent and the app goes to Main. */
    @Test
    fun fillsTheProfileAndGoesToTheMainScreen() {
        val sid = api.register("runner09", "secret12", "secret12", "r@example.org", "0", "0").execute().body()!!.sid
        // The sid is stored as registration would store it, because this profile step starts from
        // the extra from=1 rather than from registration.
        PreferenceStore(app).putString("sid", sid)
        val intent = Intent(app, RegisterActivity::class.java).putExtra("from", 1)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val binding = bindingOf<FragmentRegisterInfoBinding>(fragmentOf<RegisterInfoFragment>(register))

        // Height 30 makes the first submit fail; the name Runner and the weight 60 are checked at
        // the end against the stored profile.
        binding.input18.setText("Runner"); binding.input17.setText("30"); binding.input21.setText("60")
        // radioOption1 is the choice that the final assertion reads back as female.
        binding.radioOption1.performClick()
        pickAvatarFromGallery(register, binding)
        // The done item lives in the activity's toolbar menu and is fired directly on it.
        val done = register.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu
        done.performIdentifierAction(R.id.register_done, 0)
        assertTrue(shows(register, app.getString(R.string.height_error_metric)))
        binding.input17.setText("175")
        done.performIdentifierAction(R.id.register_done, 0)
        // With height 175 the submit goes through and MainActivity is started.
        assertEquals(MainActivity::class.java.name, waitForStart().component!!.className)

        // The profile read back through the API must hold the form values and a non-blank image
        // from the cropped avatar.
        val info = api.searchPersonalInfo(sid).execute().body()!!.personalInfo
        assertEquals(listOf("Runner", "175", "60", "female"), listOf(info.name, info.height, info.weight, info.gender))
        assertTrue(info.image.isNotBlank())
    }

    /** The avatar: gallery, then the crop activity, whose result the form shows and later sends. */
    private fun pickAvatarFromGallery(register: Activity, binding: FragmentRegisterInfoBinding) {
        // A real 200 by 120 PNG is written to the cache, so the returned file URI points at an
        // image the cropper can load.
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        binding.avatarImage.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The pick intent is taken from the queue and answered with RESULT_OK and the file URI,
        // after which the next started activity is the crop activity.
        val pick = shadowOf(app).nextStartedActivity
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(app).nextStartedActivity
        // The crop activity is built from the intent it was started with; its Crop button is found
        // by text and must be the only match.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        arrayListOf<View>().also { cropper.window.decorView.findViewsWithText(it, "Crop", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // The cropper's own result code and intent are fed back to the register screen, then idle
        // lets the form take in the image.
        shadowOf(register).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        idle()
    }

    /** From the launcher to the welcome screen's buttons, then the one with the given id. */
    private fun openFromWelcome(buttonId: Int, expected: Class<*>): Intent {
        SignedInApp.grantAllPermissions()
        // The launcher intent comes from the package manager, so the test starts at whichever
        // activity the manifest marks as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val welcome = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Six seconds of virtual main-looper time pass, so any work the welcome screen posts with
        // a delay in that span has run before its button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        welcome.findViewById<View>(buttonId)!!.performClick()
        // The started intent is consumed and must target the expected activity class; it is then
        // returned for the caller to build that activity.
        return shadowOf(app).nextStartedActivity.also { assertEquals(expected.name, it.component!!.className) }
    }

    private fun type(layout: com.google.android.material.textfield.TextInputLayout, text: String) =
        layout.editText!!.setText(text)

    private fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B = DataBindingUtil.findBinding(fragment.requireView())!!

    /**
     * The nav host sits in R.id.fragment; its child manager's primary navigation fragment is the
     * current destination's fragment, or null before one exists.
     */
    private fun currentFragment(activity: Activity): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * An unchecked cast, so a wrong current screen fails with ClassCastException.
     */
    private inline fun <reified F : Fragment> fragmentOf(activity: Activity): F = currentFragment(activity) as F

    /** Whether a message with this text is on the screen (an earlier one may still be leaving). */
    private fun shows(activity: Activity, text: String): Boolean =
        idle().let { arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /**
     * Runs every task due on the main looper now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForStart(): Intent {
        // Polls with peek, so the intent stays queued until the next line takes it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Runs the main looper while the app's background work finishes, until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // A 15-second real-time deadline; once it passes, check throws IllegalStateException with
        // the message timed out.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round advances the main looper by 100 ms of virtual time, which runs delayed UI
            // work, then sleeps 50 ms of real time so that background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    companion object {
        /**
         * One backend is shared by every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
