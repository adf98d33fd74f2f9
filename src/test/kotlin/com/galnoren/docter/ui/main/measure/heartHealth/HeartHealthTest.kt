package com.galnoren.docter.ui.main.measure.heartHealth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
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
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import com.galnoren.docter.ui.main.MainActivity
import com.google.android.material.appbar.MaterialToolbar
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.BleDataUtils
import unnamed.DialogProgressImageBarBinding
import unnamed.HeartHealthBinding
import unnamed.PreferenceStore
import unnamed.SugarBinder
import unnamed.ppgReceive

/**
 * The heart-health screen charts the day's indices from the backend; with the watch worn and
 * connected, the add item checks the day's limit (one of three used: the counts notice, then the
 * popup), the popup's start switches PPG on at the watch, the watch's start packet runs the 25 s
 * countdown, and at its end PPG is switched off and the popup closes; the PPG list the watch then
 * sends is analysed and uploaded, and its indices join the day's chart. Without the start packet the
 * popup gives up after 5 s; at the limit the notice opens no popup. Indices whose upload fails are
 * kept on the phone for the chart.
 */
@RunWith(RobolectricTestRunner::class)
class HeartHealthTest {
    private val app = SignedInApp.app

    @Test
    fun chartsTheDaysIndicesAndRunsAPpgMeasurementTheWatchStarts() {
        val (activity, watch) = measureAfter("heart22", analysesToday = 1)
        val binding = DataBindingUtil.getBinding<HeartHealthBinding>(screen(activity).requireView())!!
        assertEquals(listOf(58f, 71f), listOf(binding.firstChart, binding.secondChart).map { it.data.getDataSetByIndex(0).getEntryForIndex(0).y })

        waitUntil { popupShows(R.id.btn_start) }
        val window = shadowOf(app).latestPopupWindow
        val popup = DataBindingUtil.getBinding<DialogProgressImageBarBinding>(window.contentView)!!
        assertEquals("25", popup.tvTime.text.toString())
        popup.btnStart.performClick()
        // The watch's PPG start packet (0xbc: ff 01 01 01), within the popup's 5 s, starts the countdown;
        // each second takes 4 % of the bar.
        watch.sends(ConnectedWatch.frame(0xbc, 0xff, 1, 1, 1))
        // Switch command 0x01: setting 6 (PPG) on.
        assertEquals(ConnectedWatch.frame(0x01, 6, 1), watch.lastFrame())
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); popup.tvTime.text.toString() != "25" }
        val left = popup.tvTime.text.toString().toInt()
        assertTrue("$left s left", left < 25)
        assertEquals((25 - left) * 4, popup.progressBar.progress)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left.toLong()))
        assertEquals(ConnectedWatch.frame(0x01, 6, 0), watch.lastFrame())
        assertFalse(window.isShowing)

        // The watch's PPG list (0xbc: 01 00 64, then a 3-byte sample in each 9-byte record) and its end
        // packet (ff 02 01 01 00) go to the analysis and the backend; the day's chart fetches the new
        // indices back: beats 720 and 880 ms apart, rising 200 ms, give heart health 50 and elasticity 75.
        // The packets come paced as the watch sends them (the link decodes each on its own coroutine).
        ppgTrace().chunked(27).forEach { samples ->
            watch.sends(ConnectedWatch.frame(0xbc, 1, 0, 0x64, *samples.flatMap { listOf(it and 0xff, it shr 8, 0, 0, 0, 0, 0, 0, 0) }.toIntArray()))
            Thread.sleep(150)
        }
        watch.sends(ConnectedWatch.frame(0xbc, 0xff, 2, 1, 1, 0))
        waitUntil { binding.firstChart.data?.entryCount == 2 }
        assertEquals(listOf(listOf(50f, 58f), listOf(71f, 75f)), listOf(binding.firstChart, binding.secondChart)
            .map { chart -> chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y }.sorted() } })
    }

    @Test
    fun withoutTheWatchsStartPacketThePopupGivesUpAfterFiveSeconds() {
        val (activity, watch) = measureAfter("heart24", analysesToday = 1)
        waitUntil { popupShows(R.id.btn_start) }
        val window = shadowOf(app).latestPopupWindow
        DataBindingUtil.getBinding<DialogProgressImageBarBinding>(window.contentView)!!.btnStart.performClick()
        assertEquals(ConnectedWatch.frame(0x01, 6, 1), watch.lastFrame())

        val timedOut = "\u9023\u63a5\u903e\u6642\uff0c\u8acb\u91cd\u8a66"
        waitUntil { !window.isShowing && texts(activity.window.decorView).contains(timedOut) }
        assertTrue(texts(activity.window.decorView).contains(timedOut))
        assertEquals(ConnectedWatch.frame(0x01, 6, 0), watch.lastFrame())
    }

    @Test
    fun atTheDaysLimitTheNoticeStartsNoMeasurement() {
        measureAfter("heart23", analysesToday = 3)
        // The notice's confirm would open the popup a second later.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popupShows(R.id.btn_start))
    }

    @Test
    fun aPpgListWhoseUploadFailsIsKeptForTheDaysChart() {
        signIn("heart25")
        // The backend refuses the upload (the session has expired); the analysis still answers.
        PreferenceStore(app).putString("sid", "expired")
        runBlocking {
            app.di.direct.instance<BleDataUtils>().ppgReceive(ppgTrace())
            val kept = app.di.direct.instance<AppDatabase>().heartRiskPpgDataDao().getPpgRecords("heart25", LocalDate.now().toString())
            assertEquals(listOf(50 to 75), kept.map { it.af to it.ve })
        }
    }

    /**
     * With [analysesToday] of the watch's three daily analyses uploaded, the screen charts them, the
     * worn and connected watch's add item shows the counts notice, and its confirm is tapped.
     */
    private fun measureAfter(account: String, analysesToday: Int): Pair<MainActivity, ConnectedWatch> {
        signIn(account)
        val sid = PreferenceStore(app).getString("sid")
        PreferenceStore(app).putString("watchName", "WATCH-22")
        runBlocking {
            val api = app.di.direct.instance<ApiService>()
            api.bindDevice(sid, "WATCH-22", "00:11:22:33:44:55", "0").execute()
            repeat(analysesToday) { api.updateHealthHeartVessel(sid, "${LocalDate.now()} 07:1$it:00", "58", "71", "0", "", "WATCH-22").execute() }
        }
        val watch = ConnectedWatch.connect()
        val activity = SignedInApp.open(R.id.heart_health_fragment)
        val binding = DataBindingUtil.getBinding<HeartHealthBinding>(screen(activity).requireView())!!
        waitUntil { binding.secondChart.data?.entryCount == analysesToday && popupShows(R.id.confirm) }

        wearsTheWatch()
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { popupShows(R.id.confirm_button) }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.confirm_button)!!.performClick()
        return activity to watch
    }

    /** Five beats of 72 and 88 samples (100 a second), each rising from 1000 to 2000 in 20 samples and falling back. */
    private fun ppgTrace() = listOf(72, 88, 72, 88, 72).flatMap { length ->
        (0 until length).map { if (it <= 20) 1000 + 50 * it else 2000 - (it - 20) * 1000 / (length - 20) }
    }

    private fun popupShows(id: Int) = shadowOf(app).latestPopupWindow?.run { isShowing && contentView.findViewById<View>(id) != null } == true

    /** The monitor's scan finds the watch's advert with the worn bit (0x40) in its state byte. */
    private fun wearsTheWatch() {
        var monitor: BleMonitorService? = null
        app.bindService(Intent(app, BleMonitorService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) { monitor = (binder as SugarBinder).service }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        // Flags 6 (watch or temperature tag), the watch's service 0x180d, then 0xff 0xb8 and its data:
        // heart rate 72, state 0x40, battery 80 %, 36.50 degrees.
        val data = ByteArray(19).also { it[0] = 72; it[4] = 0x40; it[16] = 80; it[17] = 36; it[18] = 50 }
        val advert = byteArrayOf(2, 1, 6, 3, 3, 0x0d, 0x18, 21, -1, 0xb8.toByte()) + data
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advert) as ScanRecord
        val callback = BleMonitorService::class.java.getDeclaredField("scanCallback").apply { isAccessible = true }.get(monitor!!) as ScanCallback
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), record, -50, 0))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
