/*
 * The tests open the live exercise screen with a sport index in its arguments, feed it simulated
 * input, and check what is stored. Timer ticks are faked by sending the "timerUpdate" broadcast
 * that TimerService sends. Watch readings are faked by calling BleConnectService's private GATT
 * callback through reflection with a framed notify packet. Saving goes through a long press on the
 * timer button and the dialog's positive button. The last test runs TimerService on its own to
 * check its broadcasts.
 */
package com.galnoren.docter.ui.main.measure.exercise.online

import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import android.view.KeyEvent
import android.widget.Button
import androidx.core.os.bundleOf
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.BleLocalBinder
import java.time.LocalDate

/**
 * A live exercise of a chosen sport, timed by TimerService, is saved from the watch's live
 * readings and uploaded; a minute or less, or no watch readings, saves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseOnlineTest {
    @Test
    fun savesTheTimedExerciseWithTheWatchReadings() {
        signIn("cyclist29")
        // Sport 1 shows as Running. Opening the screen also starts TimerService, which is looked
        // for among the services Robolectric recorded as started.
        val activity = SignedInApp.open(R.id.exerciseOnlineFragment, bundleOf("Docter Data" to 1))
        val screen = activity.window.decorView
        waitUntil { texts(screen).contains("Running") }
        assertTrue(generateSequence { shadowOf(SignedInApp.app).nextStartedService }.any { it.component?.className == TimerService::class.java.name })
        assertEquals("Stop", screen.findViewById<Button>(R.id.btn_timer)!!.text)

        // Live readings (heart rate; time, distance and energy counters): the first sets the baseline;
        // heart rates above 127 are read unsigned.
        watchSends(95, 100, 1000, 50)
        watchSends(131, 130, 1200, 56)
        watchSends(142, 160, 1400, 62)
        tick(75.0)
        waitUntil { texts(screen).contains("00:01:15") }
        saveFromTheTimerButton(activity.window.decorView)

        val dao = SignedInApp.app.di.direct.instance<AppDatabase>().exerciseDataDao()
        // Polls until a row for today is marked uploaded, then expects exactly one row for this
        // account and day.
        waitUntil { runBlocking { dao.queryByDate("cyclist29", LocalDate.now().toString()) }.any { it.isUpload == 1 } }
        val saved = runBlocking { dao.queryByDate("cyclist29", LocalDate.now().toString()) }.single()
        // Duration 75 comes from the last tick. Mileage 400 and calorie 12 are the rises from the
        // first reading: 1000 to 1400 and 50 to 62. Step 60 equals the time counter's rise from
        // 100 to 160. Average 136 is (131 + 142) / 2 = 136.5 truncated, with the baseline's 95
        // left out.
        assertEquals(listOf(1, 75, 60, 400, 12, 142, 136, 1),
            listOf(saved.type, saved.duration, saved.step, saved.mileage, saved.calorie, saved.maxHeartRate, saved.averageHeartRate, saved.isUpload))
        // After the success popup the screen closes.
        waitUntil { SignedInApp.navController(activity).currentDestination!!.id != R.id.exerciseOnlineFragment }
        assertTrue(SignedInApp.navController(activity).currentDestination!!.id != R.id.exerciseOnlineFragment)
    }

    @Test
    fun theBackKeyAsksBeforeLeaving() {
        signIn("jogger29")
        val activity = SignedInApp.open(R.id.exerciseOnlineFragment, bundleOf("Docter Data" to 0))
        // A full back press, down then up, reaches the activity. The screen answers with a dialog
        // offering Exit and stays on its destination.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Exit"))
        assertEquals(R.id.exerciseOnlineFragment, SignedInApp.navController(activity).currentDestination!!.id)
    }

    @Test
    fun aMinuteOrLessOrNoWatchReadingsSaveNothing() {
        signIn("walker29")
        val activity = SignedInApp.open(R.id.exerciseOnlineFragment, bundleOf("Docter Data" to 0))
        // Exactly 60 s is refused by the one-minute check. Then 61 s passes that check but ends in
        // a different toast, since no watch reading was sent. No row is stored either time.
        tick(60.0)
        saveFromTheTimerButton(activity.window.decorView)
        assertEquals("An exercise of one minute or less isn't saved", ShadowToast.getTextOfLatestToast())
        tick(61.0)
        saveFromTheTimerButton(activity.window.decorView)
        assertEquals("The account's session id is blank", ShadowToast.getTextOfLatestToast())
        val dao = SignedInApp.app.di.direct.instance<AppDatabase>().exerciseDataDao()
        assertEquals(0, runBlocking { dao.queryByDate("walker29", LocalDate.now().toString()) }.size)
    }

    @Test
    fun theTimerCountsOnFromTheGivenSecondsEachSecond() {
        val intent = Intent(SignedInApp.app, TimerService::class.java).putExtra("timeExtra", 10.0)
        val service = Robolectric.buildService(TimerService::class.java, intent).create().startCommand(0, 1)
        // The sleep is real time. Within 1.5 s the service broadcasts 11.0 and 12.0, counting on
        // from the given 10.0, and destroy ends it.
        Thread.sleep(1500)
        service.destroy()
        val sent = shadowOf(SignedInApp.app).broadcastIntents.filter { it.action == "timerUpdate" }
        assertEquals(listOf(11.0, 12.0), sent.map { it.getDoubleExtra("timeExtra", -1.0) })
    }

    /** What TimerService broadcasts each second. */
    private fun tick(seconds: Double) {
        SignedInApp.app.sendBroadcast(Intent("timerUpdate").putExtra("timeExtra", seconds))
        // Idling the main looper lets the screen's receiver handle the tick before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A long press on the timer button stops it and asks to save; the user saves. */
    private fun saveFromTheTimerButton(screen: android.view.View) {
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<Button>(R.id.btn_timer)!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.positiveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The watch's live exercise reply (command 0x98) on the link's notify characteristic. */
    private fun watchSends(heartRate: Int, time: Int, distance: Int, energy: Int) {
        // The payload is a leading 0 and the heart rate as one byte, so 131 wraps to -125 here.
        // Then come time and distance, each as two little-endian bytes followed by two zeros, and
        // energy as the last two bytes.
        val payload = byteArrayOf(0, heartRate.toByte(), time.toByte(), (time shr 8).toByte(), 0, 0,
            distance.toByte(), (distance shr 8).toByte(), 0, 0, energy.toByte(), (energy shr 8).toByte())
        // The head is 0x68, command 0x98, the payload length 12 and a 0, followed by the payload
        // itself.
        val head = byteArrayOf(0x68, 0x98.toByte(), payload.size.toByte(), 0) + payload
        var service: BleConnectService? = null
        // BIND_AUTO_CREATE creates the service if needed. Its binder hands out the instance whose
        // private callback receives the packet.
        SignedInApp.app.bindService(Intent(SignedInApp.app, BleConnectService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) { service = (binder as BleLocalBinder).getService() }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        waitUntil { service != null }
        val callback = BleConnectService::class.java.getDeclaredField("gattCallback").apply { isAccessible = true }.get(service) as BluetoothGattCallback
        // The characteristic's value is the head plus two bytes: the low byte of the sum of all
        // head bytes, then 0x16.
        callback.onCharacteristicChanged(null, BluetoothGattCharacteristic(BleConnectService.NOTIFY_CHARACTERISTIC_UUID, 0, 0)
            .apply { value = head + head.sum().toByte() + 0x16.toByte() })
        // The pause gives the service time to handle this packet before the next one is sent or
        // the timer is ticked.
        Thread.sleep(300)
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}
