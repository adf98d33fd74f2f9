/*
 * Runs as a foreground Android service that keeps one Bluetooth LE scan open for up to three saved
 * device addresses and turns their advertisement packets into readings, listener callbacks,
 * uploads and alarms. handleScanRecord converts each scan result to a hex string and routes it by
 * advertise flags and service UUIDs to the tag, temperature-tag or watch parser. Each parser
 * slices bytes at fixed offsets after a marker. The parsers share mutable fields: edge flags for
 * alarm bits, the last temperature, the tag state and its times, and two per-second timers that
 * measure how long an abnormal heart rate lasts. Alerts and live values are sent through
 * Coroutines.launchIo and apiRequest, with failures only printed, and date or time stamps in
 * PreferenceStore throttle repeated alerts.
 */
package com.galnoren.docter.data.bluetooth.bleMonitor

import android.Manifest
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.galnoren.docter.data.network.api.request.BtagAlarmRequest
import com.galnoren.docter.ui.main.MainActivity
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Job
import unnamed.ApiService
import unnamed.BleProfiles
import unnamed.Coroutines
import unnamed.LocationHelper
import unnamed.LocationCallback
import unnamed.NetworkConnectionInterceptor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SugarBinder
import unnamed.TIME_FORMAT
import unnamed.ValueChangeListener
import unnamed.WearableCallback
import unnamed.SafeApiRequest
import unnamed.formatTwoDecimals
import unnamed.toHexString

class BleMonitorService : Service() {

    /**
     * The duration constants are counted in one-second timer ticks, and the cooldowns in whole
     * minutes, because ChronoUnit.MINUTES.between truncates partial minutes.
     */
    companion object {
        /**
         * Largest jump in degrees allowed between two consecutive temperature-tag readings; a
         * bigger change makes isTemperatureInvalid reject the new reading.
         */
        private const val TEMPERATURE_THRESHOLD = 2.0f
        private const val LOW_HEART_RATE_DURATION_SECONDS = 600
        private const val HIGH_HEART_RATE_DURATION_SECONDS = 60

        private const val TEMP_LOW_THRESHOLD = 34.5f
        private const val TEMP_HIGH_THRESHOLD = 37.5f
        /**
         * For identities other than the fixed normal-member value, 37.3 starts the '5' alert and
         * 37.8 the '6' alert; normal members use stored limits instead.
         */
        private const val TEMP_HIGH_FOR_OTHER_USER = 37.3f
        private const val TEMP_VERY_HIGH_FOR_OTHER_USER = 37.8f

        private const val TEMP_LOW_COOLDOWN_MINUTES = 10
        private const val TEMP_HIGH_COOLDOWN_MINUTES = 30
        private const val TEMP_VERY_HIGH_COOLDOWN_MINUTES = 40

        /**
         * A tag state change triggers an emergency only when at least this many minutes have
         * passed since the last acted-on change, or since the previous tag packet.
         */
        private const val BTAG_AWAY_THRESHOLD_MINUTES = 2
    }

    private val preferencesLazy: Lazy<PreferenceStore> = lazy {
        PreferenceStore(applicationContext)
    }
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * private getPreferences() below; each lazy dependency repeats this pattern. Each one is built
     * on first use, once the service has an application context.
     */
    @get:JvmName("preferencesValue")
    private val preferences by preferencesLazy

    private val apiLazy: Lazy<ApiService> = lazy {
        ApiService.create(NetworkConnectionInterceptor(applicationContext))
    }
    @get:JvmName("apiValue")
    private val api by apiLazy

    private val apiClientLazy: Lazy<SafeApiRequest> = lazy {
        object : SafeApiRequest(ResourceHelper(applicationContext)) {}
    }
    @get:JvmName("apiClientValue")
    private val apiClient by apiClientLazy

    private val locationLazy: Lazy<LocationHelper> = lazy { LocationHelper(applicationContext) }
    @get:JvmName("locationHelperValue")
    private val locationHelper by locationLazy

    private val scannerLazy: Lazy<BleProfiles> = lazy { BleProfiles(applicationContext) }
    @get:JvmName("scannerValue")
    private val scanner by scannerLazy

    /**
     * sosTriggered and secondAlarmActive hold the last seen value of their watch status bits, so
     * each alarm fires once on the 0-to-1 edge and not on every packet while the bit stays set.
     */
    private var sosTriggered: Boolean = false
    private var secondAlarmActive: Boolean = false
    /**
     * Tick counts since the heart rate went out of range; the timer tasks increment them through
     * Coroutines.launchMain, and packet handling resets them.
     */
    private var lowHeartRateSeconds: Int = 0
    private var highHeartRateSeconds: Int = 0
    /**
     * Zero means there is no baseline yet, so the first temperature is always accepted.
     */
    private var lastTemperature: Float = 0f
    /**
     * alertPending says the latest watch reading was out of range; lowRatePending picks which
     * timer may raise the alert, true below 45 and false above 150.
     */
    private var alertPending: Boolean = false
    private var lowRatePending: Boolean = false
    private var scanning = false
    private var restartDisposable: Disposable? = null

    /**
     * A java.util.Timer cannot be rescheduled once cancelled, so startHeartRateTimers replaces
     * both with fresh instances each time.
     */
    private var lowHeartRateTimer: Timer = Timer()
    private var highHeartRateTimer: Timer = Timer()
    /**
     * Keeps handleHeartRateData from starting a second pair of timers while one pair is already
     * ticking.
     */
    private var timersRunning = false
    private var dataCallback: ValueChangeListener? = null
    /**
     * -1 marks that no tag state byte has been seen yet; state bytes parse to 0..255, so the
     * sentinel cannot collide with a real state.
     */
    private var lastBTagValue: Int = -1
    /**
     * bTagChangeTime is when the last state change was acted on, and bTagLastTime is when the
     * previous tag packet arrived; both start at service creation.
     */
    private var bTagChangeTime: LocalDateTime = LocalDateTime.now()
    private var bTagLastTime: LocalDateTime = LocalDateTime.now()
    private var listener: WearableCallback? = null

    /**
     * Results whose record reports advertise flags of -1, which Android returns when the flags
     * field is absent, are dropped before parsing.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)

            if (result.scanRecord != null && ((result.scanRecord!!).advertiseFlags != -1)) {
                handleScanRecord(result.scanRecord!!)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Return the communication channel to the service.
        return SugarBinder(this)
    }

    /**
     * Promotes the service to the foreground before scanning. startScan2 returns early while a
     * scan runs, so repeated start commands do not register the callback twice.
     * START_REDELIVER_INTENT asks the system to restart the service with the last intent if it is
     * killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        startForegroundNotification()
        startScan2()
        return START_REDELIVER_INTENT
    }

    /**
     * Cancels any delayed restart first, so a pending restartMonitor cannot start a new scan after
     * the service is gone.
     */
    override fun onDestroy() {
        restartDisposable?.dispose()
        stopScan2()
        super.onDestroy()
    }

    /**
     * Battery levels reach this callback from three sources: the tag through onFirstValue, the
     * watch through onSecondValue and the temperature tag through onThirdValue.
     */
    fun setValueChangeListener(callback: ValueChangeListener?) {
        dataCallback = callback
    }

    /**
     * Receives decoded watch, wear and temperature readings; the no-argument callbacks signal a
     * dropped reading or a stopped scan.
     */
    fun setBloodSugarListener(listener: WearableCallback?) {
        this.listener = listener
    }

    private fun getPreferences(): PreferenceStore = preferences

    private fun getApi(): ApiService = api

    private fun getApiClient(): SafeApiRequest = apiClient
    private fun getLocationHelper(): LocationHelper = locationHelper

    private fun getScanner(): BleProfiles = scanner


    /**
     * Looks up the current address and uploads an emergency record. When location permission is
     * denied, the record still goes out, with an empty address and zero coordinates.
     */
    private fun sendLocationAlert(msgType: String) {
        getLocationHelper().requestCurrentAddress(object : LocationCallback {
            override fun onAddressFound(address: String, latitude: Double, longitude: Double) {
                uploadBTagAlarmFor(address, latitude, longitude, msgType)
            }

            override fun onPermissionDenied() {
                uploadBTagAlarmFor("", 0.0, 0.0, msgType)
            }
        })
    }

    private fun handleBTagBattery(data: String) {
        // The offsets assume the space-separated hex form, three characters per byte, counted from
        // the 'ff 11' marker. The length check ensures the byte at offset 42 exists, which also
        // covers the state byte at offset 39.
        val index = data.indexOf("ff 11")
        if (index < 0 || data.length < index + 44) return
        val batteryVoltageHex = data.substring(index + 42, index + 44)
        // Parsed as an unsigned byte, 0 to 255, and reported to the value callback before any
        // alarm logic runs.
        val batteryVoltage = batteryVoltageHex.toInt(16)
        dataCallback?.onFirstValue(batteryVoltage)

        // Because of the branch order, only the lowest matching level fires, and it stamps today
        // on every higher level too. For example, a reading of 15 sends '20' and marks the 20 and
        // 30 keys, so a later 25 the same day sends nothing. Readings from 30 to 40 change
        // nothing; the stamps are cleared only above 40, which lets the alarms fire again.
        when {
            batteryVoltage < 10 -> {
                if (getPreferences().getString("btagBatteryUnder10Date") != LocalDate.now().toString()) {
                    getPreferences().putString("btagBatteryUnder30Date", LocalDate.now().toString())
                    getPreferences().putString("btagBatteryUnder20Date", LocalDate.now().toString())
                    getPreferences().putString("btagBatteryUnder10Date", LocalDate.now().toString())
                    addBTagBatteryAlarm(10.toString())
                }
            }

            batteryVoltage < 20 -> {
                if (getPreferences().getString("btagBatteryUnder20Date") != LocalDate.now().toString()) {
                    getPreferences().putString("btagBatteryUnder30Date", LocalDate.now().toString())
                    getPreferences().putString("btagBatteryUnder20Date", LocalDate.now().toString())
                    addBTagBatteryAlarm(20.toString())
                }
            }

            batteryVoltage < 30 -> {
                if (getPreferences().getString("btagBatteryUnder30Date") != LocalDate.now().toString()) {
                    getPreferences().putString("btagBatteryUnder30Date", LocalDate.now().toString())
                    addBTagBatteryAlarm(30.toString())
                }
            }

            batteryVoltage > 40 -> {
                getPreferences().putString("btagBatteryUnder30Date", "")
                getPreferences().putString("btagBatteryUnder20Date", "")
                getPreferences().putString("btagBatteryUnder10Date", "")
            }
        }

        // The first state seen only sets the baseline. A later, different value triggers an
        // emergency when two or more minutes have passed since the last acted-on change or since
        // the previous packet. For example, a change arriving three minutes after the prior packet
        // fires even if the last change was one minute ago. A change that fails both checks
        // updates lastBTagValue but not bTagChangeTime.
        val stateHex = data.substring(index + 39, index + 41)
        val state = stateHex.toInt(16)
        if (lastBTagValue == -1) {
            lastBTagValue = state
            bTagChangeTime = LocalDateTime.now()
        } else if (state != lastBTagValue) {
            lastBTagValue = state
            val isLongTime = ChronoUnit.MINUTES.between(
                bTagChangeTime, LocalDateTime.now()
            ) >= BTAG_AWAY_THRESHOLD_MINUTES
            val isLongTime2 = ChronoUnit.MINUTES.between(
                bTagLastTime, LocalDateTime.now()
            ) >= BTAG_AWAY_THRESHOLD_MINUTES
            if (isLongTime || isLongTime2) {
                bTagChangeTime = LocalDateTime.now()
                if (getPreferences().getBoolean("isSOSMonitoring", false)) sendEmergency("0")
            }
        }

        // Set after the comparison, so isLongTime2 measures the gap between this packet and the
        // one before it.
        bTagLastTime = LocalDateTime.now()
    }

    /**
     * Returns the launched Job; a failing request is caught and printed, so callers never see the
     * error.
     */
    private fun addBTagBatteryAlarm(number: String): Job {
        return Coroutines.launchIo {
            try {
                getApiClient().apiRequest {
                    getApi().batteryAlarm(
                        sid = getPreferences().getString("sid"),
                        battery = number
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The channel id and notification id 3 are fixed. The pending intent opens MainActivity and,
     * from API 23 on, is marked immutable.
     */
    fun startForegroundNotification() {

        val channelId = "Docter ble monitor service channel"

        val notification = NotificationCompat.Builder(this, channelId)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentTitle(getString(com.galnoren.docter.R.string.ble_monitor_background_service_title))
            .setContentText(getString(com.galnoren.docter.R.string.ble_monitor_background_service_content))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, MainActivity::class.java),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    }
                )
            )
            .build()

        startForeground(3, notification)
    }

    private fun logLocationSend(type: Int, address: String) {
    }

    /**
     * Returns without work when the record has no raw bytes. Flags 5 go to the tag parser. Flags 6
     * are split by advertised service UUID, checking the watch UUID before the temperature-tag
     * UUID. Any other flags or UUIDs are ignored.
     */
    private fun handleScanRecord(scanRecord: ScanRecord) {
        val data = scanRecord.bytes?.toHexString() ?: return

        when (scanRecord.advertiseFlags) {
            5 -> handleBTagBattery(data)
            6 -> when {
                scanRecord.serviceUuids?.contains(BleProfiles.watchUuid()) == true -> handleHeartRateData(data)
                scanRecord.serviceUuids?.contains(BleProfiles.temperatureTagUuid()) == true -> handleTemperatureTag(data)
            }
        }
    }

    private fun handleTemperatureTag(data: String) {
        // Needs 56 characters after the 'ff b8' marker so that the battery byte at offset 54 is
        // present.
        val index = data.indexOf("ff b8")
        if (index < 0 || data.length < index + 56) return
        val wearState = data.substring(index + 24, index + 26).toInt(16)
        // Skin and ambient values are two bytes swapped into one hex word, low byte last. For
        // example, bytes 'a0 1b' at offsets 6 and 9 give '1ba0', which is 7072, and 7072 times
        // 0.005 is 35.36 degrees.
        val rawSkin = "${data.substring(index + 30, index + 32)}${data.substring(index + 27, index + 29)}"
        val ambient = "${data.substring(index + 9, index + 11)}${data.substring(index + 6, index + 8)}"

        val ambientTemp = ambient.toInt(16) * 0.005f
        val skinTemp = rawSkin.toInt(16) * 0.005f
        var bodyTemp = ambientTemp

        // With 'part' stored as 0, body temperature is estimated from both ambient and skin values
        // by this quadratic formula; any other value uses the ambient value directly.
        if (getPreferences().getInt("part", 0) == 0) {
            bodyTemp = 0.0337f * ambientTemp * ambientTemp - 0.545f * ambientTemp +
                    1.7088f * skinTemp - ambientTemp * 0.0519f * skinTemp + 17.626f
        }

        // The battery is reported before validation, so the callback sees it even when the
        // temperature is rejected.
        val battery = data.substring(index + 54, index + 56).toInt(16)
        dataCallback?.onThirdValue(battery)

        // isTemperatureInvalid records this reading as the new baseline whether or not it passes.
        // A wear state of 1 stops here, without notifying the listener or uploading. Only state 0
        // is checked against the alert limits; other states still reach the listener and the
        // upload.
        if (!isTemperatureInvalid(bodyTemp)) {
            when (wearState) {
                1 -> return
                0 -> checkTemperatureAlert(bodyTemp)
            }

            val entity = WearableCallback.TemperatureEntity(
                temperature = bodyTemp,
                battery = battery.toString(),
                wearingStatus = wearState.toString()
            )
            listener?.onTemperatureReceive(entity)

            // Wear state 1 has already returned, so this flip always yields '1' as the uploaded
            // status.
            val liveEntity = WearableCallback.TemperatureEntity(
                temperature = entity.temperature,
                battery = entity.battery,
                wearingStatus = if (entity.wearingStatus.toInt() == 1) "0" else "1"
            )
            if (getPreferences().getBoolean("isTemperatureMonitoring", false)) {
                uploadLiveTemperature(liveEntity)
            }
        } else {
            // Called with no argument to tell the listener the reading was dropped.
            listener?.onTemperatureReceive()
        }
    }

    /**
     * Negative temperatures are not sent. The request carries the phone's current date and time,
     * not the packet's, and formats the value to two decimals.
     */
    fun uploadLiveTemperature(it: WearableCallback.TemperatureEntity) {
        if (it.temperature < 0) return

        Coroutines.launchIo {
            try {
                getApiClient().apiRequest {
                    getApi().updateBodyTemperatureRealTime(
                        sid = getPreferences().getString("sid"),
                        date = LocalDate.now().toString(),
                        time = LocalTime.now().format(TIME_FORMAT),
                        temperature = it.temperature.formatTwoDecimals(),
                        battery = it.battery,
                        wearingStatus = it.wearingStatus
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun handleHeartRateData(data: String) {
        // Needs 62 characters after the 'ff b8' marker so that the fraction byte at offset 60
        // exists. Temperature is a whole-degree byte plus hundredths: '24' and '32' give 36 + 0.50
        // = 36.5.
        val index = data.indexOf("ff b8")
        if (index < 0 || data.length < index + 62) return

        val heartRateHex = data.substring(index + 6, index + 8)
        val heartRate = heartRateHex.toInt(16)

        val deviceStateHex = data.substring(index + 18, index + 20)
        val deviceState = deviceStateHex.toInt(16) and 0xff
        // Padding to eight characters puts the most significant bit at index 0, so 0x82 becomes
        // '10000010'. Index 0 is bit 0x80, index 1 is 0x40, index 2 is 0x20 and index 6 is 0x02.
        val binary = Integer.toBinaryString(deviceState).padStart(8, '0').trim()

        val batteryHex = data.substring(index + 54, index + 56)
        val battery = batteryHex.toInt(16)
        val intTemp = data.substring(index + 57, index + 59).toInt(16).toFloat()
        val fracTemp = data.substring(index + 60, index + 62).toInt(16) / 100f
        val temperature = intTemp + fracTemp

        val sensorValueHex = data.substring(index + 30, index + 32)
        val sensorValue = sensorValueHex.toInt(16)
        dataCallback?.onSecondValue(battery)
        // The SOS flag tracks the bit even when SOS monitoring is off. Turning monitoring on while
        // the bit is held therefore does not fire until the bit drops and rises again.
        when (binary.getOrNull(0)) {
            '0' -> if (sosTriggered) sosTriggered = false
            '1' -> if (!sosTriggered) {
                sosTriggered = true
                if (getPreferences().getBoolean("isSOSMonitoring", false)) sendEmergency("0")
            }
        }

        // Unlike the first bit, this edge sends emergency type '1' without checking any monitoring
        // preference.
        when (binary.getOrNull(2)) {
            '0' -> if (secondAlarmActive) secondAlarmActive = false
            '1' -> if (!secondAlarmActive) {
                secondAlarmActive = true

                sendEmergency("1")

            }
        }

        // The listener receives true when bit 0x40 is set and false otherwise, including when the
        // string is too short.
        when (binary.getOrNull(1)) {
            '1' -> listener?.onWearWatchReceive(WearableCallback.WearWatchEntity(true))
            else -> listener?.onWearWatchReceive(WearableCallback.WearWatchEntity(false))
        }

        // With bit 0x40 clear, the listener gets an empty reading and no heart rate logic runs, so
        // the pending flags and any running timers are left as they were.
        when (binary.getOrNull(1)) {
            '0' -> listener?.onWatchReceive()
            else -> {
                // A zero heart rate clears the pending alert and both counts. Running timers keep
                // ticking but cannot alert; they are not stopped.
                if (heartRate == 0) {
                    alertPending = false
                    lowHeartRateSeconds = 0
                    highHeartRateSeconds = 0
                    // The heart rate keeps its default value when no reading was taken
                    val entity = WearableCallback.WearableDeviceEntity(
                        wearingStatus = "靜止",
                        battery = battery.toString(),
                        temperature = temperature,
                        spo2 = sensorValue
                    )
                    listener?.onWatchReceive(entity)
                    if (getPreferences().getBoolean("isHeartRateMonitoring", false)) {
                        uploadLiveHeartRate(entity)
                    }
                } else when (binary.getOrNull(6)) {
                    '0' -> {
                        // With bit 0x02 clear, a rate below 45 or above 150 marks an alert pending
                        // and starts the timer pair once. Each packet zeroes the count for the
                        // opposite direction, so after a swing from 40 to 160 the high timer
                        // alerts 60 ticks after the last low packet. A rate from 45 to 150 stops
                        // both timers.
                        if (heartRate < 45) {
                            alertPending = true
                            lowRatePending = true
                            highHeartRateSeconds = 0
                            if (!timersRunning) {
                                timersRunning = true
                                startHeartRateTimers()
                            }
                        } else if (heartRate > 150) {
                            alertPending = true
                            lowRatePending = false
                            lowHeartRateSeconds = 0
                            if (!timersRunning) {
                                timersRunning = true
                                startHeartRateTimers()
                            }
                        } else {
                            alertPending = false
                            lowHeartRateSeconds = 0
                            highHeartRateSeconds = 0
                            timersRunning = false
                            stopHeartRateTimers()
                        }

                        // Temperature alerts are checked only for readings with bit 0x02 clear and
                        // a nonzero heart rate.
                        checkTemperatureAlert(temperature)
                        val entity = WearableCallback.WearableDeviceEntity(
                            heartRate = heartRate,
                            wearingStatus = "靜止",
                            battery = battery.toString(),
                            temperature = temperature,
                            spo2 = sensorValue
                        )
                        listener?.onWatchReceive(entity)
                        if (getPreferences().getBoolean("isHeartRateMonitoring", false)) {
                            uploadLiveHeartRate(entity)
                        }
                    }
                    '1' -> {
                        // With bit 0x02 set, the reading carries a different fixed status label
                        // and any pending alert is cleared; running timers keep ticking without
                        // alerting.
                        alertPending = false
                        lowHeartRateSeconds = 0
                        highHeartRateSeconds = 0
                        val entity = WearableCallback.WearableDeviceEntity(
                            heartRate = heartRate,
                            wearingStatus = "活動中",
                            battery = battery.toString(),
                            temperature = temperature,
                            spo2 = sensorValue
                        )
                        listener?.onWatchReceive(entity)
                        if (getPreferences().getBoolean("isHeartRateMonitoring", false)) {
                            uploadLiveHeartRate(entity)
                        }
                    }
                    else -> listener?.onWatchReceive()
                }
            }
        }
    }

    /**
     * The heart rate upload is skipped for negative rates. When temperature monitoring is on, the
     * watch temperature is uploaded too, always with status '1', and uploadLiveTemperature drops
     * it if it is negative.
     */
    fun uploadLiveHeartRate(it: WearableCallback.WearableDeviceEntity) {
        if (it.heartRate >=0){
            Coroutines.launchIo {
                try {
                    getApiClient().apiRequest {
                        getApi().updateHeartRateRealTime(
                            sid = getPreferences().getString("sid"),
                            date = LocalDate.now().toString(),
                            time = LocalTime.now().format(TIME_FORMAT),
                            heartrate = it.heartRate.toString(),
                            status = it.wearingStatus,
                            battery = it.battery
                        )
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

        }

        if (getPreferences().getBoolean("isTemperatureMonitoring", false)) {
            uploadLiveTemperature(
                WearableCallback.TemperatureEntity(
                    temperature = it.temperature,
                    battery = it.battery,
                    wearingStatus = "1"
                )
            )
        }
    }

    /**
     * Resets the counts and the flag along with cancelling, so a later startHeartRateTimers begins
     * from zero.
     */
    private fun stopHeartRateTimers() {
        lowHeartRateTimer.cancel()
        highHeartRateTimer.cancel()
        lowHeartRateSeconds = 0
        highHeartRateSeconds = 0
        timersRunning = false
    }

    /**
     * Both timers start with zero delay and tick every second, each on its own Timer thread.
     */
    private fun startHeartRateTimers() {
        lowHeartRateSeconds = 0
        lowHeartRateTimer = Timer()
        // Ticks on the timer's own thread once per second and counts on the main thread. An alert
        // goes out after 600 consecutive ticks with alertPending still set, and the count then
        // restarts.
        lowHeartRateTimer.schedule(object : TimerTask() {
            override fun run() {
                Coroutines.launchMain {
                    lowHeartRateSeconds++
                    if (lowHeartRateSeconds == LOW_HEART_RATE_DURATION_SECONDS && alertPending && lowRatePending) {

                        addAlert("0")
                        requestLocation(3)
                        lowHeartRateSeconds = 0
                    }
                }
            }
        }, 0, 1000)

        highHeartRateSeconds = 0
        highHeartRateTimer = Timer()
        // Mirrors the low timer with a 60-tick threshold and requires lowRatePending to be false.
        // It sends alert '1' and location type 2, where the low timer sends '0' and type 3.
        highHeartRateTimer.schedule(object : TimerTask() {
            override fun run() {
                Coroutines.launchMain {
                    highHeartRateSeconds++
                    if (highHeartRateSeconds == HIGH_HEART_RATE_DURATION_SECONDS && alertPending && !lowRatePending) {
                        addAlert("1")
                        requestLocation(2)
                        highHeartRateSeconds = 0
                    }
                }
            }
        }, 0, 1000)
    }
    /**
     * Builds one address filter for each non-blank saved address of the watch, tag and temperature
     * tag. scanning is set before the permission check. When no address is saved, or
     * BLUETOOTH_SCAN is missing on Android 12 and later, no scan starts, yet later calls still
     * return early until stopScan2 clears the flag.
     */
    fun startScan2(): Unit {
        if (scanning) return
        val macs = ArrayList<String>()
        getPreferences().getString("watchMac").let { if (it.isNotBlank()) macs.add(it) }
        getPreferences().getString("btagMac").let { if (it.isNotBlank()) macs.add(it) }
        getPreferences().getString("temperatureTagMac").let { if (it.isNotBlank()) macs.add(it) }


        val scanFilters = ArrayList<ScanFilter>(macs.size)

        macs.forEach { scanFilters.add(ScanFilter.Builder().setDeviceAddress(it).build()) }

        scanning = true


        if (scanFilters.isNotEmpty() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)) {
            getScanner().getBluetoothLeScanner()?.startScan(
                scanFilters, getScanner().getScanSettings(), scanCallback
            )
        }


    }

    /**
     * Compares one temperature against three limits and throttles each alert kind with a timestamp
     * kept in preferences. For the fixed normal-member identity, low and high come from stored
     * values (defaults 34.5 and 37.5), and the middle limit is Float.MAX_VALUE, so finite readings
     * only reach the first two branches. Other identities use 34.5, 37.8 and 37.3: 37.5 sends '5'
     * at most once per 30 minutes, while 38.0 matches the earlier branch and sends '6' at most
     * once per 40 minutes.
     */
    fun checkTemperatureAlert(bodyTemperature: Float) {

        val now = LocalDateTime.now()
        val user = getPreferences().getString("identity")
        val isNormalUser = user == "一般會員"

        val low = if (isNormalUser) getPreferences().getFloat("temperatureLow", TEMP_LOW_THRESHOLD) else TEMP_LOW_THRESHOLD
        val high = if (isNormalUser) getPreferences().getFloat("temperatureHigh", TEMP_HIGH_THRESHOLD) else TEMP_VERY_HIGH_FOR_OTHER_USER
        val normalHigh = if (isNormalUser) Float.MAX_VALUE else TEMP_HIGH_FOR_OTHER_USER

        when {
            bodyTemperature < low -> {
                // An empty stored time means this alert has not fired; otherwise the value is
                // parsed back from the LocalDateTime.toString form written below.
                val lastLowTime = getPreferences().getString("temperatureTooLowTime")
                if (lastLowTime == "" || ChronoUnit.MINUTES.between(LocalDateTime.parse(lastLowTime), now) >= TEMP_LOW_COOLDOWN_MINUTES) {
                    addAlert("4")
                    getPreferences().putString("temperatureTooLowTime", now.toString())
                }
            }
            bodyTemperature >= high -> {
                val lastHighTime = getPreferences().getString("temperatureTooHighTime")
                if (lastHighTime == "" || ChronoUnit.MINUTES.between(LocalDateTime.parse(lastHighTime), now) >= TEMP_VERY_HIGH_COOLDOWN_MINUTES) {
                    addAlert("6")
                    getPreferences().putString("temperatureTooHighTime", now.toString())
                }
            }
            bodyTemperature >= normalHigh -> {
                val lastHighTime = getPreferences().getString("temperatureHighTime")
                if (lastHighTime == "" || ChronoUnit.MINUTES.between(LocalDateTime.parse(lastHighTime), now) >= TEMP_HIGH_COOLDOWN_MINUTES) {
                    addAlert("5")
                    getPreferences().putString("temperatureHighTime", now.toString())
                }
            }
        }
    }

    /**
     * The flag clears even when the adapter is off or the permission is missing, in which case
     * stopScan is not called. The listener then receives empty watch and temperature readings, and
     * any running heart rate timers are stopped.
     */
    fun stopScan2() {
        if (!scanning) return

        scanning = false

        if (getScanner().getBluetoothAdapter().isEnabled && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)) {
            getScanner().getBluetoothLeScanner()?.stopScan(scanCallback)
        }

        listener?.onWatchReceive()
        listener?.onTemperatureReceive()

        if (timersRunning) {
            stopHeartRateTimers()
        }
    }

    /**
     * Disposing the previous timer first leaves only one pending restart after rapid calls. After
     * 1.5 seconds, startScan2 runs through Coroutines.launchMain and rereads the saved addresses.
     */
    fun restartMonitor() {
        stopScan2()
        restartDisposable?.dispose()
        restartDisposable = Observable.timer(1500L, TimeUnit.MILLISECONDS)
            .subscribe {
                Coroutines.launchMain { startScan2() }
            }

    }

    /**
     * Broadcasts the type and uploads an emergency record with the current address. It then
     * requests a second location lookup, with type 1 for any type other than '0' and type 0
     * otherwise. Type '0' comes from the SOS bit and tag state changes, '1' from the watch's
     * second alarm bit.
     */
    fun sendEmergency(msgType: String) {

        // Send broadcast
        sendBroadcast(Intent("Docter Emergency").putExtra("Docter Data", msgType))

        // Request location
        sendLocationAlert(msgType)
        if (msgType != "0") {
            requestLocation(1)
        } else {
            requestLocation(0)
        }


    }

    /**
     * The member number is the saved account with a prefix, alarmDate is the current UTC instant
     * in ISO-8601 form, and the warning type is fixed at '2'. Failures are printed and dropped.
     */
    fun uploadBTagAlarmFor(address: String, lat: Double, lng: Double, msgType: String) = Coroutines.launchIo {
        try {
            getApiClient().apiRequest {
                getApi().insertEmergencyButtonWarning(
                    BtagAlarmRequest(
                        memberSno = "EZ_" + getPreferences().getString("account"),
                        address = address,
                        latitude = lat.toString(),
                        longitude = lng.toString(),
                        alarmDate = Instant.now().toString(),
                        warningType = "2",
                        msgType = msgType
                    )
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Always replaces the baseline, even with a rejected reading. For example, 36.5 then 39.0 is
     * rejected (difference 2.5), but a following 39.1 is accepted because it is compared with
     * 39.0.
     */
    fun isTemperatureInvalid(newTemp: Float): Boolean {
        val isInvalid = lastTemperature != 0f && abs(lastTemperature - newTemp) > TEMPERATURE_THRESHOLD
        lastTemperature = newTemp
        return isInvalid
    }
    private fun requestLocation(type: Int) {
        getLocationData(type)
    }

    /**
     * Resolves the current address, or an empty one when permission is denied, and passes it with
     * the type to logLocationSend.
     */
    fun getLocationData(type: Int) {
        getLocationHelper().requestCurrentAddress(object : LocationCallback {
            override fun onAddressFound(address: String, latitude: Double, longitude: Double) {
                logLocationSend(type, address)
            }

            override fun onPermissionDenied() {
                logLocationSend(type, "")
            }
        })


    }

    /**
     * Posts an alert with the given type code under the saved sid; the returned Job lets callers
     * wait on or cancel it, and errors are only printed.
     */
    fun addAlert(message: String): Job {
        return Coroutines.launchIo {
            try {
                getApiClient().apiRequest {
                    getApi().insertAlarmMobileWarning(
                        sid = getPreferences().getString("sid"), type = message
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
