/*
 * Covers the bind flow that the watch, B-Tag, blood pressure meter and temperature tag pages share
 * through one BleDeviceBinding layout. The helper signs in, turns Bluetooth on, opens a page,
 * starts the scan with the action button and taps the single scanned device at a fixed MAC. It
 * then polls a per-test predicate until binding is done, with the default predicate waiting for
 * the name text. Tests then read stored preferences, the server's device list through the app's DI
 * container, or shadow GATT connections. The blood pressure and temperature tests also press the
 * action button again to unbind.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BleDeviceBinding
import unnamed.MemberCentreRepository
import unnamed.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A watch, tag or meter page scans when its button is pressed, lists what the scan finds, and
 * tapping a found device binds it to the page's device type (the watch and the temperature tag on
 * the server too).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    /** Opens [page] with Bluetooth on, starts a scan that finds [name], taps it in the list and waits until [bound]. */
    private fun bindFoundDevice(account: String, page: Int, name: String,
                                bound: (BleDeviceBinding) -> Boolean = { it.nameText.text.toString() == name }): BleDeviceBinding {
        // The default bound predicate treats the page as bound once its name text shows the
        // scanned name; the watch test passes a preference check instead.
        signIn(account)
        BluetoothAdapter.getDefaultAdapter().enable()
        val activity = open(page)
        val binding = DataBindingUtil.getBinding<BleDeviceBinding>(screen(activity).requireView())!!
        binding.executePendingBindings()
        binding.actionButton.performClick()
        tapScannedDevice(binding.recyclerView, name, "AA:BB:CC:DD:EE:01")
        waitUntil { bound(binding) }
        // Drains main-looper work that binding posted, so later reads of views and preferences see
        // its settled state.
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    @Test
    fun tappingAFoundBTagBindsIt() {
        val binding = bindFoundDevice("tagger01", R.id.btag_fragment, "BTAG-01")
        // Only the first three texts are compared: the device name, an empty second text, and the
        // action button, which now reads as unbind.
        assertEquals(listOf("BTAG-01", "", "Unbind device"), texts(binding.rootLayout).take(3))
        assertEquals("BTAG-01", PreferenceStore(SignedInApp.app).getString("btagName"))
    }

    @Test
    fun tappingAFoundBloodPressureMeterBindsIt() {
        val binding = bindFoundDevice("meter001", R.id.sphygmomanometer_fragment, "BP-METER")
        assertEquals("Unbind device", binding.actionButton.text.toString())
        assertEquals("BP-METER", PreferenceStore(SignedInApp.app).getString("bloodPressureName"))

        // Unbinding the meter reconnects the saved watch through the watch link.
        PreferenceStore(SignedInApp.app).putString("watchMac", "00:11:22:33:44:66")
        // Grants the connect permission before unbinding, so the watch reconnect is not stopped by
        // a permission check.
        shadowOf(SignedInApp.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        binding.actionButton.performClick()
        assertEquals("", PreferenceStore(SignedInApp.app).getString("bloodPressureName"))
        // Exactly one GATT connection on the saved watch address shows that unbinding made a
        // single reconnect attempt.
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66")).bluetoothGatts.size)
    }

    @Test
    fun tappingAFoundWatchBindsItOnTheServer() {
        val preferences = PreferenceStore(SignedInApp.app)
        // The watch page is judged bound by its stored name rather than by the name text, and the
        // stored MAC must be the scanned one.
        bindFoundDevice("watcher1", R.id.watch_fragment, "WATCH-01") { preferences.getString("watchName") == "WATCH-01" }
        assertEquals("AA:BB:CC:DD:EE:01", preferences.getString("watchMac"))
        // runBlocking calls the suspending repository method from the test thread and reads the
        // device list the backend now holds.
        val devices = runBlocking { SignedInApp.app.di.direct.instance<MemberCentreRepository>().searchUserDeviceInfo().detail }
        assertEquals(listOf("WATCH-01"), devices.map { it.deviceName })
    }

    @Test
    fun aTemperatureTagIsBoundOnTheServerAndUnbound() {
        val binding = bindFoundDevice("thermo01", R.id.device_temperature_fragment, "TEMP-TAG")
        val preferences = PreferenceStore(SignedInApp.app)
        assertEquals("TEMP-TAG", preferences.getString("temperatureTagName"))

        binding.actionButton.performClick()
        // Unbinding the tag waits on the server, so the stored name is polled until it is empty.
        waitUntil { preferences.getString("temperatureTagName").isEmpty() }
        assertEquals("", preferences.getString("temperatureTagName"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
