/*
 * Drives the device page inside a Robolectric-run app that is signed in against the class-wide
 * backend rule. The test navigates from home to the device page and reads the five entry labels
 * through the page's data binding. It then checks that the wearable group shows first and that the
 * measure tab swaps it for the meter group. Last, it taps the blood pressure row and expects the
 * sphygmomanometer destination. The fragment factory must be replaced before navigating, so
 * destinations whose classes cannot be loaded still yield a fragment.
 */
package com.galnoren.docter.ui.main.drawer.device

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceTypeBindingBase

/**
 * The device page lists the wearables, shows the meters on their tab, and each row opens its
 * device's page.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {

    @Test
    fun showsBothGroupsAndOpensTheBloodPressureMeterPage() {
        signIn("devices1")
        val activity = open(R.id.home_fragment)
        // Device pages that are not in the build yet open as blank fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any exception from the default factory, such as a class that cannot be found, falls
            // back to a plain Fragment, so navigation still lands on the destination id that the
            // last assertion reads.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        navController(activity).navigate(R.id.device_fragment)
        // Runs the main looper's queued work, so the navigation transaction commits and the page
        // has a view before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<DeviceTypeBindingBase>(screen(activity).requireView())!!
        // Each included row contributes its texts in this fixed order (watch, temperature, btag,
        // blood pressure, blood sugar), so one extra or missing label in any row fails the
        // comparison.
        assertEquals(listOf("Watch", "Temperature tag", "B-Tag", "Blood pressure monitor", "Blood glucose meter"),
            listOf(binding.watch, binding.temperature, binding.btag, binding.bloodPressure, binding.bloodSugar).flatMap { texts(it.root) })
        assertEquals(View.VISIBLE, binding.wearableGroup.visibility)
        assertEquals(View.GONE, binding.measureGroup.visibility)

        // The tab switch is checked right after the click with no looper idle, so the visibility
        // change is expected to happen synchronously.
        binding.measure.performClick()
        assertEquals(View.GONE, binding.wearableGroup.visibility)
        assertEquals(View.VISIBLE, binding.measureGroup.visibility)

        binding.bloodPressure.root.performClick()
        // Unlike the tab switch, the row's navigation needs the looper drained before the current
        // destination changes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.sphygmomanometer_fragment, navController(activity).currentDestination?.id)
    }

    companion object {
        /**
         * The getter-targeted, JVM-static property gives JUnit the static class rule it requires,
         * so every test in the class shares one backend.
         */
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
