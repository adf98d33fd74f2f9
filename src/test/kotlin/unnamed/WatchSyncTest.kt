/*
 * One test builds BleConnectService with Robolectric, registers it through the shadow application
 * as the service behind a bind, and resolves BleDataUtils from the container. It then feeds one
 * notify frame straight into the service's private GATT callback. Finally it polls the database
 * until a row for that account and day appears, and checks that the seven totals land in
 * ActiveData's fields in order.
 */
package unnamed

import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.ComponentName
import android.os.Looper
import com.galnoren.docter.DocterApplication
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * A day's activity totals as the watch notifies them (one 0x68 … 0x16 frame on the notify
 * characteristic) go through BleConnectService, BleDataReceive and BleDataUtils into the database
 * under the signed-in account.
 */
@RunWith(RobolectricTestRunner::class)
class WatchSyncTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication

    @Test
    fun storesTheDayTotalsTheWatchSends() = runBlocking {
        // The account the row is stored under; the poll below looks rows up by this name.
        PreferenceStore(app).putString("account", "walker3")
        val service = Robolectric.buildService(BleConnectService::class.java).create().get()
        // Under Robolectric a bindService call has no service to reach unless the shadow maps the
        // component to a binder. Here that binder wraps the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BleConnectService::class.java), BleLocalBinder(service)
        )
        // BleDataUtils is resolved only for the effect of creating it. Idling the main looper then
        // runs work posted there, such as Robolectric's delivery of a service connection.
        app.di.direct.instance<BleDataUtils>()
        shadowOf(Looper.getMainLooper()).idle()

        val day = LocalDate.now().minusDays(1)
        // Daily totals (record type 0): date, type, two non-zero bytes, then seven int32 values.
        val payload = byteArrayOf(day.dayOfMonth.toByte(), day.monthValue.toByte(), (day.year - 2000).toByte(), 0, 1, 1) +
            listOf(8421, 310, 5200, 45, 120, 380, 90).flatMap { v -> (0..3).map { (v shr (8 * it)).toByte() } }
        // The length byte is 6 + 7 × 4 = 34, which fits in one byte only because the payload is
        // short.
        val head = byteArrayOf(0x68, 0x17, payload.size.toByte(), 0) + payload
        // ByteArray.sum() adds signed bytes, but toByte() keeps only the low 8 bits, which match
        // the unsigned byte sum mod 256. 0x16 then closes the frame.
        val frame = head + head.sum().toByte() + 0x16.toByte()
        // gattCallback is private, so reflection is the only way to reach it. Calling
        // onCharacteristicChanged directly delivers a notification without a GATT connection,
        // hence the null gatt.
        val gattCallback = BleConnectService::class.java.getDeclaredField("gattCallback")
            .apply { isAccessible = true }.get(service) as BluetoothGattCallback
        gattCallback.onCharacteristicChanged(null, BluetoothGattCharacteristic(BleConnectService.NOTIFY_CHARACTERISTIC_UUID, 0, 0).apply { value = frame })

        val dao = app.di.direct.instance<AppDatabase>().activeDataDao()
        // The polling expects the row to be written asynchronously, so the test checks every 100
        // ms for up to ten seconds instead of reading once.
        val end = System.currentTimeMillis() + 10_000
        var rows = emptyList<ActiveData>()
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            rows = dao.findByAccountAndDate("walker3", day.toString())
        }
        // Exactly one row is expected, with the values in the frame's order: step, calorie,
        // mileage, movement time, movement calorie, sit time, sit calorie.
        assertEquals(listOf(listOf(8421, 310, 5200, 45, 120, 380, 90)), rows.map {
            listOf(it.step, it.calorie, it.mileage, it.movementTime, it.movementCalorie, it.sitTime, it.sitCalorie)
        })
    }
}
