package com.galnoren.docter

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import unnamed.BleLocalBinder
import java.time.Duration

/**
 * A watch connected to the app's watch link (BleConnectService as SignedInApp binds it): Bluetooth on,
 * the link's GATT holding the watch's write characteristic, so a test reads what the app writes.
 */
class ConnectedWatch private constructor(private val gatt: ShadowBluetoothGatt, val service: BleConnectService) {

    /** The last frame the app has written, after letting the link's send queue (a background thread, 50 ms a packet) run. */
    fun lastFrame(): List<Int> {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            Thread.sleep(10)
        }
        return gatt.latestWrittenBytes?.map { it.toInt() and 0xff } ?: emptyList()
    }

    /** The watch notifies [frame] on the link's notify characteristic. */
    fun sends(frame: List<Int>) {
        val callback = BleConnectService::class.java.getDeclaredField("gattCallback").apply { isAccessible = true }.get(service) as BluetoothGattCallback
        callback.onCharacteristicChanged(null, BluetoothGattCharacteristic(BleConnectService.NOTIFY_CHARACTERISTIC_UUID, 0, 0)
            .apply { value = frame.map { it.toByte() }.toByteArray() })
    }

    companion object {
        fun connect(): ConnectedWatch {
            val app = SignedInApp.app
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            BluetoothAdapter.getDefaultAdapter().enable()
            var service: BleConnectService? = null
            app.bindService(Intent(app, BleConnectService::class.java), object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    service = (binder as BleLocalBinder).getService()
                }

                override fun onServiceDisconnected(name: ComponentName) {}
            }, Context.BIND_AUTO_CREATE)
            shadowOf(Looper.getMainLooper()).idle()
            val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"))
            val shadow = shadowOf(gatt)
            shadow.setGattCallback(object : BluetoothGattCallback() {})
            shadow.addDiscoverableService(BluetoothGattService(BleConnectService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(BluetoothGattCharacteristic(BleConnectService.MAIN_WRITE_CHARACTERISTIC,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
            })
            gatt.discoverServices()
            BleConnectService::class.java.getDeclaredField("connectedGatt").apply { isAccessible = true }.set(service!!, gatt)
            service!!.connecting = true
            return ConnectedWatch(shadow, service!!)
        }

        /** A command frame as the watch reads it: 0x68, command, length (2 bytes), data, checksum, 0x16. */
        fun frame(command: Int, vararg data: Int): List<Int> {
            val head = listOf(0x68, command, data.size, 0) + data.toList()
            return head + (head.sum() and 0xff) + 0x16
        }
    }
}
