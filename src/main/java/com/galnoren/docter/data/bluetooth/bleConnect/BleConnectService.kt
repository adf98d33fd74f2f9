/*
 * Runs a foreground service that keeps a GATT link to the watch whose address is saved under
 * "watchMac", plus a second link used only to push a firmware zip through DFU. onStartCommand
 * opens the first link once. Its connection-state callback stops scanning and discovers services
 * when a link comes up, or starts a scan filtered to that address when it fails or drops, and the
 * first scan result reconnects. After discovery, notifications on FFF1 are switched on, and each
 * notified value goes through parseFrame, which rebuilds frames in a ring buffer and passes whole
 * ones to dataListener. The DFU link repeats the connect, scan and discover cycle with its own
 * callbacks, flags and stored mac, file and context, and ends in startDfu.
 */
package com.galnoren.docter.data.bluetooth.bleConnect

import android.Manifest
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.content.ContextCompat
import com.galnoren.docter.R
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.drawer.memberCentre.dfu.DfuService

import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

import no.nordicsemi.android.dfu.DfuServiceInitiator

import unnamed.BleLocalBinder
import unnamed.BleProfiles
import unnamed.Coroutines
import unnamed.NotificationBuilder
import io.reactivex.rxjava3.core.Observable
import unnamed.PreferenceStore
import unnamed.SugarListener
import unnamed.StateListener
import unnamed.readUint16At2
import unnamed.toHexString

/**
 * Bound clients and the callbacks below drive the same instance, so every field here is shared
 * between the Bluetooth callback threads and whoever calls the public and internal methods.
 */
class BleConnectService : Service() {

    /**
     * Lazy because applicationContext is only usable once the service is attached; each helper is
     * built on first use.
     */
    private val prefStore: PreferenceStore by lazy { PreferenceStore(applicationContext) }
    private val bluetoothHelper by lazy { BleProfiles(applicationContext) }

    /**
     * Set after the first onStartCommand, so later start requests neither post the notification
     * again nor open a second link while this instance lives.
     */
    private var started = false
    /**
     * Debounces scanCallback: the first scan result sets it and connects, later results are
     * ignored until the next connection-state change clears it.
     */
    var gattDeviceFound = false
    /**
     * Replaced by each connectToWatch, closed on a drop, and set to null only by disconnect; the
     * disconnected branch uses that null to tell a requested disconnect from a lost link.
     */
    private var connectedGatt: BluetoothGatt? = null
    /**
     * True only from a successful STATE_CONNECTED until the next failure or disconnect; while
     * true, connectToWatch refuses a new link and disconnect has work to do.
     */
    var connecting = false

    /**
     * writeIndex is where the next received byte goes; readIndex is the first byte not yet taken
     * into a frame or discarded, and equal indices mean nothing is unread.
     */
    private var writeIndex = 0
    private var readIndex = 0

    /**
     * Public so callers can set them directly; callbacks read them at the moment they fire, so a
     * listener set later does not get earlier events.
     */
    var sugarListener: SugarListener? = null
    var stateListener: StateListener? = null
    private var dataListener: DataListener? = null

    /**
     * When a write would make the indices meet, readIndex moves on and the oldest byte is lost, so
     * at most 8191 unread bytes are kept.
     */
    private var ringBuffer = ByteArray(8 * 1024)
    /**
     * Holds the frame being built; 1024 bytes is well above the 256-byte limit parseFrame
     * enforces.
     */
    private var frameBuffer = ByteArray(1024)


    // dfu

    private var dfuDeviceFound = false
    /**
     * dfuGatt is the DFU link and dfuConnected blocks a second connectDfu while it is up. mac,
     * dfuFile and dfuContext are kept from connectDfu so a rescan can reconnect and startDfu can
     * build the transfer.
     */
    private var dfuGatt: BluetoothGatt? = null
    private var dfuConnected = false
    private var mac = ""
    private var dfuFile: File? = null
    private var dfuContext: Context? = null
    private var dfuInitiator: DfuServiceInitiator? = null
    /**
     * Callbacks for the watch link. The platform calls them off the main thread, which is why the
     * work after discovery is posted through Coroutines.launchMain.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            if (characteristic == null) return
            // parseFrame copies the bytes into the ring straight away, so nothing keeps a
            // reference to the characteristic's array.
            val data = characteristic.value.toHexString()
            Log.e("COB-III", "receive data : $data")
            parseFrame(characteristic.value)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            // Every state change clears the flag, so the next scan result can connect again.
            gattDeviceFound = false

            when (newState) {
                BluetoothGatt.STATE_CONNECTED -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The link counts as up only from here; connectToWatch depends on this
                        // flag to avoid stacking connections.
                        connecting = true
                        // Below Android 12 the scan is stopped only while the adapter is on; from
                        // Android 12 it is stopped whenever BLUETOOTH_SCAN is granted.
                        if (
                            (bluetoothHelper.getBluetoothAdapter().isEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ||
                            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        ) {
                            bluetoothHelper.getBluetoothLeScanner()?.stopScan(scanCallback)
                        }
                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                                applicationContext,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED) && gatt != null
                        ) {
                            // Discovery leads to onServicesDiscovered, which switches on
                            // notifications; no data arrives before that.
                            gatt.discoverServices()
                        }
                    } else {
                        // STATE_CONNECTED with a non-success status is treated as a failure and
                        // answered with a scan filtered to the saved address; the first match
                        // calls connectToWatch again.
                        connecting = false
                        val mac = prefStore.getString("watchMac")
                        if (!mac.isNullOrBlank() && (
                                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                                            ContextCompat.checkSelfPermission(
                                                applicationContext,
                                                Manifest.permission.BLUETOOTH_SCAN
                                            ) == PackageManager.PERMISSION_GRANTED
                                    )
                        ) {
                            bluetoothHelper.getBluetoothLeScanner()?.startScan(
                                listOf(
                                    ScanFilter.Builder().setDeviceAddress(mac).build()
                                ),
                                bluetoothHelper.getScanSettings(),
                                scanCallback
                            )
                        }
                    }
                }

                BluetoothGatt.STATE_DISCONNECTED -> {
                    connecting = false
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The handle is closed but stays in connectedGatt, so the rescan check
                        // below still sees it.
                        connectedGatt?.close()
                    }
                    val mac = prefStore.getString("watchMac")
                    // disconnect() clears connectedGatt, so a deliberate disconnect is not followed
                    // by a rescan.
                    if (connectedGatt != null && !mac.isNullOrBlank() && (
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                                        ContextCompat.checkSelfPermission(
                                            applicationContext,
                                            Manifest.permission.BLUETOOTH_SCAN
                                        ) == PackageManager.PERMISSION_GRANTED
                                )
                    ) {
                        bluetoothHelper.getBluetoothLeScanner()?.startScan(
                            listOf(
                                ScanFilter.Builder().setDeviceAddress(mac).build()
                            ),
                            bluetoothHelper.getScanSettings(),
                            scanCallback
                        )
                    }
                }
            }
            // Runs for every state change, including states the when above does not handle.
            stateListener?.onStateChanged()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            val service = gatt?.getService(SERVICE_UUID)
            if (service != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Notifications are switched on 500 ms after discovery, and only when the FFF0
                    // service exists and discovery succeeded. Observable.timer emits on RxJava's
                    // computation scheduler by default, so the call is handed to
                    // Coroutines.launchMain.
                    Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe {
                        Coroutines.launchMain {
                            enableNotifications(service)
                        }
                    }
                }
            }
            // onSugarReady fires 1500 ms after every discovery, whether or not the service was
            // found, so it comes after the step queued at 500 ms.
            Observable.timer(1500L, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain {
                    sugarListener?.onSugarReady()
                }
            }
        }
    }
    /**
     * Every scan started with this callback is filtered to the saved address, so any result is
     * taken to be the watch.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            if (gattDeviceFound) return
            gattDeviceFound = true
            connectToWatch()
        }
    }

    /**
     * Mirrors gattCallback for the DFU link, using dfuConnected, dfuDeviceFound, dfuScanCallback
     * and the mac stored by connectDfu instead of the saved watch address.
     */
    private val dfuGattCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            if (characteristic == null) return
            val data = characteristic.value.toHexString()
            Log.e("COB-III", "onCharacteristicChanged data : $data")
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            Log.e("dfuUpdate", "dfuGattCallback newState=>$newState")
            Log.e("dfuUpdate", "dfuGattCallback status=>$status")
            dfuDeviceFound = false

            when (newState) {
                BluetoothGatt.STATE_CONNECTED -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        dfuConnected = true
                        if (
                            (bluetoothHelper.getBluetoothAdapter().isEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ||
                            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        ) {
                            bluetoothHelper.getBluetoothLeScanner()?.stopScan(dfuScanCallback)
                        }
                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                                applicationContext,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED) && gatt != null
                        ) {
                            gatt.discoverServices()
                        }
                    } else {
                        // The rescan uses the stored mac, which startDfu clears, so a failure
                        // after the transfer has begun does not scan again.
                        dfuConnected = false
                        if (!mac.isNullOrBlank() && (
                                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                                            ContextCompat.checkSelfPermission(
                                                applicationContext,
                                                Manifest.permission.BLUETOOTH_SCAN
                                            ) == PackageManager.PERMISSION_GRANTED
                                    )
                        ) {
                            bluetoothHelper.getBluetoothLeScanner()?.startScan(
                                listOf(
                                    ScanFilter.Builder().setDeviceAddress(mac).build()
                                ),
                                bluetoothHelper.getScanSettings(),
                                dfuScanCallback
                            )
                        }
                    }
                }

                BluetoothGatt.STATE_DISCONNECTED -> {
                    dfuConnected = false
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // dfuGatt is closed but not cleared; connectDfu replaces it on the next
                        // link.
                        dfuGatt?.close()
                    }
                    if (!mac.isNullOrBlank() && (
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                                        ContextCompat.checkSelfPermission(
                                            applicationContext,
                                            Manifest.permission.BLUETOOTH_SCAN
                                        ) == PackageManager.PERMISSION_GRANTED
                                )
                    ) {
                        bluetoothHelper.getBluetoothLeScanner()?.startScan(
                            listOf(
                                ScanFilter.Builder().setDeviceAddress(mac).build()
                            ),
                            bluetoothHelper.getScanSettings(),
                            dfuScanCallback
                        )
                    }
                }
            }
            stateListener?.onStateChanged()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            Log.e("dfuUpdate", "onServicesDiscovered status=<$status")
            // startDfu runs 500 ms after discovery, only when the DFU service is present and
            // discovery succeeded.
            val service = gatt?.getService(DFU_SERVICE_UUID)
            if (service != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe {
                        Coroutines.launchMain {
                            startDfu()
                        }
                    }
                }
            }
            // sugarListener is notified here as well, 1500 ms after every DFU discovery.
            Observable.timer(1500L, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain {
                    sugarListener?.onSugarReady()
                }
            }
        }
    }

    /**
     * Reconnects through connectDfu with the values saved by the last call; if the file or the
     * context was never set, a result only sets dfuDeviceFound.
     */
    private val dfuScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            Log.e("dfuUpdate", "scanDfuCallback result=<$result")
            if (dfuDeviceFound) return
            dfuDeviceFound = true
            if (dfuFile != null && dfuContext != null)
                connectDfu(mac, dfuFile!!, dfuContext!!)
        }
    }

    // Frames start with 0x68 (104) and end with 0x16 (22); frames longer than 256 bytes are dropped
    private fun parseFrame(value: ByteArray) {

        // Append incoming bytes
        value.forEach {
            // All notified bytes are stored in order before any parsing starts.
            ringBuffer[writeIndex] = it
            writeIndex = (writeIndex + 1) % ringBuffer.size

            // The write has caught up with the read, so the ring is full and the oldest unread
            // byte is dropped.
            if (writeIndex == readIndex) {
                readIndex = (readIndex + 1) % ringBuffer.size
            }
        }

        // Parser state is local and rebuilt on every call from readIndex, which moves only when a
        // frame is accepted or rejected. A frame split across notifications is therefore copied
        // again from its start byte on each call until its last byte arrives.
        var reading = false
        var frameIdx = 0
        var frameLen = 6

        var pointer = readIndex
        while (pointer != writeIndex) {

            val current = ringBuffer.getOrNull(pointer)

            // A start byte opens a frame only when none is open, so a 0x68 inside a frame body is
            // copied as data.
            if (current == 104.toByte() && !reading) {
                reading = true
                frameIdx = 0
                frameLen = 6
            }

            if (reading) {
                frameBuffer[frameIdx] = ringBuffer.getOrElse(pointer) { (-1).toByte() }
                frameIdx++
            }

            // After four bytes the header is complete, and frameLen becomes the length
            // readUint16At2 returns plus 6. That counts every byte from the start byte through the
            // terminator: for a length of 2, frameLen is 8 and frame byte 7 must be 0x16.
            if (frameIdx == 4) {
                val len = frameBuffer.readUint16At2()
                frameLen = len + 6
            }

            // Rejecting an oversized header moves readIndex on by one and restarts the scan there.
            // Repeated restarts walk readIndex past this start byte, so a later 0x68 can begin a
            // frame.
            if (frameIdx == 4 && frameLen > 256) {

                readIndex = (readIndex + 1) % ringBuffer.size
                pointer = readIndex
                reading = false
                frameIdx = 0
            } else if (reading && frameIdx == frameLen) {

                // When frameIdx reaches frameLen, pointer still sits on the last byte copied, so
                // this checks the frame's own final byte.
                val terminator = ringBuffer.getOrNull(pointer) ?: return
                // we found a terminating byte at current position
                if (terminator == 22.toByte()) {
                    pointer = (pointer + 1) % ringBuffer.size
                    // Moving readIndex past the terminator also releases any stray bytes that came
                    // before the start byte.
                    readIndex = pointer
                    // we can say we found a frame successfully
                    dataListener?.onData(frameBuffer)
                    // A fresh frameBuffer is allocated rather than cleared, so later frames never
                    // overwrite the one handed to onData. The listener gets the whole
                    // 1024-byte array, with the frame in its first frameLen bytes. Bytes after the
                    // frame stay in the ring for the rest of this loop.
                    frameBuffer = ByteArray(1024)
                    reading = false
                    frameIdx = 0

                } else {
                    // if provided byte is not a terminating byte
                    // shift reader index
                    readIndex = (readIndex + 1) % ringBuffer.size
                    // As with an oversized header, one byte is released and scanning restarts from
                    // readIndex, so the rejected frame's bytes are searched again for another
                    // start byte.
                    pointer = readIndex
                    reading = false
                    frameIdx = 0
                }
            } else {
                // Stray bytes, and bytes of a frame not yet complete, only move pointer; readIndex
                // stays put, so they are still there on the next call.
                pointer = (pointer + 1) % ringBuffer.size
            }
        }
    }

    /**
     * Needs the file and context stored by connectDfu. The initiator targets the stored mac and
     * uses the file as the zip, with packet receipt notifications on, the bond not kept and the
     * buttonless secure DFU option enabled. The transfer then runs in DfuService.
     */
    private fun startDfu() {
        if (dfuFile == null || dfuContext == null) return
        dfuInitiator = DfuServiceInitiator(mac).setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            .setPacketsReceiptNotificationsEnabled(true).setKeepBond(false)
        val strUri = Uri.fromFile(dfuFile!!)
        dfuInitiator!!.setZip(strUri)
        val strUri1 = Uri.fromFile(dfuFile!!)
        Log.e("dfuUpdate", " file.toUri() =>$strUri1")
        dfuInitiator!!.start(dfuContext!!, DfuService::class.java)
        // The address is cleared once the transfer starts, so the disconnect at the device's
        // reboot does not scan and start it again.
        mac = ""
    }

    /**
     * Writes one value to FFF2 on the current watch link. An empty array, a missing
     * BLUETOOTH_CONNECT on Android 12 and later, or no link means nothing is sent.
     */
    fun sendData(data: ByteArray) {
        if (data.isEmpty()) return
        Log.e("COB-III", "send data : ${data.toHexString()}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Exceptions from looking up or setting the characteristic are printed and swallowed, so
        // callers never see a failure.
        runCatching {
            val characteristic = connectedGatt
                ?.getService(SERVICE_UUID)
                ?.getCharacteristic(MAIN_WRITE_CHARACTERISTIC)
            characteristic?.apply { this.value = data }
            characteristic
        }.onSuccess {
            connectedGatt?.writeCharacteristic(it)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Notifications need both the local setCharacteristicNotification call and the descriptor
     * write below; the local flag alone does not make the peer send.
     */
    private fun enableNotifications(service: BluetoothGattService) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        connectedGatt?.setCharacteristicNotification(
            service.getCharacteristic(
                NOTIFY_CHARACTERISTIC_UUID
            ), true
        )
        val descriptorList =
            service.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID).descriptors
        // With no descriptors, only the local flag gets set.
        if (descriptorList.isNullOrEmpty()) return
        // Only the client configuration descriptor of the FFF1 characteristic is written with
        // ENABLE_NOTIFICATION_VALUE.
        for (descriptor in descriptorList) {
            if (descriptor.uuid != CLIENT_CONFIG_DESCRIPTOR_UUID) continue
            connectedGatt?.apply {
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                writeDescriptor(descriptor)
            }
        }
    }

    /**
     * FLAG_IMMUTABLE exists from Android 6, so it is added only from there; request code 0 with
     * FLAG_UPDATE_CURRENT keeps reusing one PendingIntent that opens MainActivity.
     */
    private fun startForegroundNotification() {
        val notificationIntent =
            Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationBuilder(this, "Docter ble connect service channel")
            .color(Color.WHITE)
            .title(getString(R.string.ble_connect_background_service_title))
            .content(getString(R.string.ble_connect_background_service_content))
            .contentIntent(pendingIntent)
            .build()
        // Notification id 2; startForeground keeps the service in the foreground while the link is
        // held.
        startForeground(2, builder)
    }

    /**
     * Each bind returns a new BleLocalBinder built around this instance.
     */
    override fun onBind(intent: Intent?): IBinder = BleLocalBinder(this)

    /**
     * The watch link is torn down through disconnect, which acts only while connecting is true.
     */
    override fun onDestroy() {
        disconnect()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (!started) {
            // Starting the service in foreground mode
            startForegroundNotification()
            connectToWatch()
            started = true
        }
        // The system restarts a killed service and delivers the last intent again; the new
        // instance has started false, so it connects afresh.
        return START_REDELIVER_INTENT
    }

    /**
     * Opens a direct link (autoConnect false) to the saved address and returns true as soon as
     * connectGatt is called, not when the link is up. It returns false if already connected, if no
     * address is saved, or if BLUETOOTH_CONNECT is missing on Android 12 and later; results arrive
     * in gattCallback.
     */
    internal fun connectToWatch(): Boolean {
        if (connecting) return false
        val mac = prefStore.getString("watchMac")
        if (mac.isNullOrBlank()) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        // The transport argument exists from Android 6; from there LE is forced, so a dual-mode
        // device is not reached over classic Bluetooth.
        connectedGatt = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bluetoothHelper.getBluetoothAdapter()
                .getRemoteDevice(mac)
                ?.connectGatt(this, false, gattCallback)
        } else {
            bluetoothHelper.getBluetoothAdapter()
                .getRemoteDevice(mac)
                ?.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        }
        return true
    }

    /**
     * Follows the same steps as connectToWatch for the DFU link, but the address comes from the
     * caller. mac, file and context are stored after connectGatt so that scan results and startDfu
     * can reuse them.
     */
    internal fun connectDfu(mac: String, file: File, context: Context): Boolean {
        if (dfuConnected) return false
        if (mac.isNullOrBlank()) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        dfuGatt = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bluetoothHelper.getBluetoothAdapter()
                .getRemoteDevice(mac)
                ?.connectGatt(this, false, dfuGattCallback)
        } else {
            bluetoothHelper.getBluetoothAdapter()
                .getRemoteDevice(mac)
                ?.connectGatt(this, false, dfuGattCallback, BluetoothDevice.TRANSPORT_LE)
        }

        this.mac = mac
        this.dfuFile = file
        this.dfuContext = context

        Log.e("dfuUpdate", "connectDfu geDfuMac=>$mac")
        Log.e("dfuUpdate", "connectDfu getFile=>$dfuFile")
        Log.e("dfuUpdate", "connectDfu getContext=>$dfuContext")

        return true
    }

    /**
     * connecting is cleared first; if BLUETOOTH_CONNECT is missing on Android 12 and later, the
     * method returns with connectedGatt left in place.
     */
    fun disconnect() {
        if (!connecting) return
        connecting = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val gatt = connectedGatt
        connectedGatt = null
        gatt?.disconnect()
        gatt?.close()
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops frame delivery.
     */
    internal fun setDataListener(listener: DataListener?) {
        this.dataListener = listener
    }

    /**
     * Gets each accepted frame as the whole 1024-byte buffer built in parseFrame.
     */
    fun interface DataListener {
        fun onData(data: ByteArray)
    }

    companion object {

        /**
         * The FFF0 service carries FFF1, whose notifications feed parseFrame, and FFF2, which
         * sendData writes.
         */
        val SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")
        val NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB")
        val MAIN_WRITE_CHARACTERISTIC = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB")
        /**
         * The standard Client Characteristic Configuration descriptor, written to switch
         * notifications on.
         */
        private val CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val SECONDARY_UUID = UUID.fromString("8ec90003-f315-4F60-9FB8-838830daea50")
        /**
         * Finding this service on dfuGatt after discovery is what starts startDfu.
         */
        val DFU_SERVICE_UUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
    }
}
