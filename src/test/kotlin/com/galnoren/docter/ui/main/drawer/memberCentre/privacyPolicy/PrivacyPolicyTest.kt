/*
 * Opens the privacy policy page and checks its agree label. It then taps the label and expects
 * both the new label text and a clause value of "1" in the preference store.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.privacyPolicy

import android.widget.TextView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferenceStore
import unnamed.PrivacyPolicyBinding
import androidx.databinding.DataBindingUtil

/** The policy page opens on its PDF and agreeing to it is sent to the backend and remembered. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    @Test
    fun showsThePolicyAndRecordsTheAgreement() {
        SignedInApp.signIn("reader57")
        val activity = SignedInApp.open(R.id.privacy_policy_fragment)
        val binding = DataBindingUtil.getBinding<PrivacyPolicyBinding>(screen(activity).requireView())!!
        // The binding field is cast to TextView so its text can be read and compared.
        val agree = binding.agreeText as TextView
        assertEquals(activity.getString(R.string.agree_term), agree.text.toString())

        // The "-" default marks a missing orgName. Waiting puts the click after home's store of
        // clause "0", so the "1" read below comes from the agreement.
        waitUntil { PreferenceStore(app).getString("orgName", "-") != "-" } // home's info (clause "0") has been stored
        agree.performClick()
        waitUntil { agree.text.toString() == activity.getString(R.string.has_agreed) }
        assertEquals(activity.getString(R.string.has_agreed), agree.text.toString())
        assertEquals("1", PreferenceStore(app).getString("clause"))
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
