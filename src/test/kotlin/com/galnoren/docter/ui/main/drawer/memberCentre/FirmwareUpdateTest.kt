package com.galnoren.docter.ui.main.drawer.memberCentre

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.ui.main.drawer.memberCentre.dfu.DfuService
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PreferenceStore
import java.io.File
import java.time.Duration

/**
 * With a newer firmware on the backend than the watch reports, member centre offers the update,
 * downloads the file and hands it to DfuService for the watch's DFU address (its MAC plus one).
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    @Test
    fun aNewerFirmwareIsOfferedDownloadedAndHandedToDfuService() {
        val firmware = "firmware 1.0.4".toByteArray()
        backend.backend.putFirmware("B10", "1.0.4", firmware)
        SignedInApp.signIn("firmware53")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        PreferenceStore(app).putString("watchMac", "C0:11:22:33:44:55")
        val watch = ConnectedWatch.connect()
        val activity = SignedInApp.open(R.id.home_fragment)
        activity.findViewById<View>(R.id.drawer_item_member_centre)!!.performClick()
        waitUntil { screen(activity) is MemberCentreFragment && screen(activity).view != null }

        // The page asks the watch for its version (0x10); the answer (0x90) holds "B10 1.0.3".
        waitUntil { watch.lastFrame() == ConnectedWatch.frame(0x10, 2, 1) }
        val answer = IntArray(40).apply { this[0] = 2; this[1] = 1 }
        "B10 1.0.3".forEachIndexed { i, c -> answer[12 + i] = c.code }
        watch.sends(ConnectedWatch.frame(0x90, *answer))

        // With the backend's version the page offers the update; yes downloads it.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.positiveButton)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        val link = BleConnectService::class.java.getDeclaredField("dfuGatt").apply { isAccessible = true }
        // The page waits 5 s on the main looper's clock before it switches the watch to DFU mode.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); link.get(watch.service) != null }

        // The watch in DFU mode answers at the next address with the DFU service.
        val dfu = shadowOf(link.get(watch.service) as BluetoothGatt)
        dfu.addDiscoverableService(BluetoothGattService(BleConnectService.DFU_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY))
        dfu.notifyConnection("C0:11:22:33:44:56")
        var dfuStart: Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            dfuStart = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component!!.className == DfuService::class.java.name }
            dfuStart != null
        }
        val started = dfuStart!!
        assertEquals("C0:11:22:33:44:56", started.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        val file = File(started.getParcelableExtra<Uri>(DfuBaseService.EXTRA_FILE_URI)!!.path!!)
        assertEquals("B101.0.4.zip", file.name)
        assertArrayEquals(firmware, file.readBytes())
    }

    /** The page keeps the download under the device's "sdcard/Download", here in the working directory. */
    @After
    fun removeDownload() {
        File("sdcard").deleteRecursively()
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
