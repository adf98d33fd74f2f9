package com.galnoren.docter

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import com.galnoren.docter.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephonyManager
import stubs.backend.BackendStandIn
import unnamed.ApiService
import unnamed.BleLocalBinder
import unnamed.LoginRequest
import unnamed.StartRepository
import unnamed.SugarBinder

/**
 * The main screens as a signed-in user reaches them, against the backend stand-in. A test class
 * holds `@get:ClassRule @JvmStatic val backend = SignedInApp.Backend()` in its companion.
 */
object SignedInApp {
    val app get() = RuntimeEnvironment.getApplication() as DocterApplication

    /** Starts the backend stand-in for a test class and points the app at it. */
    class Backend : ExternalResource() {
        /** The running stand-in, for the records that reach the server from elsewhere (meter app, firmware). */
        lateinit var backend: BackendStandIn
            private set

        override fun before() {
            backend = BackendStandIn.start(0)
            System.setProperty(BackendStandIn.SETTING, backend.url())
        }

        override fun after() {
            System.clearProperty(BackendStandIn.SETTING)
            backend.stop()
        }
    }

    /**
     * Registers and signs in [account] against the backend stand-in, and lets the system hand each BLE
     * service's binder to whoever binds it.
     */
    fun signIn(account: String) {
        runBlocking {
            app.di.direct.instance<ApiService>().register(account, "secret12", "secret12", "$account@example.org", "0", "0").execute()
            app.di.direct.instance<StartRepository>().login(LoginRequest(account, "secret12"))
        }
        hostsBleServices()
    }

    /** Lets the system hand each BLE service's binder to whoever binds it. */
    fun hostsBleServices() {
        bindsTo(BleMonitorService::class.java, SugarBinder(Robolectric.buildService(BleMonitorService::class.java).get()))
        bindsTo(BleConnectService::class.java, BleLocalBinder(Robolectric.buildService(BleConnectService::class.java).get()))
    }

    /**
     * What the start does on this host: grants every permission the app asks for, as a user would at
     * the prompts, and sets the host's telephony as a device has it, an idle line with an empty number
     * (the shadow's is null), which a registered phone-call listener is first told.
     */
    fun grantAllPermissions() {
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, 4096).requestedPermissions!!)
        ShadowTelephonyManager::class.java.getDeclaredField("incomingPhoneNumber").apply { isAccessible = true }
            .set(shadowOf(app.getSystemService(TelephonyManager::class.java)), "")
    }

    /** Opens MainActivity and navigates its main graph to [destination], as the app's entries do. */
    fun open(destination: Int, args: Bundle? = null): MainActivity {
        // FileProvider keeps each authority's roots in a static cache, but every test has its own files
        // directory: the screens that offer the camera would otherwise get the first test's roots.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (destination != R.id.home_fragment) navController(activity).navigate(destination, args)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_content) as NavHostFragment).navController

    /** The screen that the main graph shows now. */
    fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_content) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** [view] and every view below it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Every text that [view] and its children show. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun bindsTo(service: Class<*>, binder: IBinder) = shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(app, service), ComponentName(app, service), binder
    )
}
