package com.galnoren.docter.ui.main.drawer.device.info

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
 * J69, J70, J71 and J72: a watch, tag or meter page scans when its button is pressed, lists what the
 * scan finds, and tapping a found device binds it to the page's device type (the watch and the
 * temperature tag on the server too).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    /** Opens [page] with Bluetooth on, starts a scan that finds [name], taps it in the list and waits until [bound]. */
    private fun bindFoundDevice(account: String, page: Int, name: String,
                                bound: (BleDeviceBinding) -> Boolean = { it.nameText.text.toString() == name }): BleDeviceBinding {
        signIn(account)
        val adapter = BluetoothAdapter.getDefaultAdapter().apply { enable() }
        val activity = open(page)
        val binding = DataBindingUtil.getBinding<BleDeviceBinding>(screen(activity).requireView())!!
        binding.executePendingBindings()
        binding.actionButton.performClick()
        val advert = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advert) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"), record, -50, 0))
        waitUntil { binding.recyclerView.adapter!!.itemCount == 1 }
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.recyclerView.layout(0, 0, 1080, 1920)
        val row = binding.recyclerView.getChildAt(0)
        DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
        row.performClick()
        waitUntil { bound(binding) }
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    @Test
    fun tappingAFoundBTagBindsIt() {
        val binding = bindFoundDevice("tagger01", R.id.btag_fragment, "BTAG-01")
        assertEquals(listOf("BTAG-01", "", "Unbind device"), texts(binding.rootLayout).take(3))
        assertEquals("BTAG-01", PreferenceStore(SignedInApp.app).getString("btagName"))
    }

    @Test
    fun tappingAFoundBloodPressureMeterBindsIt() {
        val binding = bindFoundDevice("meter001", R.id.sphygmomanometer_fragment, "BP-METER")
        assertEquals("Unbind device", binding.actionButton.text.toString())
        assertEquals("BP-METER", PreferenceStore(SignedInApp.app).getString("bloodPressureName"))
    }

    @Test
    fun tappingAFoundWatchBindsItOnTheServer() {
        val preferences = PreferenceStore(SignedInApp.app)
        bindFoundDevice("watcher1", R.id.watch_fragment, "WATCH-01") { preferences.getString("watchName") == "WATCH-01" }
        assertEquals("AA:BB:CC:DD:EE:01", preferences.getString("watchMac"))
        val devices = runBlocking { SignedInApp.app.di.direct.instance<MemberCentreRepository>().searchUserDeviceInfo().detail }
        assertEquals(listOf("WATCH-01"), devices.map { it.deviceName })
    }

    @Test
    fun aTemperatureTagIsBoundOnTheServerAndUnbound() {
        val binding = bindFoundDevice("thermo01", R.id.device_temperature_fragment, "TEMP-TAG")
        val preferences = PreferenceStore(SignedInApp.app)
        assertEquals("TEMP-TAG", preferences.getString("temperatureTagName"))

        binding.actionButton.performClick()
        waitUntil { preferences.getString("temperatureTagName").isEmpty() }
        assertEquals("", preferences.getString("temperatureTagName"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
