/*
 * Simulates one BLE advertisement reaching the page's running scan, then lays out and taps the
 * resulting row. The advertising record is built from the name, parsed into a ScanRecord and
 * delivered to the only registered scan callback. The function then forces a measure and layout
 * pass so the RecyclerView creates its first child.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.SignedInApp.waitUntil
import org.robolectric.Shadows.shadowOf

/**
 * The device page's running scan finds a device advertising [name] at [mac]; its row in [list] is laid
 * out and tapped.
 */
fun tapScannedDevice(list: RecyclerView, name: String, mac: String) {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    // The first byte counts the type byte plus the name's bytes; for "BTAG-01" (7 ASCII bytes) it
    // is 8.
    val advert = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
    // parseFromBytes is a static method, so it is invoked with a null receiver.
    val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advert) as ScanRecord
    // single() throws unless exactly one scan callback is registered, so the page must have
    // started exactly one scan.
    shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(adapter.getRemoteDevice(mac), record, -50, 0))
    waitUntil { list.adapter!!.itemCount == 1 }
    // Robolectric does not lay views out by itself, so an exact 1080 by 1920 pass is forced to
    // make the adapter's row a child view.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    val row = list.getChildAt(0)
    // Pending bindings on the row are applied before the click, so its bound data and listener are
    // in place.
    DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
    row.performClick()
}
