package com.galnoren.docter.ui.main

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BleLocalBinder
import unnamed.PreferenceStore
import java.time.Duration

/**
 * MainActivity starts the watch link and the advert monitor; with a bound watch the link
 * connects, and once it is ready the watch gets the time, the settings and the history sync.
 * Closing MainActivity unbinds the link.
 */
@RunWith(RobolectricTestRunner::class)
class WatchLinkTest {

    @Test
    fun aBoundWatchIsConnectedAndSyncedWithoutOpeningAnySettingsPage() {
        SignedInApp.signIn("linked16")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        BluetoothAdapter.getDefaultAdapter().enable()
        PreferenceStore(app).putString("watchMac", "00:11:22:33:44:55")
        SignedInApp.open(R.id.home_fragment)

        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(started.map { it.component!!.className }.containsAll(listOf(BleMonitorService::class.java.name, BleConnectService::class.java.name)))
        // The system runs the link's start command on the service that every screen binds.
        var link: BleConnectService? = null
        app.bindService(Intent(app, BleConnectService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) { link = (binder as BleLocalBinder).getService() }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        waitUntil { link != null }
        link!!.onStartCommand(started.first { it.component!!.className == BleConnectService::class.java.name }, 0, 1)

        // The watch answers the link's connection with its FFF0 service.
        val gatt = BleConnectService::class.java.getDeclaredField("connectedGatt").apply { isAccessible = true }.get(link) as BluetoothGatt
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(BleConnectService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(BleConnectService.NOTIFY_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
            addCharacteristic(BluetoothGattCharacteristic(BleConnectService.MAIN_WRITE_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        })
        shadowOf(gatt).notifyConnection("00:11:22:33:44:55")

        // The sync's first command: the phone's time (0x15: year - 2000, month, day, hour, minute, second).
        waitUntil { shadowOf(gatt).latestWrittenBytes?.getOrNull(1) == 0x15.toByte() }
        val time = shadowOf(gatt).latestWrittenBytes!!.map { it.toInt() and 0xff }
        assertEquals(ConnectedWatch.frame(0x15, *time.subList(4, 10).toIntArray()), time)

        // The rest follows at the send queue's pace of one packet every 50 ms of the host's clock: the
        // eleven reminder switches (0x01), today's history index (0x17), the profile (0x16), the blood
        // pressure (0x19), the last seven days' indices and the PPG and ECG switches.
        val written = mutableListOf<List<Int>>()
        val callback = shadowOf(gatt).gattCallback
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                synchronized(written) { written.add(characteristic.value.map { it.toInt() and 0xff }) }
                callback.onCharacteristicWrite(gatt, characteristic, status)
            }
        })
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); Thread.sleep(10) }
        assertEquals(List(11) { 0x01 } + 0x17 + 0x16 + 0x19 + List(7) { 0x17 } + 0x01 + 0x01, synchronized(written) { written.map { it[1] } })
    }

    @Test
    fun closingTheMainScreenUnbindsItsWatchLink() {
        SignedInApp.signIn("linked17")
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()

        assertTrue(shadowOf(app).boundServiceConnections.none { it.javaClass.enclosingClass == MainActivity::class.java })
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
