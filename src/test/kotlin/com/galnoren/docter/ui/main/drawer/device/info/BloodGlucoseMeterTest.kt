/*
 * Runs the blood glucose meter page through a scan, a tap on the found meter and the pair key
 * dialog that follows, using a shared helper that returns both the page binding and that dialog.
 * One test types a key, confirms, and then waits for a later dialog to close before checking the
 * page name and the stored name and MAC. The other test cancels and expects both stored values to
 * end up empty. Each test signs in with its own account, and both share the class-level backend
 * rule.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.FragmentBloodGlucoseMeterBinding
import unnamed.PreferenceStore

/** The glucose meter page scans, keeps the tapped meter, asks its pair key and pairs it; a cancelled key drops the meter. */
@RunWith(RobolectricTestRunner::class)
class BloodGlucoseMeterTest {

    /** Opens the page with Bluetooth on, scans, taps the meter found and returns the pair key dialog it asks. */
    private fun tapFoundMeter(account: String, name: String): Pair<FragmentBloodGlucoseMeterBinding, AlertDialog> {
        signIn(account)
        // Bluetooth is switched on before the page opens, so pressing the scan button is expected
        // to start the one LE scan that tapScannedDevice reports into.
        BluetoothAdapter.getDefaultAdapter().enable()
        val activity = open(R.id.blood_glucose_meter_fragment)
        val binding = DataBindingUtil.getBinding<FragmentBloodGlucoseMeterBinding>(screen(activity).requireView())!!
        // Applies pending bindings so the scan button's bound click handler is in place before
        // performClick.
        binding.executePendingBindings()
        binding.scanButton.performClick()
        tapScannedDevice(binding.recyclerView, name, "AA:BB:CC:DD:EE:73")

        // The safe cast skips a latest dialog that is not an AlertDialog, so the loop keeps
        // polling until the pair key dialog itself is showing.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return binding to ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun tappingAFoundMeterAsksItsPairKeyAndPairsIt() {
        val name = "GLUCO-01"
        val (binding, pairKeyDialog) = tapFoundMeter("sugar073", name)
        (pairKeyDialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("123456")
        pairKeyDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The key starts the pairing behind the setting dialog, which closes once the meter is paired.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== pairKeyDialog && !it.isShowing } }
        assertEquals(name, binding.deviceNameText.text.toString())
        val preference = PreferenceStore(SignedInApp.app)
        assertEquals(name to "AA:BB:CC:DD:EE:73", preference.getString("bloodSugarName") to preference.getString("bloodSugarMac"))
    }

    @Test
    fun cancellingThePairKeyForgetsTheMeter() {
        val (_, pairKeyDialog) = tapFoundMeter("sugar074", "GLUCO-02")
        val preference = PreferenceStore(SignedInApp.app)
        // The name is already stored once the meter is tapped, before any key is given, so
        // cancelling has something to remove.
        assertEquals("GLUCO-02", preference.getString("bloodSugarName"))
        pairKeyDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Clearing happens asynchronously, so the test waits for the name to become empty before
        // it checks the MAC.
        waitUntil { preference.getString("bloodSugarName").isEmpty() }
        assertEquals("", preference.getString("bloodSugarMac"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
