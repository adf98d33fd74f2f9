/*
 * Runs MainActivity end to end for a signed-in user, with the backend class rule serving the API
 * calls. Each test seeds readings first, through ApiService using the sid that signIn stored,
 * through the Room DAOs, or through a launch Intent. It then builds the activity and polls its
 * views with waitUntil, because loading happens off the main thread. The first test checks Home's
 * values and the navigation to the blood pressure screen. The second checks the drawer and the
 * import of a reading the meter app sends in.
 */
package com.galnoren.docter.ui.main.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.ui.main.MainActivity
import com.google.android.material.appbar.MaterialToolbar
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
import unnamed.ApiService
import unnamed.PreferenceStore
import unnamed.UricAcidData
import java.time.LocalDate
import java.time.ZoneId

/**
 * A signed-in user without a watch opens the main screen and lands on Home, with today's blood
 * pressure from the backend and today's uric acid from the database; the blood pressure entry opens
 * its screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Cast so the test can reach the application's di container.
     */
    private val app = RuntimeEnvironment.getApplication() as DocterApplication

    @Test
    fun showsTodaysReadingsAndOpensTheBloodPressureEntry() {
        // ISO yyyy-MM-dd, the form both the API call and the DAO rows take here.
        val today = LocalDate.now().toString()
        // Must come first: the sid read on the next lines is the one signIn stored.
        signIn("walker21")
        runBlocking {
            // execute() makes the upload synchronous, so the reading is on the backend before the
            // activity loads; sys 128 and dia 82 are what Home should show.
            app.di.direct.instance<ApiService>().updateBloodPressure(PreferenceStore(app).getString("sid"), today, "08:30:00", "0", "128", "82", "71", "98", "0").execute()
            // Stored under the signed-in account with today's date, so Home can show it without a
            // network call.
            app.di.direct.instance<AppDatabase>().uricAcidDataDao()
                .insert(UricAcidData(account = "walker21", date = today, time = "07:10:00", value = 6.5f, isUpload = 1))
        }
        // setup() takes the activity through create, start and resume, so Home is already loading
        // when the factory is swapped below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Screens that are not in the build yet open as blank fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        val bloodPressure = activity.findViewById<TextView>(R.id.blood_pressure_value)!!
        // The two values arrive separately, one from the network and one from the database, so the
        // test waits until both are on screen.
        waitUntil { bloodPressure.text.toString() == "128/82" && texts(activity.window.decorView).any { it == "6.5" } }
        assertEquals("128/82", bloodPressure.text.toString())
        assertTrue(texts(activity.window.decorView).contains("6.5"))

        // The click's navigation is posted, so the main looper is idled before the back stack is
        // read.
        activity.findViewById<View>(R.id.first_entry)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_content) as NavHostFragment
        assertEquals(R.id.blood_pressure_fragment, host.navController.currentDestination?.id)
        // The toolbar shows the one item that the screen answers.
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!
        // Collects the ids of the visible menu items only; the hidden ones stay in the menu.
        assertEquals(listOf(R.id.share), (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible }.map { it.itemId })
    }

    /**
     * The drawer opens from the toolbar, and a blood pressure reading that the meter app
     * sends to MainActivity is stored, uploaded and shown on Home.
     */
    @Test
    fun storesAMeterAppReadingAndShowsItOnHome() {
        signIn("cyclist7")
        // 07:45 today in the default zone, as epoch milliseconds; the stored row is expected to
        // read "07:45:00".
        val millis = LocalDate.now().atTime(7, 45).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The extras imitate a launch from the meter app; the JSON carries the time in
        // milliseconds as a string, next to sys 131 and dia 84.
        val meter = Intent(app, MainActivity::class.java).putExtra("appType", "98").putExtra("mJumpType", "0")
            .putExtra("j21BloodPressure", """{"time":"$millis","sys":"131","dia":"84","heartRate":"70","afib":"0"}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java, meter).setup().get()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!
        // The drawer slides as it's drawn, which Robolectric doesn't do: it is enough that it starts.
        val drawerStates = mutableListOf<Int>()
        activity.findViewById<DrawerLayout>(R.id.nav_drawer_main)!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { drawerStates += newState }
        })
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Exactly one state change, settling, is recorded; the drawer never reaches open here.
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), drawerStates)
        val dao = app.di.direct.instance<AppDatabase>().bloodPressureDao()
        // Waits for isUpload == 1, which shows the imported row was both stored and uploaded.
        waitUntil { runBlocking { dao.findAllByAccountAndDate("cyclist7", LocalDate.now().toString()) }.firstOrNull()?.isUpload == 1 }
        assertEquals(listOf(131 to "07:45:00"), runBlocking { dao.findAllByAccountAndDate("cyclist7", LocalDate.now().toString()) }.map { it.sys to it.time })

        // A second activity, launched without extras, shows Home and must find the imported
        // reading on its own.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bloodPressure = home.findViewById<TextView>(R.id.blood_pressure_value)!!
        waitUntil { bloodPressure.text.toString() == "131/84" }
        assertEquals("131/84", bloodPressure.text.toString())
    }

    /**
     * Class rule: one backend serves both tests, and the accounts are kept apart by their distinct
     * user names.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
