/*
 * Runs the change-password form twice in one test, first with a new password of letters only and
 * then with one holding digits. The backend double is read back through the app's ApiService: a
 * login with the new password tells whether it was stored. The navigation controller then shows
 * whether the form left for home.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.modifyPassword

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.ChangePasswordBindingImpl

/**
 * The member changes the password; a new password without a digit is refused before anything
 * is sent, a valid one is stored by the backend and the screen goes back.
 */
@RunWith(RobolectricTestRunner::class)
class ModifyPasswordTest {
    @Test
    fun refusesAWeakPasswordThenChangesIt() {
        SignedInApp.signIn("keeper56")
        val activity = SignedInApp.open(R.id.modify_password_fragment)
        val binding = DataBindingUtil.getBinding<ChangePasswordBindingImpl>(screen(activity).requireView())!!
        binding.accountEditText.setText("keeper56")
        binding.oldPasswordEditText.setText("secret12")
        binding.newPasswordEditText.setText("lettersonly")
        binding.confirmPasswordEditText.setText("lettersonly")
        binding.submitButton.performClick()
        val api = app.di.direct.instance<ApiService>()
        // This is checked straight after the click with no wait. The refused password must not
        // reach the backend, so a login with it still fails with success 0.
        assertEquals(0, api.login("keeper56", "lettersonly").execute().body()!!.success)

        binding.newPasswordEditText.setText("newer34")
        binding.confirmPasswordEditText.setText("newer34")
        binding.submitButton.performClick()
        // Each poll runs a synchronous login call, so the wait ends once the backend accepts the
        // new password.
        waitUntil { api.login("keeper56", "newer34").execute().body()!!.success == 1 }
        assertEquals(1, api.login("keeper56", "newer34").execute().body()!!.success)
        waitUntil { SignedInApp.navController(activity).currentDestination!!.id == R.id.home_fragment }
        assertEquals(R.id.home_fragment, SignedInApp.navController(activity).currentDestination!!.id)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
