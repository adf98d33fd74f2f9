package com.galnoren.docter.ui.main.measure.sugarAnalysis

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp.views
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import com.galnoren.docter.data.db.AppDatabase
import com.google.android.material.appbar.MaterialToolbar
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiService
import unnamed.ChooseSlotCountdownBinding
import unnamed.FragmentSugarAnalysisBinding
import unnamed.PreferenceStore
import unnamed.SugarAnalysisDialog
import unnamed.SugarBinder

/**
 * With a bound watch the page shows today's reading (its breakfast PPG 1 bar), the hint and the measurements left; worn, the
 * add item opens the analysis straight away (none used today), the chosen slot starts the watch's PPG
 * measurement; it ends on the watch and shows the healthy-meals tips when the watch doesn't start within five
 * seconds, and when the user stops it once the watch has started and the countdown runs. Without a bound watch
 * the server's refusal is shown; at the daily limit the count dialog shows none left and opens no analysis.
 */
@RunWith(RobolectricTestRunner::class)
class SugarAnalysisTest {
    @Test
    fun measuresTheChosenSlotOnTheWornWatch() {
        signIn("sugar23")
        bindWatch()
        app.di.direct.instance<AppDatabase>().openHelper.writableDatabase.execSQL(
            "INSERT INTO sugar_analysis_data (account, date, time, slotCode, bloodSugar, CON, VAR, isUpload) VALUES (?, ?, '08:00:00', 2, 131, '', '', 0)",
            arrayOf<Any>("sugar23", LocalDate.now().toString())
        )
        val watch = ConnectedWatch.connect()
        val activity = SignedInApp.open(R.id.sugar_analysis_fragment)
        val page = DataBindingUtil.getBinding<FragmentSugarAnalysisBinding>(SignedInApp.screen(activity).requireView())!!
        waitUntil { page.footerText.text.toString() == "131" }
        assertEquals("131" to "Breakfast PPG 1", page.footerText.text.toString() to page.titleText.text.toString())
        assertEquals(listOf(0f, 131f, 0f, 0f), page.barChart.data.dataSets.map { it.getEntryForIndex(0).y })

        popupButton(R.id.confirm).performClick()
        val left = popupButton(R.id.confirm_button)
        assertTrue(texts(left.rootView).toString(), "Measurements left: 3 of 3" in texts(left.rootView))
        left.performClick()
        waitUntil { !shadowOf(app).latestPopupWindow.isShowing }

        wearWatch()
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        val analysis = { ShadowDialog.getShownDialogs().filterIsInstance<SugarAnalysisDialog>().lastOrNull() }
        waitUntil { analysis()?.isShowing == true }
        val dialog = DataBindingUtil.getBinding<ChooseSlotCountdownBinding>(analysis()!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        dialog.firstButton.performClick()
        views(activity.window.decorView).filterIsInstance<NumberPicker>().first().value = 4
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        waitUntil { analysis()!!.isShowing }
        assertEquals("Lunch PPG 1", dialog.slotTitle.text.toString())
        dialog.secondButton.performClick()
        assertEquals(ConnectedWatch.frame(0x3c, 5, 1), watch.lastFrame())
        // The watch doesn't start within five seconds: the measurement is given up.
        waitUntil { !analysis()!!.isShowing }
        assertEquals(ConnectedWatch.frame(0x3c, 0, 0), watch.lastFrame())
        val tips = popupButton(R.id.dismiss_button)
        assertTrue(texts(tips.rootView).toString(), app.getString(R.string.healthy_meals_tips) in texts(tips.rootView))
        tips.performClick()
        waitUntil { !shadowOf(app).latestPopupWindow.isShowing }

        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { analysis()!!.isShowing }
        dialog.secondButton.performClick()
        watch.sends(ConnectedWatch.frame(0xbc, 0xff, 1, 1, 1))
        waitUntil { dialog.countdownText.text.isNotEmpty() }
        assertEquals(ConnectedWatch.frame(0x3c, 5, 1), watch.lastFrame())
        assertTrue(analysis()!!.isShowing)
        dialog.fourthButton.performClick()
        assertEquals(ConnectedWatch.frame(0x3c, 0, 0), watch.lastFrame())
        popupButton(R.id.dismiss_button)

        // The watch hands over the measured list: the analysis's blood sugar is stored for the slot and uploaded.
        watch.sends(ConnectedWatch.frame(0xbc, 0x01, 0x00, 0x64, 100, 0, 0, 0, 0, 0, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0))
        Thread.sleep(300) // each frame is handled in its own coroutine; a watch's frames come apart
        watch.sends(ConnectedWatch.frame(0xbc, 0xff, 2, 1, 1, 0))
        val stored = { runBlocking { app.di.direct.instance<AppDatabase>().sugarAnalysisDataDao().findByAccountAndDate("sugar23", LocalDate.now().toString()) } }
        waitUntil { stored().size == 2 }
        assertEquals(listOf(5, 110, 1), stored().single { it.slotCode != 2 }.let { listOf(it.slotCode, it.bloodSugar, it.isUpload) })
    }

    @Test
    fun refusesWithoutABoundWatchAndMeasuresNothingAtTheDailyLimit() {
        signIn("sugar23b")
        ConnectedWatch.connect()
        val activity = SignedInApp.open(R.id.sugar_analysis_fragment)
        waitUntil { "No bound device for this measurement" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), "No bound device for this measurement" in texts(activity.window.decorView))
        assertEquals(null, shadowOf(app).latestPopupWindow)

        bindWatch()
        val sid = app.di.direct.instance<PreferenceStore>().getString("sid")
        runBlocking { repeat(3) { app.di.direct.instance<ApiService>().insertBloodGlucose(sid, "${LocalDate.now()} 0$it:00:00", "120", "", "", "", "1").execute() } }
        wearWatch()
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        val left = popupButton(R.id.confirm_button)
        assertTrue(texts(left.rootView).toString(), "Measurements left: 0 of 3" in texts(left.rootView))
        left.performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(emptyList<Dialog>(), ShadowDialog.getShownDialogs().filterIsInstance<SugarAnalysisDialog>())
    }

    /** The watch is bound on the server and on the phone, as the watch page leaves it. */
    private fun bindWatch() {
        val prefs = app.di.direct.instance<PreferenceStore>()
        runBlocking { app.di.direct.instance<ApiService>().bindDevice(prefs.getString("sid"), "WATCH-23", MAC, "0").execute() }
        prefs.putString("watchName", "WATCH-23")
        prefs.putString("watchMac", MAC)
    }

    /** The button [id] of the popup that shows now. */
    private fun popupButton(id: Int): View {
        waitUntil { shadowOf(app).latestPopupWindow?.run { isShowing && contentView.findViewById<View>(id) != null } == true }
        return shadowOf(app).latestPopupWindow.contentView.findViewById(id)!!
    }

    /** The watch's advert (its service, then the maker's data "ff b8" with the worn bit 0x40 in its state byte), as the monitor's scan finds it. */
    private fun wearWatch() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        var monitor: BleMonitorService? = null
        app.bindService(Intent(app, BleMonitorService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) { monitor = (binder as SugarBinder).getService() }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        monitor!!.startScan2()
        val maker = ByteArray(21).also { it[0] = 0xff.toByte(); it[1] = 0xb8.toByte(); it[6] = 0x40 }
        val advert = byteArrayOf(2, 1, 6, 3, 3, 0x0d, 0x18, maker.size.toByte()) + maker
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advert) as ScanRecord
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.last()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(adapter.getRemoteDevice(MAC), record, -50, 0))
    }

    companion object {
        private const val MAC = "00:11:22:33:44:55"

        @get:ClassRule @JvmStatic val backend = SignedInApp.Backend()
    }
}
