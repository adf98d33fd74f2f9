/*
 * Decodes notification frames from a bound BLE connection service into health records, device
 * events and command replies, handing them to an optional DataCallback (decoded records) and an
 * optional BleEventListener (device events and raw forwards). The constructor binds the service;
 * once connected, its data listener queues each frame on a single-thread executor, so process and
 * every per-date map below are used from one thread in arrival order. Day records arrive as
 * numbered pages: the 0x17/0xff index packet records, per date, the highest announced page for
 * each page kind. Each page handler stores its page in a per-date array and emits the whole day,
 * then drops that date's state, when the page equal to that highest number arrives. Other state
 * spans several frames: day-header pages build currentDay, and sync-flag packets open and close
 * the measure and sample lists.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.concurrent.Executors
import kotlinx.coroutines.delay

/**
 * Parses BLE notify packets and forwards the decoded records to the listeners.
 */
class BleDataReceive(context: Context) {
    /**
     * Receives decoded records; while null, every listener?. call is skipped and the decoded data
     * is dropped.
     */
    private var listener: DataCallback? = null
    /**
     * Receives device events and raw forwarded payloads; while null those are dropped the same
     * way.
     */
    private var bleCallback: BleEventListener? = null
    private val appContext: Context = context.applicationContext
    fun setListener(l: DataCallback?) { listener = l }
    fun setBleCallback(callback: BleEventListener?) { bleCallback = callback }

    /**
     * Set by a sync-flag start for the measure list and cleared by the matching end flag. An end
     * flag that arrives without a prior start is ignored.
     */
    private var hasPendingFirstPart = false

    /**
     * Same role as hasPendingFirstPart, but for the sample and float lists.
     */
    private var hasPendingSecondPart = false

    /**
     * On connect, the binder must be a BleLocalBinder; the cast throws otherwise. The service then
     * gets bleDataReceiveListener, which is the only route by which frames reach process.
     */
    private val connection = object : ServiceConnection2 {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            (service as BleLocalBinder).getService().setDataListener(bleDataReceiveListener)
        }
        // Only calls super; the listener that was registered on the service is not touched here.
        override fun onServiceDisconnected(name: ComponentName) {
            super.onServiceDisconnected(name)
        }
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running. No frames are handled until
     * onServiceConnected has registered the listener.
     */
    init {
        val intent = Intent(appContext, BleConnectService::class.java)
        appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * One worker thread runs the packets strictly one after another. The maps and lists below have
     * no locking and rely on this.
     */
    private val processExecutor = Executors.newSingleThreadExecutor()

    /**
     * Only enqueues, so the service's callback thread never waits on parsing.
     */
    private val bleDataReceiveListener = BleConnectService.DataListener { bs -> processExecutor.execute { process(bs) } }
    /**
     * The sleep record being built. It is replaced by a status-1 day header and emitted by later
     * headers of the same date whose status is 2 or more.
     */
    private var currentDay = SleepData()
    /**
     * Parallel to cacheTimes: the nth value pairs with the nth time. Both are cleared when a
     * status-1 header starts a day.
     */
    private val cacheValues = mutableListOf<Int>()

    private val cacheTimes = mutableListOf<String>()
    /**
     * Highest announced 0x07 page per date, from bits of index bytes 8..19 (96 bits). It is used
     * by handleCacheEntries.
     */
    private val sleepStartMap = mutableMapOf<LocalDate, Int>()

    /**
     * Highest announced 0x09 page per date, from index byte 20. It is used by handleSleepSegment.
     */
    private val sleepEndMap = mutableMapOf<LocalDate, Int>()

    /**
     * Highest announced 0x0b page per date, from index byte 44. It is used by handleHeartRateData.
     */
    private val heartRateMap = mutableMapOf<LocalDate, Int>()

    /**
     * Highest announced 0x0e page per date, from index byte 46. It is used by handleMultiPartData.
     */
    private val stepMap = mutableMapOf<LocalDate, Int>()

    /**
     * Highest announced 0x10 page per date, from index bytes 47..51 (40 bits). It is used by
     * handleDailyPages.
     */
    private val restMap = mutableMapOf<LocalDate, Int>()
    /**
     * The 7200-byte day buffer assembled from 0x10 pages. Every byte starts as 0xff, so blocks
     * that no page writes keep that value.
     */
    private val rawPages = mutableMapOf<LocalDate, ByteArray>()

    // Byte offsets of the five 25-byte sample blocks inside the 7200-byte day buffer
    private val get288sleepStartsMinute = (0 until 288).map {
        // 288 blocks of 25 bytes fill exactly 7200 bytes. Block 2, for example, starts at 50, and
        // the five lists add 0, 5, 10, 15 and 20 to that start.
        it * 25
    }
    private val get288sleepStartsMinute2 = (0 until 288).map {
        5 + it * 25
    }
    private val get288sleepStartsMinute3 = (0 until 288).map {
        10 + it * 25
    }
    private val get288sleepStartsMinute4 = (0 until 288).map {
        15 + it * 25
    }
    private val get288sleepStartsMinute5 = (0 until 288).map {
        // The highest offset is 20 + 287 * 25 = 7195. Its fraction byte at 7199 is the buffer's
        // last byte.
        20 + it * 25
    }

    /**
     * Per-date page strings, kept until the final page: 96 pages of 15 values here, 2 of 144 in
     * sleepEndStrings, and 6 of 48 in each of the other four maps.
     */
    private val sleepStartStrings = mutableMapOf<LocalDate, Array<String>>()
    private val sleepEndStrings = mutableMapOf<LocalDate, Array<String>>()
    private val heartRateStrings = mutableMapOf<LocalDate, Array<String>>()
    private val stepStrings = mutableMapOf<LocalDate, Array<String>>()
    private val calorieStrings = mutableMapOf<LocalDate, Array<String>>()
    private val distanceStrings = mutableMapOf<LocalDate, Array<String>>()

    /**
     * Raw 24-bit values from handleIntSeries, collected between a measure-list start flag and its
     * end flag.
     */
    private val pendingMeasures = mutableListOf<Int>()
    /**
     * pendingSamples and pendingFloats grow together, so index n in one matches index n in the
     * other.
     */
    private val pendingSamples = mutableListOf<Int>()
    private val pendingFloats = mutableListOf<Float>()

    /**
     * Frame layout: byte 1 is the command, bytes 2..3 give the payload length, the payload starts
     * at byte 4, and the checksum sits at 4 + length. For example, a length of 10 takes payload
     * bytes 4..13 and checks byte 14.
     */
    private fun process(buffer: ByteArray) {
        val dataLen = buffer.readUint16At2()
        if (dataLen !in 0..250) {
            return
        }
        // The checksum test passes only if byte 4 + dataLen exists. Because it runs first, the
        // copy from 4 to 4 + dataLen stays inside the buffer.
        val payload = ByteArray(dataLen)
        // Verify checksum
        if (!checkBytesSum(buffer, dataLen)) {
            return
        }
        // Extract payload
        buffer.copyInto(payload, 0, 4, 4 + dataLen)
        // Commands 0x17 and 0xa6 choose their handler by payload byte 3, commands 0xbc and 0x3a by
        // byte 0, and command 0x82 by byte 1. Unlisted commands and sub-types pass through with no
        // effect.
        when (buffer.getOrNull(1)) {
            0x17.toByte() -> when (payload.getOrNull(3)) {
                0x00.toByte() -> handleDailyTotals(payload)
                0x01.toByte() -> handleDayStatistics(payload)
                0x02.toByte() -> handleDayHeader(payload)
                0x07.toByte() -> handleCacheEntries(payload)
                0x09.toByte() -> handleSleepSegment(payload)
                0x0b.toByte() -> handleHeartRateData(payload)
                0x0e.toByte() -> handleMultiPartData(payload)
                0x10.toByte() -> handleDailyPages(payload)
                0xff.toByte() -> handleTimeIndexes(payload)
            }
            0x85.toByte() -> handleDeviceInfo(payload)
            0x90.toByte() -> handleLinkStatus(payload)
            0x93.toByte() -> handleConnectionStatus(payload)
            0x94.toByte() -> handleTimeSlots(payload)
            0x98.toByte() -> handleActivityRecords(payload)
            0xa6.toByte() -> {
                if (payload.getOrNull(3) == 0x00.toByte()) {
                    handleSyncWait(payload)
                }
            }
            0xad.toByte() -> handleClearData()
            0xb3.toByte() -> handleAskConfig(payload)
            0xbc.toByte() -> when (payload.getOrNull(0)) {
                0x01.toByte() -> handleIntSeries(payload)
                0x02.toByte() -> handleFloatList(payload)
                0xff.toByte() -> handleSyncFlags(payload)
            }
            0x3a.toByte() -> when (payload.getOrNull(0)) {
                0x01.toByte() -> ignoreVersionPacket(payload)
                0x02.toByte() -> handleRealtimeSample(payload)
                0x03.toByte() -> handleRealtimePulse(payload)
                0x04.toByte() -> ignoreSettingsPacket(payload)
                0x05.toByte() -> ignoreHistoryPacket(payload)
            }
            0x82.toByte() -> when (payload.getOrNull(1)) {
                0x17.toByte() -> logRawData(payload)
                0x21.toByte() -> forwardBlob(payload)
            }
            0x86.toByte() -> forwardTestPacket(payload)
            0x96.toByte() -> forwardRawPacket(payload)
            0x81.toByte() -> forwardAlarm(payload)
            0x8b.toByte() -> forwardWristData(payload)
            0xa2.toByte() -> forwardPayload(payload)
        }
    }

    /**
     * Only sub-type 0 is decoded. After byte 0, entries are 7 bytes each. In each entry the minute
     * precedes the hour, and the entry's byte 2 is unread. A last byte of 90 gives 90 / 30 - 1 =
     * 2, and any value below 30 gives -1. Hour or minute bytes outside the LocalTime range throw.
     * Leftover bytes short of a full entry are ignored.
     */
    private fun handleTimeSlots(payload: ByteArray) {
        if (payload[0] == 0x00.toByte()) {
            val parts = (0 until (payload.size - 1) / 7).map { i ->
                val one = (payload[1 + 7 * i].toUByte().toInt())
                val four = LocalTime.of((payload[4 + 7 * i].toUByte().toInt()), (payload[3 + 7 * i].toUByte().toInt()))
                val five = LocalTime.of((payload[6 + 7 * i].toUByte().toInt()), (payload[5 + 7 * i].toUByte().toInt()))
                val six = ((payload[7 + 7 * i].toUByte().toInt()) / 30) - 1
                BodyPartData(one, four.format(HOUR_MINUTE_FORMAT), five.format(HOUR_MINUTE_FORMAT), six)
            }
            val parts0 = parts.sortedBy { it.slot }
            bleCallback?.onTimeSlots(parts0)
        }
    }

    /**
     * Dates before today produce an empty ActiveData. Today or later produce seven 32-bit totals
     * from offsets 4..28. The second argument is empty when the date is today; otherwise it is
     * payload bytes 0..3.
     */
    private fun handleSyncWait(payload: ByteArray) {
        val date = readDate(payload)
        listener?.onRawActiveData(
            if (date.isBeforeToday()) {
                ActiveData()
            } else {
                ActiveData(
                    date = date.toString(),
                    step = payload.readInt32(4),
                    calorie = payload.readInt32(8),
                    mileage = payload.readInt32(12),
                    movementTime = payload.readInt32(16),
                    movementCalorie = payload.readInt32(20),
                    sitTime = payload.readInt32(24),
                    sitCalorie = payload.readInt32(28),
                    isHistory = 0
                )
            },
            if (LocalDate.now().isEqual(readDate(payload))) {
                byteArrayOf()
            } else {
                payload.sliceArray(0..3)
            }
        )
        // onSyncDataListener(true) fires 10 seconds later on its own coroutine, so the packets that
        // follow are not held up behind the wait.
        Coroutines.launchIo {
            delay(10000)
            bleCallback?.onSyncDataListener(true)
        }
    }

    /**
     * Ignores the payload and replies with command 0x2d and ten zero bytes.
     */
    private fun handleClearData() {
        listener?.sendCommand(0x2d, ByteArray(10) { 0.toByte() })
    }

    /**
     * Replies with command 0x33 and bytes 1, 0xC8, followed by 2, 0xC8 when the request has more
     * than one byte.
     */
    private fun handleAskConfig(payload: ByteArray) {
        listener?.sendCommand(0x33, buildList<Byte> {
            add(1)
            add(200.toByte())
            if (payload.size > 1) {
                add(2)
                add(200.toByte())
            }
        }.toByteArray())
    }

    /**
     * Every payload is forwarded. When bytes 0 and 1 are both 1, the find-device flag is reported
     * as well, taken from byte 2; a missing byte 2 counts as false.
     */
    private fun handleDeviceInfo(payload: ByteArray) {
        bleCallback?.onDeviceDataReceived(payload)
        if (payload.size > 1 && payload[0] == 0x01.toByte() && payload[1] == 0x01.toByte()) bleCallback?.onFindDeviceReceive(payload.getOrNull(2)?.isOne() == true)
    }

    /**
     * Only payloads starting 02 01 are passed on; any others are dropped.
     */
    private fun handleLinkStatus(payload: ByteArray) {
        if (payload.getOrNull(0) == 0x02.toByte() && payload.getOrNull(1) == 0x01.toByte()) {
            bleCallback?.onVersionInfo(payload)
        }
    }

    /**
     * This handler, ignoreHistoryPacket and ignoreVersionPacket accept their sub-types and do
     * nothing with them.
     */
    private fun ignoreSettingsPacket(packet: ByteArray) {
    }

    private fun ignoreHistoryPacket(packet: ByteArray) {
    }

    /**
     * Bytes convert as signed, so a value of 0x80 or above turns negative and fails the > 0 test;
     * only 1..127 pass. The record is stamped with the phone's current date and time, not a device
     * time.
     */
    private fun handleRealtimeSample(payload: ByteArray) {
        val systolic = payload.getOrNull(1)?.toInt()
        val diastolic = payload.getOrNull(2)?.toInt()
        if (systolic != null && diastolic != null && systolic > 0 && diastolic > 0) {
            listener?.onPulseTransitTime(
                PulseTransitTimeEntity(
                    date = LocalDate.now().toString(),
                    time = LocalTime.now().format(TIME_FORMAT),
                    sys = systolic,
                    dia = diastolic
                )
            )
        }
    }

    /**
     * Same signed-byte rule and phone timestamp as handleRealtimeSample.
     */
    private fun handleRealtimePulse(payload: ByteArray) {
        val spo2 = payload.getOrNull(1)?.toInt()
        if (spo2 != null && spo2 > 0) {
            listener?.onSpo2Record(
                Spo2Record(
                    date = LocalDate.now().toString(),
                    time = LocalTime.now().format(TIME_FORMAT),
                    spo2 = spo2
                )
            )
        }
    }

    private fun ignoreVersionPacket(packet: ByteArray) {
    }

    /**
     * Command 0x82 sub-type 0x17: the whole payload goes to onNotificationRemind.
     */
    private fun logRawData(payload: ByteArray) {
        bleCallback?.onNotificationRemind(payload)
    }

    private fun forwardRawPacket(payload: ByteArray) {
        bleCallback?.onRawPacket(payload)
    }

    /**
     * Commands 0x81 and 0x86 both reach onB10RemindReceive.
     */
    private fun forwardAlarm(payload: ByteArray) {
        bleCallback?.onB10RemindReceive(payload)
    }

    /**
     * Missing bytes default to false and 0.
     */
    private fun forwardWristData(payload: ByteArray) {
        // The heart rate alarm as the watch holds it: state, upper and lower bound.
        bleCallback?.onHeartRateWarningReceive(
            payload.getOrNull(0)?.isOne() == true,
            payload.getOrNull(1)?.toUByte()?.toInt() ?: 0,
            payload.getOrNull(2)?.toUByte()?.toInt() ?: 0
        )
    }

    private fun forwardPayload(payload: ByteArray) {
        bleCallback?.onDeviceDataReceived(payload)
    }

    private fun forwardBlob(packet: ByteArray) {
        bleCallback?.onPhoneCallRemind(packet)
    }

    private fun forwardTestPacket(packet: ByteArray) {
        bleCallback?.onB10RemindReceive(packet)
    }

    /**
     * Each record holds a type byte, then at offset +1 UTC epoch seconds, +5 duration, +9 steps,
     * +13 mileage, +17 a 16-bit calorie, +19 max and +20 average heart rate, and +21 a 16-bit
     * speed. Bytes +23..+38 are unread. An 80-byte packet gives (80 - 2) / 39 = 2 records, at
     * bases 2 and 41. After the records, the whole packet is also forwarded.
     */
    private fun handleActivityRecords(packet: ByteArray) {
        // Records are 39 bytes each starting at offset 2
        val count = (packet.size - 2) / 39
        for (i in 0 until count) {
            val base = 2 + i * 39
            val ts = packet.readInt32(base + 1)
            val time = LocalDateTime.ofInstant(Instant.ofEpochSecond(ts.toLong()), ZoneOffset.UTC)
            listener?.onExerciseData(
                ExerciseData(
                    type = packet.getOrNull(base)?.toUByte()?.toInt() ?: 0xfe,
                    startDate = time.format(DATE_FORMAT),
                    startTime = time.format(TIME_FORMAT),
                    duration = packet.readInt32(base + 5),
                    step = packet.readInt32(base + 9),
                    mileage = packet.readInt32(base + 13),
                    calorie = packet.readUInt16(base + 17),
                    maxHeartRate = packet.getOrNull(base + 19)?.toUByte()?.toInt() ?: 0,
                    averageHeartRate = packet.getOrNull(base + 20)?.toUByte()?.toInt() ?: 0,
                    averageSpeed = packet.readUInt16(base + 21),
                )
            )
        }
        forwardSensorData(packet)
    }

    private fun forwardSensorData(packet: ByteArray) {
        bleCallback?.onSensorData(packet)
    }

    /**
     * An empty payload reports false. Otherwise the result is true exactly when byte 0 fails
     * isOne.
     */
    private fun handleConnectionStatus(packet: ByteArray) {
        val status = packet.getOrNull(0)
        bleCallback?.onConnectionStatus(status != null && !status.isOne())
    }

    /**
     * When bytes 4 and 5 are both zero, the date is treated as empty and a placeholder is emitted
     * only for past dates. Byte 5 is the status. Status 1 needs 164 bytes, starts a new day and
     * reads four 16-bit durations from bytes 6..13. Any other status needs 156 bytes and adds to
     * the current day.
     */
    private fun handleDayHeader(payload: ByteArray) {
        val date = readDate(payload)
        if (payload.getOrNull(4) == 0.toByte() && payload.getOrNull(5) == 0.toByte()) {
            if (date.isBeforeToday()) listener?.onSleepData(SleepData(date = date.toString(), isUpload = 1))
            return
        }
        val status = payload.getOrNull(5)?.toUByte()?.toInt() ?: return
        if (status == 1) {
            if (payload.size < 164) return
            cacheValues.clear()
            cacheTimes.clear()
            currentDay = SleepData(
                date = date.toString(),
                awakeTime = payload.readUInt16(6),
                lightTime = payload.readUInt16(8),
                deepTime = payload.readUInt16(10),
                remTime = payload.readUInt16(12)
            )

        } else { if (payload.size < 156) return }
        // For status 1 this check always passes, because currentDay has just been given this date.
        // For any other status, a page whose date differs from currentDay is ignored.
        if (date.toString() == currentDay.date) {
            // On a 164-byte status-1 page the tail is bytes 14..163, starting right after the
            // durations. On a 156-byte page it is bytes 6..155.
            val data = payload.sliceArray(payload.size - 150 until payload.size)
            var cacheHour = 0
            // The tail holds triples of value, hour and minute. For example, 03 17 2D FF adds
            // value 3 and time 23:45, then stops.
            for (i in 0 until 150) {
                val one = data.getOrNull(i) ?: continue
                // 0xff in any position, including a value slot, ends this page's entries.
                if (one == (0xff).toByte()) break
                when (i % 3) {
                    0 -> cacheValues.add(one.toUByte().toInt())
                    1 -> cacheHour = one.toUByte().toInt()
                    2 -> cacheTimes.add(LocalTime.of(cacheHour, one.toUByte().toInt()).format(HOUR_MINUTE_FORMAT))
                }
            }
            // Every page with status 2 or more emits currentDay again with all entries gathered
            // since the last status-1 page.
            if (status >= 2) {
                listener?.apply {
                    currentDay.statusList = cacheValues.listToString()
                    currentDay.timeList = cacheTimes.listToString()
                    onSleepData(currentDay)
                }
            }
        }
    }

    /**
     * For 0x09 pages: byte 5 is the 1-based page number and bytes from 6 are the values, with 0xff
     * stored as -1. Only pages 1 and 2 fit the array. With no index entry for the date, each page
     * counts as final and is emitted with the other page still filled with -1.
     */
    private fun handleSleepSegment(payload: ByteArray) {
        if (payload.size < 150) return
        val index = payload.getOrNull(5)
        if (index != null) {
            val index0 = index.toUByte().toInt()
            val date = readDate(payload)
            val data = payload.sliceArray(6 until payload.size)
            // The default array is stored only when this page is not final.
            val data0 = sleepEndStrings.getOrDefault(date, createEmptyPages(2, 144))
            if (index0 - 1 !in data0.indices) return
            data0[index0 - 1] = data.toIntList().listToString()

            // Example: index byte 20 = 0xC0 reads as bits 11000000, so the last page is 2. Page 1
            // is stored, and page 2 emits both pages and drops the date's state.
            val finish = sleepEndMap.getOrDefault(date, index0)
            if (index0 == finish) {
                listener?.onSpo2Data(SPO224Data(
                    date = date.toString(),
                    spo2List = data0.toList().listToString(),
                    isHistory = date.isBeforeToday().boolToInt()))
                sleepEndMap.remove(date)
                sleepEndStrings.remove(date)

            } else sleepEndStrings.put(date, data0)
        }
    }

    /**
     * Bits are read most significant first, and bit n across the slice stands for page n. For
     * example, byte 8 = 0x80 and byte 9 = 0x01 announce pages 1 and 16, so the last page is 16.
     * The slices need at least 52 payload bytes or they throw. A kind with no set bits keeps any
     * earlier entry, and all five lists are reported even when empty.
     */
    private fun handleTimeIndexes(payload: ByteArray) {
        if (payload.getOrNull(4) == (0x00).toByte() && payload.getOrNull(5) == (0x00).toByte()) return
        val date = readDate(payload)

        // Each set bit marks a page that will arrive; the last one ends the day
        val data = payload.sliceArray(8 until 20)
        val sb = StringBuilder()
        data.forEach {
            sb.append(it.toBinaryString8())
        }

        val ready = mutableListOf<Int>()
        sb.forEachIndexed { index, c ->
            if (c == '1') ready.add(index + 1)
        }
        if (ready.isNotEmpty()) sleepStartMap[date] = ready.last()


        val ready0 = mutableListOf<Int>()
        payload.getOrNull(20)?.toBinaryString8()?.forEachIndexed { index, c ->
            if (c == '1') ready0.add(index + 1)
        }
        if (ready0.isNotEmpty()) sleepEndMap[date] = ready0.last()

        sb.clear()
        val data2 = payload.sliceArray(44 until 45)
        data2.forEach {
            sb.append(it.toBinaryString8())
        }
        val ready1 = mutableListOf<Int>()
        sb.forEachIndexed { index, c ->
            if (c == '1') ready1.add(index + 1)
        }
        if (ready1.isNotEmpty()) heartRateMap[date] = ready1.last()

        val ready3 = mutableListOf<Int>()
        payload.getOrNull(46)?.toBinaryString8()?.forEachIndexed { index, c ->
            if (c == '1') ready3.add(index + 1)
        }
        if (ready3.isNotEmpty()) stepMap[date] = ready3.last()

        sb.clear()
        val data3 = payload.sliceArray(47 until 52)
        data3.forEach {
            sb.append(it.toBinaryString8())
        }
        val ready2 = mutableListOf<Int>()
        sb.forEachIndexed { index, c ->
            if (c == '1') ready2.add(index + 1)
        }
        if (ready2.isNotEmpty()) restMap[date] = ready2.last()

        listener?.onActivityPatterns(date, ready, ready0, ready1, ready3, ready2)
    }

    /**
     * 24 hourly 32-bit step counts come from bytes 6..101 and 24 calorie counts from bytes
     * 102..197. Missing bytes read as zero. When bytes 4 and 5 are both zero, an empty pair is
     * emitted, but only for past dates.
     */
    private fun handleDayStatistics(payload: ByteArray) {
        val date = readDate(payload)
        if (payload.getOrNull(4) != (0x00).toByte() || payload.getOrNull(5) != (0x00).toByte()) {
            val stepTotal = IntArray(24) { payload.readInt32(6 + it * 4) }
            val kcalTotal = IntArray(24) { payload.readInt32(6 + 24 * 4 + it * 4) }
            listener?.onStepCalorieData(
                StepData(
                    date = date.toString(),
                    stepList = stepTotal.toList().listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                ),
                CalorieData(
                    date = date.toString(),
                    calorieList = kcalTotal.toList().listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                )
            )
        } else {
            if (date.isBeforeToday()) listener?.onStepCalorieData(StepData(
                date = date.toString(),
                isHistory = 1,
                isUpload = 1),
                CalorieData(date = date.toString(),
                    isHistory = 1,
                    isUpload = 1)
            )
        }
    }

    /**
     * The totals are seven 32-bit values at offsets 6..30, in the order of the ActiveData
     * arguments.
     */
    private fun handleDailyTotals(packet: ByteArray) {
        val date = readDate(packet)
        // Unlike the other daily handlers, empty days are reported whatever the date, and isHistory
        // is always 1.
        if (packet.getOrNull(4) == (0x00).toByte() && packet.getOrNull(5) == (0x00).toByte()) {
            listener?.onActiveDaySummary(ActiveData(date = date.toString(),
                isHistory = 1,
                isUpload = 1
            ))
        } else {
            listener?.onActiveDaySummary(
                ActiveData(
                    date = date.toString(),
                    step = packet.readInt32(6),
                    calorie = packet.readInt32(10),
                    mileage = packet.readInt32(14),
                    movementTime = packet.readInt32(18),
                    movementCalorie = packet.readInt32(22),
                    sitTime = packet.readInt32(26),
                    sitCalorie = packet.readInt32(30),
                    isHistory = 1
                )
            )
        }
    }

    /**
     * For 0x0e pages: the data from byte 6 is split by position modulo 3 into three series. A
     * 54-byte page yields 48 data bytes, so 16 values per series. Pages 1..6 are accepted. The
     * series are emitted as types 1, 0 and 2 in that order.
     */
    private fun handleMultiPartData(payload: ByteArray) {
        if (payload.size < 54) return
        val index = payload.getOrNull(5)
        if (index != null) {
            val index0 = index.toUByte().toInt()
            val date = readDate(payload)
            val data = payload.sliceArray(6 until payload.size)
            val data0 = stepStrings.getOrDefault(date, createEmptyPages(6, 48))
            val data1 = calorieStrings.getOrDefault(date, createEmptyPages(6, 48))
            val data2 = distanceStrings.getOrDefault(date, createEmptyPages(6, 48))
            // Checks the page number against all three arrays, so each one is updated only after
            // all three pass.
            if (index0 - 1 !in data0.indices || index0 - 1 !in data1.indices || index0 - 1 !in data2.indices) return
            // Values are interleaved in groups of three
            data.toIntList().apply {
                data0[index0 - 1] = this.filterIndexed { i, _ -> i % 3 == 0 }.listToString()
                data1[index0 - 1] = this.filterIndexed { i, _ -> i % 3 == 1 }.listToString()
                data2[index0 - 1] = this.filterIndexed { i, _ -> i % 3 == 2 }.listToString()
            }

            val finish = stepMap.getOrDefault(date, index0)
            if (index0 == finish) {
                listener?.onPulseTransitRecords(
                    PulseTransitTime24Data(
                        date = date.toString(),
                        type = 1,
                        isHistory = date.isBeforeToday().boolToInt(),
                        pulseTransitTimeList = data0.toList().listToString()
                    ),
                    PulseTransitTime24Data(
                        date = date.toString(),
                        type = 0,
                        isHistory = date.isBeforeToday().boolToInt(),
                        pulseTransitTimeList = data1.toList().listToString()
                    ),
                    PulseTransitTime24Data(
                        date = date.toString(),
                        type = 2,
                        isHistory = date.isBeforeToday().boolToInt(),
                        pulseTransitTimeList = data2.toList().listToString()
                    )
                )

                stepMap.remove(date)
                stepStrings.remove(date)
                calorieStrings.remove(date)
                distanceStrings.remove(date)
            } else {
                stepStrings.put(date, data0)
                calorieStrings.put(date, data1)
                distanceStrings.put(date, data2)
            }

        }
    }

    /**
     * For 0x0b pages: the data from byte 6 is read as 4-byte pairs of little-endian 16-bit values.
     * The 192 bytes of a 198-byte page give 48 pairs. A first value of 65535 is stored as -1.
     * Bytes missing from a final partial pair read as zero.
     */
    private fun handleHeartRateData(payload: ByteArray) {
        if (payload.size < 198) return
        val index = payload.getOrNull(5)
        if (index != null) {
            val index0 = index.toUByte().toInt()
            val date = readDate(payload)
            val data = payload.sliceArray(6 until payload.size)
            val data0 = heartRateStrings.getOrDefault(date, createEmptyPages(6, 48))
            if (index0 - 1 !in data0.indices) return
            val list = mutableListOf<String>()
            for (i in 0..data.size - 1 step 4) {
                val d0 = data.readUInt16(i)
                val hr = data.readUInt16(i + 2)
                if (d0 == 65535) {
                    list.add("-1")
                } else {
                    // Empirical formula with x = AD*0.005, y = HR*0.005:
                    // 0.0337*x*x - 0.545*x + 1.7088*y - 0.0519*x*y + 17.626
                    val f = (
                            0.0337 * d0 * 0.005 * d0 * 0.005
                                    - 0.545 * d0 * 0.005
                                    + 1.7088 * hr * 0.005
                                    - d0 * 0.0519 * 0.005 * hr * 0.005
                                    + 17.626
                            ).toFloat()
                    list.add(f.formatTwoDecimals())
                }
            }
            data0[index0 - 1] = list.listToString()
            val finish = heartRateMap.getOrDefault(date, index0)
            if (index0 == finish) {
                listener?.onTemperatureData(Temperature24Data(
                    date = date.toString(),
                    temperatureList = data0.toList().listToString(),
                    isHistory = date.isBeforeToday().boolToInt()))

                heartRateMap.remove(date)
                heartRateStrings.remove(date)
            } else heartRateStrings.put(date, data0)
        }
    }

    /**
     * For 0x07 pages: each group of 12 data bytes becomes the integer average of its positive
     * values, or -1 when none is positive. A 186-byte page holds 180 data bytes, which make 15
     * averages, one page's worth. Bytes after the last full group of 12 are dropped.
     */
    private fun handleCacheEntries(payload: ByteArray) {
        if (payload.size < 21) return

        val index = payload.getOrNull(5)
        if (index != null) {
            val index0 = index.toUByte().toInt()
            val date = readDate(payload)
            val data = payload.sliceArray(6 until payload.size)
            val data0 = sleepStartStrings.getOrDefault(date, createEmptyPages(96, 15))
            if (index0 - 1 !in data0.indices) return
            // Average of the positive values in each group of 12
            val dataa = mutableListOf<String>()
            var zh = 0; var kh = 0
            // Example: a group holding 70, 72 and 74, with all other bytes 0 or 0xff, averages 216
            // / 3 = 72.
            data.toIntList().forEachIndexed { i, value ->
                if (value > 0) {
                    zh += value; kh++
                }
                if (i % 12 == 11) {
                    dataa.add(if (kh > 0) (zh / kh).toString() else "-1")
                    zh = 0; kh = 0
                }
            }
            data0[index0 - 1] = dataa.listToString()
            val finish = sleepStartMap.getOrDefault(date, index0)
            if (index0 == finish) {
                listener?.onAverageData(HeartRateEntity(
                    date = date.toString(),
                    heartRateList = data0.toList().listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                ))
                sleepStartMap.remove(date)
                sleepStartStrings.remove(date)
            } else sleepStartStrings.put(date, data0)
        }
    }

    /**
     * For 0x10 pages: page n is copied into the day buffer at (n - 1) * 200, so a 206-byte page 3
     * fills bytes 400..599. Pages that would run past 7200 bytes, and page 0, are dropped.
     */
    private fun handleDailyPages(payload: ByteArray) {
        if (payload.size < 206) return
        val index = payload.getOrNull(5)
        if (index != null) {
            val index0 = index.toUByte().toInt()
            val date = readDate(payload)
            // Pages of 200 bytes are collected into one buffer per day
            val data0 = rawPages.getOrDefault(date, ByteArray(7200) { (0xff).toByte() })
            if (index0 < 1 || (index0 - 1) * 200 + (payload.size - 6) > data0.size) return
            payload.copyInto(data0, (index0 - 1) * 200, 6)
            rawPages[date] = data0

            // With no index entry for the date, every page counts as final.
            val finish = restMap.getOrDefault(date, index0)
            if (index0 != finish) return
            // Decoding starts only after the final page is stored. A block never written is all
            // 0xff, so it decodes to exactly -1f.
            val d0 = get288sleepStartsMinute.map { readSampleValue(date, it) }
            val d1 = get288sleepStartsMinute2.map { readSampleValue(date, it) }
            val d2 = get288sleepStartsMinute3.map { readSampleValue(date, it) }
            val d3 = get288sleepStartsMinute4.map { readSampleValue(date, it) }
            val d4 = get288sleepStartsMinute5.map { readSampleValue(date, it) }

            listener?.onHrvData(
                HrvRawData(
                    date = date.toString(),
                    sdnnList = d0.listToString(),
                    tpList = d1.listToString(),
                    lfList = d2.listToString(),
                    hfList = d3.listToString(),
                    vlfList = d4.listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                ),
                HrvData(
                    date = date.toString(),
                    type = 0,
                    hrvList = d2.map {
                        // Example: 2500.0 gives 2500 / 100 + 50 = 75.
                        when (it) {
                            -1f -> -1
                            else -> (it / 100 + 50f).toInt()
                        }
                    }.listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                ),
                HrvData(
                    date = date.toString(),
                    type = 1,
                    hrvList = d1.map {
                        when (it) {
                            -1f -> -1
                            else -> (it / 100f).toInt()
                        }
                    }.listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                ),
                HrvData(
                    date = date.toString(),
                    type = 2,
                    hrvList = d0.map {
                        // Example: 300.5 gives 30.05 + 50, which truncates to 80.
                        when (it) {
                            -1f -> -1
                            else -> (it / 10 + 50f).toInt()
                        }
                    }.listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                ),
                HrvData(
                    date = date.toString(),
                    type = 3,
                    hrvList = d2.mapIndexed { index, v ->
                        val divisor = d3.getOrNull(index)
                        // Example: d2 = 2500 and d3 = 1000 give 25000 / 1000 + 40 = 65. Here -1 in
                        // either series, or a missing d3 entry, gives -1.
                        when {
                            v == -1f -> -1
                            divisor == null -> -1
                            divisor == -1f -> -1
                            else -> (v * 10 / divisor + 40f).toInt()
                        }
                    }.listToString(),
                    isHistory = date.isBeforeToday().boolToInt()
                )
            )

            // The final page's payload is forwarded only after the listener has been called. The
            // date's state is cleared afterwards.
            forwardDayTotal(payload)
            restMap.remove(date)
            rawPages.remove(date)
        }
    }

    private fun forwardDayTotal(packet: ByteArray) {
        bleCallback?.onB10HRVReceive(packet)
    }

    /**
     * Acts only on payloads starting 01 00 64. One 3-byte value is taken every 9 bytes from offset
     * 3, so the 6 bytes between values are skipped. Values are appended whether or not a start
     * flag has been seen.
     */
    private fun handleIntSeries(payload: ByteArray) {
        if (payload.getOrNull(0) == (0x01).toByte() && payload.getOrNull(1) == (0x00).toByte()) {
            if (payload.getOrNull(2) == (0x64).toByte()) {
                for (i in 3 until payload.size step 9) {
                    val value = payload.readUInt24(i)
                    pendingMeasures.add(value)
                }
            }
        }
    }

    /**
     * Reads 3-byte values from offset 3 onward. A final partial value is padded with zero bytes.
     */
    private fun handleFloatList(payload: ByteArray) {
        for (i in 3 until payload.size step 3) {
            val value = payload.readUInt24(i)
            pendingSamples.add(value)
            pendingFloats.add(value.decodeSignedSample())
        }
    }

    /**
     * Byte 1 = 1 is a start: byte 2 picks the list (1 measures, 2 samples) and byte 3 must be 1. A
     * start clears that list, sets its flag and reports true. Byte 1 = 2 is an end: byte 2 must be
     * 1, byte 3 picks the list and byte 4 must be 0. An end is honoured only while its flag is
     * set.
     */
    private fun handleSyncFlags(payload: ByteArray) {
        if (payload.getOrNull(1) == (0x01).toByte()) {
            if (payload.getOrNull(2) == (0x01).toByte()) {
                if (payload.getOrNull(3) == (0x01).toByte()) {
                    hasPendingFirstPart = true
                    pendingMeasures.clear()
                    listener?.onMeasureListReady(true)
                }
            } else if (payload.getOrNull(2) == (0x02).toByte()) {
                if (payload.getOrNull(3) == (0x01).toByte()) {
                    hasPendingSecondPart = true
                    pendingSamples.clear()
                    pendingFloats.clear()
                    listener?.onSampleListReady(true)
                }
            }
        } else if (payload.getOrNull(1) == (0x02).toByte()) {
            if (payload.getOrNull(2) == (0x01).toByte()) {
                if (payload.getOrNull(3) == (0x01).toByte()) {
                    if (payload.getOrNull(4) == (0x00).toByte() && hasPendingFirstPart) {
                        hasPendingFirstPart = false
                        // Passes this object's own list, which the next measure-list start clears.
                        listener?.onMeasureListReady(false, pendingMeasures)
                    }
                } else if (payload.getOrNull(3) == (0x02).toByte()) {
                    if (payload.getOrNull(4) == (0x00).toByte() && hasPendingSecondPart) {
                        hasPendingSecondPart = false
                        listener?.onSampleListReady(false, pendingSamples, pendingFloats)
                    }
                }
            }
        }
    }

    /**
     * The sum uses signed bytes, and Kotlin's remainder can be negative, yet toByte keeps only the
     * low 8 bits, which match the unsigned sum. Example: 01 17 02 00 FF 10 sum to 41, so the
     * checksum byte must be 0x29.
     */
    private fun checkBytesSum(bufferTmp: ByteArray, dataLength: Int): Boolean {
        val end = dataLength + 4
        val checksum = bufferTmp.getOrNull(end)
        return checksum != null && (bufferTmp.slice(0 until end).sum() % 256).toByte() == checksum
    }

    /**
     * Unreceived pages read as runs of dataSize -1 values.
     */
    private fun createEmptyPages(indexSize: Int, dataSize: Int): Array<String> {
        return Array(indexSize) { List(dataSize) { -1 }.listToString() }
    }

    /**
     * Bytes are read unsigned, and 0xff becomes the -1 marker.
     */
    private fun ByteArray.toIntList(): List<Int> {
        return map { v ->
            val t1 = v.toUByte().toInt()
            when {
                t1 == 255 -> -1
                else -> t1
            }
        }
    }

    // Sign-extends an 18-bit sample and scales it
    private fun Int.decodeSignedSample(): Float {
        // Bit 17 is the sign. 0x20000 becomes -131072 and 0x3FFFF becomes -1, while 0x1FFFF keeps
        // its value.
        val signed = if ((this and 0x20000) != 0) this - 262144 else this
        return signed * 0.00038146973f
    }

    /**
     * Little-endian, with missing bytes read as zero. Example: 34 12 gives 0x1234 = 4660.
     */
    private fun ByteArray.readUInt16(offset: Int): Int {
        val lo = getOrNull(offset)?.toUByte()?.toInt() ?: 0
        val hi = getOrNull(offset + 1)?.toUByte()?.toInt() ?: 0
        return lo or (hi shl 8)
    }

    private fun ByteArray.readUInt24(offset: Int): Int {
        val b0 = getOrNull(offset)?.toUByte()?.toInt() ?: 0
        val b1 = getOrNull(offset + 1)?.toUByte()?.toInt() ?: 0
        val b2 = getOrNull(offset + 2)?.toUByte()?.toInt() ?: 0
        return b0 or (b1 shl 8) or (b2 shl 16)
    }

    /**
     * Little-endian. A top byte of 0x80 or above gives a negative Int, so FF FF FF FF reads as -1.
     */
    private fun ByteArray.readInt32(offset: Int): Int {
        val b0 = getOrNull(offset)?.toUByte()?.toInt() ?: 0
        val b1 = getOrNull(offset + 1)?.toUByte()?.toInt() ?: 0
        val b2 = getOrNull(offset + 2)?.toUByte()?.toInt() ?: 0
        val b3 = getOrNull(offset + 3)?.toUByte()?.toInt() ?: 0
        return b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
    }

    /**
     * Byte 0 is the day, byte 1 the month and byte 2 the years after 2000. Example: 0F 03 18 gives
     * 2024-03-15. Day or month values outside the calendar make LocalDate.of throw.
     */
    private fun readDate(payload: ByteArray): LocalDate {
        val year = 2000 + (payload.getOrNull(2)?.toUByte()?.toInt() ?: 0)
        val month = payload.getOrNull(1)?.toUByte()?.toInt() ?: 1
        val day = payload.getOrNull(0)?.toUByte()?.toInt() ?: 1
        return LocalDate.of(year, month, day)
    }

    // Integer part followed one slot later by a fraction in 1/255; 0xff marks a missing fraction
    private fun readSampleValue(date: LocalDate, offset: Int): Float {
        // Example: an integer of 12 with fraction byte 128 gives about 12.502. A fraction byte of
        // 0xff is exactly 1.0, so the integer is returned as it is.
        val data = rawPages.getOrDefault(date, ByteArray(4) { -1 }).readInt32(offset).toFloat()
        val decimal = rawPages.getOrDefault(date, ByteArray(1) { -1 }).getOrNull(offset + 4)
            ?.let { it.toUByte().toInt() / 255.0f } ?: 0.0f
        return if (decimal == 1.0f) data else data + decimal
    }

    /**
     * Masks the byte to 0..255 and left-pads it to 8 binary digits, so 0x05 becomes 00000101.
     */
    private fun Byte.toBinaryString8(): String =
        (this.toInt() and 0xff).toString(2).padStart(8, '0').trim()

    companion object
}
