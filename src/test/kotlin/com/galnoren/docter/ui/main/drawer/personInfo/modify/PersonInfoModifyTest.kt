/*
 * Each test reaches the profile form the way a member does. A known profile is written to the
 * backend, home opens, the drawer's personal info entry loads it, and the toolbar's edit action
 * opens the form. Saving goes through the toolbar's done action and is checked by reading the
 * profile back from the backend. The last test drives the account deletion popup instead.
 */
package com.galnoren.docter.ui.main.drawer.personInfo.modify

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.start.welcome.WelcomeActivity
import com.galnoren.docter.ui.main.drawer.personInfo.PersonInfoFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiService
import unnamed.FragmentPersonInfoModifyBinding
import unnamed.PreferenceStore

/**
 * The personal info screen's edit opens the profile form; saving from the toolbar uploads the
 * changed fields with the untouched ones as they were, and returns to the profile.
 */
@RunWith(RobolectricTestRunner::class)
class PersonInfoModifyTest {
    /**
     * api and sid are getters, read anew on each use. An initialiser would run when the test
     * instance is built, before signIn has stored a sid.
     */
    private val api get() = app.di.direct.instance<ApiService>()
    private val sid get() = PreferenceStore(app).getString("sid")

    private fun openForm(account: String): Pair<MainActivity, FragmentPersonInfoModifyBinding> {
        SignedInApp.signIn(account)
        api.updatePersonalInfo(sid, "Mira Lind", "female", "168", "59", "0", "1990-04-02", "$account@example.org", "0912345678", "118", "76").execute()
        val activity = SignedInApp.open(R.id.home_fragment)
        activity.findViewById<View>(R.id.drawer_item_person_info)!!.performClick()
        // "59" is the stored weight, so this waits for the profile loaded from the backend, not
        // just the page, before edit is pressed.
        waitUntil { screen(activity) is PersonInfoFragment && "59" in texts(screen(activity).requireView()) }
        toolbar(activity).menu.performIdentifierAction(R.id.edit, 0)
        waitUntil { screen(activity) is PersonInfoModifyFragment && screen(activity).view != null }
        // The binding's type is inferred from the function's declared return type.
        return activity to DataBindingUtil.getBinding(screen(activity).requireView())!!
    }

    private fun toolbar(activity: MainActivity) = activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!

    @Test
    fun savesTheChangedWeightAndKeepsTheRest() {
        val (activity, form) = openForm("editor55")
        // editText21 is the field that ends up as the weight. Only it changes, so name, gender,
        // height and birthday must come back as written in openForm.
        form.editText21.setText("62")
        toolbar(activity).menu.performIdentifierAction(R.id.done, 0)
        waitUntil { screen(activity) is PersonInfoFragment }

        val info = api.searchPersonalInfo(sid).execute().body()!!.personalInfo
        assertEquals(listOf("Mira Lind", "female", "168", "62", "1990-04-02"), listOf(info.name, info.gender, info.height, info.weight, info.birthday))
    }

    @Test
    fun refusesAHeightOutsideFortyToTwoHundredFifty() {
        val (activity, form) = openForm("editor55b")
        // 39 is just under the lower bound of 40, so the form must show the metric height error
        // and stay open.
        form.editText17.setText("39")
        toolbar(activity).menu.performIdentifierAction(R.id.done, 0)
        val message = app.getString(R.string.height_error_metric)
        waitUntil { message in texts(activity.window.decorView) }

        assertEquals(true, message in texts(activity.window.decorView) && screen(activity) is PersonInfoModifyFragment)
        // The backend still holds the height from openForm, so the refused value was never
        // uploaded.
        assertEquals("168", api.searchPersonalInfo(sid).execute().body()!!.personalInfo.height)
    }

    @Test
    fun deletesTheAccountOnlyWhenTheReEnteredLoginIsThisSession() {
        val (activity, form) = openForm("editor55c")
        // A second account with a known login gives the popup a valid login that is not this
        // session's.
        api.register("editor55d", "secret34", "secret34", "editor55d@example.org", "0", "0").execute()
        form.imageButton1.performClick()
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow!!.contentView
        // enter types an account and password into the popup and presses its button_4.
        fun enter(account: String, password: String) {
            popup.findViewById<EditText>(R.id.edit_text_1)!!.setText(account)
            popup.findViewById<EditText>(R.id.edit_text_2)!!.setText(password)
            popup.findViewById<View>(R.id.button_4)!!.performClick()
        }

        // Another account's login is not this session.
        enter("editor55d", "secret34")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_delete_account_sid), ShadowToast.getTextOfLatestToast())

        // This account's own login opens the second step, whose delete button deletes it and leaves for the welcome screen.
        enter("editor55c", "secret12")
        waitUntil { popup.findViewById<View>(R.id.button_3)!!.visibility == View.VISIBLE }
        popup.findViewById<View>(R.id.button_3)!!.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next inside
        // the poll rather than fetched again afterwards.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(WelcomeActivity::class.java.name, next!!.component!!.className)
        // A failed login afterwards shows the account is gone from the backend.
        assertEquals(0, api.login("editor55c", "secret12").execute().body()!!.success)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
