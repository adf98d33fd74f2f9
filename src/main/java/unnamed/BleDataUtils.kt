package unnamed

import android.content.Context
import android.content.Intent
import com.galnoren.docter.data.db.AppDatabase
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The watch link's command and data helper. Commands go out through BleDataSender as framed
 * packets; BleDataReceive decodes what the watch sends and hands each record to this class (its
 * DataCallback), which stores it in the database under the signed-in account.
 *
 * Where BleDataReceive reads a reply, the request's code is that reply's code with bit 7 cleared
 * (0x85 answers 0x05, 0x94 answers 0x14, …) and the history request uses 0x17 both ways; the code
 * tells nothing of the others (time, profile, blood pressure, switches), whose codes are this
 * helper's own.
 */
class BleDataUtils(
    private val context: Context,
    private val resourceHelper: ResourceHelper,
    private val prefs: PreferenceStore,
    private val database: AppDatabase,
    private val apiService: ApiService,
    internal val analysisService: AnalysisService,
    private val repository: Repository,
    private val bleDataSender: BleDataSender,
    private val bleDataReceiver: BleDataReceive
) : DataCallback {

    private val requests = object : SafeApiRequest(resourceHelper) {}

    init {
        bleDataReceiver.setListener(this)
    }

    fun setBleSettingCallback(callback: BleEventListener) {
        bleDataReceiver.setBleCallback(callback)
    }

    // Switches: one byte names the setting (1 anti-lost, 2 messages, 3 incoming calls, …), the
    // next holds its state.
    fun sendCommand(type: Byte, value: Int) {
        bleDataSender.sendCommand(CMD_SWITCH, byteArrayOf(type, value.toByte()))
    }

    fun getSetting(type: Byte) {
        bleDataSender.sendCommand(CMD_SWITCH_READ, byteArrayOf(type))
    }

    fun sendBooleanSetting(enabled: Boolean) {
        sendCommand(SWITCH_ANTI_LOST, enabled.boolToInt())
    }

    fun setEnabled(enabled: Boolean) {
        sendCommand(SWITCH_HEART_MONITOR, enabled.boolToInt())
    }

    fun setLevelWithDefault(enabled: Boolean) {
        sendCommand(SWITCH_PPG, enabled.boolToInt())
    }

    fun setDeviceFlag(enabled: Boolean) {
        sendCommand(SWITCH_ECG, enabled.boolToInt())
    }

    /**
     * Heart rate alert: state, upper and lower bound (one byte each).
     */
    fun setAlarm(isEnabled: Boolean, maxHeartRate: Int, minHeartRate: Int) {
        bleDataSender.sendCommand(
            CMD_HEART_RATE_ALARM,
            byteArrayOf(isEnabled.boolToInt().toByte(), maxHeartRate.toByte(), minHeartRate.toByte())
        )
    }

    fun sendModeCommand(interval: Int) {
        bleDataSender.sendCommand(CMD_MONITOR_INTERVAL, byteArrayOf(interval.toByte()))
    }

    fun sendSettingWithCallback(isHeartEnabled: Byte, heartRateRange: Byte, callback: BleEventListener) {
        setBleSettingCallback(callback)
        bleDataSender.sendCommand(CMD_MONITOR_INTERVAL, byteArrayOf(isHeartEnabled, heartRateRange))
    }

    /**
     * A sit reminder in the 7-byte record that the time-slot reply carries: slot, state, start
     * minute and hour, end minute and hour, interval in minutes ((type + 1) × 30).
     */
    fun setSchedule(reminderId: Int, startTime: LocalTime, endTime: LocalTime, type: Int) {
        bleDataSender.sendCommand(
            CMD_TIME_SLOTS,
            byteArrayOf(
                reminderId.toByte(), 1,
                startTime.minute.toByte(), startTime.hour.toByte(),
                endTime.minute.toByte(), endTime.hour.toByte(),
                ((type + 1) * 30).toByte()
            )
        )
    }

    fun sendCurrentTime() {
        val now = LocalDateTime.now()
        bleDataSender.sendCommand(
            CMD_TIME,
            byteArrayOf(
                (now.year - 2000).toByte(), now.monthValue.toByte(), now.dayOfMonth.toByte(),
                now.hour.toByte(), now.minute.toByte(), now.second.toByte()
            )
        )
    }

    /**
     * The reminder switches as the member centre stored them.
     */
    fun sendDeviceSettings() {
        NOTIFICATION_KEYS.forEach { (key, type) ->
            sendCommand(type, prefs.getBoolean(key, false).boolToInt())
        }
    }

    fun sendUserProfile() {
        bleDataSender.sendCommand(
            CMD_PROFILE,
            byteArrayOf(
                prefs.getInt("gender", 0).toByte(),
                prefs.getInt("height", 0).toByte(),
                prefs.getInt("weight", 0).toByte(),
                (runCatching { LocalDate.now().year - LocalDate.parse(prefs.getString("birthday")).year }
                    .getOrDefault(0)).toByte()
            )
        )
    }

    fun sendBloodPressure() {
        bleDataSender.sendCommand(
            CMD_BLOOD_PRESSURE,
            byteArrayOf(prefs.getInt("sys", 0).toByte(), prefs.getInt("dia", 0).toByte())
        )
    }

    fun startB10Sync() {
        bleDataSender.sendCommand(CMD_HISTORY, LocalDate.now().toDateBytes() + TYPE_INDEX)
    }

    /**
     * Asks for the page index of each of the last seven days; BleDataReceive's index handler then
     * expects the pages.
     */
    fun syncHistory() {
        (1L..7L).forEach {
            bleDataSender.sendCommand(CMD_HISTORY, LocalDate.now().minusDays(it).toDateBytes() + TYPE_INDEX)
        }
    }

    fun requestInitialSetup(callback: BleEventListener) {
        setBleSettingCallback(callback)
        bleDataSender.sendCommand(CMD_VERSION, byteArrayOf(2, 1))
    }

    fun requestDeviceInfo(callback: BleEventListener) {
        setBleSettingCallback(callback)
        bleDataSender.sendCommand(CMD_DEVICE_INFO, byteArrayOf(1, 1))
    }

    fun sendConfirm(callback: BleEventListener) {
        setBleSettingCallback(callback)
        bleDataSender.sendCommand(CMD_DEVICE_INFO, byteArrayOf(1, 0))
    }

    fun requestSettingWithCallback(callback: BleEventListener) {
        setBleSettingCallback(callback)
        bleDataSender.sendCommand(CMD_EXERCISE, byteArrayOf(0))
    }

    fun requestStart() {
        bleDataSender.sendCommand(CMD_EXERCISE, byteArrayOf(1))
    }

    fun requestDeviceStatus() {
        bleDataSender.sendCommand(CMD_CONNECTION_STATUS, byteArrayOf(0))
    }

    fun requestSync() {
        bleDataSender.sendCommand(CMD_SYNC, LocalDate.now().toDateBytes() + 0.toByte())
    }

    fun requestDataClear() {
        bleDataSender.sendCommand(CMD_CLEAR, ByteArray(10))
    }

    fun clearDevice() {
        bleDataSender.sendCommand(CMD_CLEAR, ByteArray(10) { 1 })
    }

    fun setSlotState(enabled: Boolean, index: Int) {
        sugarSlot = if (enabled) index else 0
        bleDataSender.sendCommand(CMD_MEASURE, byteArrayOf(index.toByte(), enabled.boolToInt().toByte()))
    }

    /**
     * A notice for the watch: its icon, then the title and the text, each led by its length.
     */
    fun sendNotificationText(title: String, content: String, icon: Byte, callback: BleEventListener) {
        val titleBytes = title.toByteArray().take(MAX_TEXT).toByteArray()
        val contentBytes = content.toByteArray().take(MAX_TEXT).toByteArray()
        sendRawData(
            byteArrayOf(icon, titleBytes.size.toByte()) + titleBytes + contentBytes.size.toByte() + contentBytes,
            callback
        )
    }

    fun sendRawData(data: ByteArray, callback: BleEventListener) {
        setBleSettingCallback(callback)
        bleDataSender.sendCommand(CMD_NOTICE, data)
    }

    override fun sendCommand(cmd: Byte, data: ByteArray) {
        bleDataSender.sendCommand(cmd, data)
    }

    /**
     * Today's totals are stored at once; for an earlier day the reply names the day, and that
     * day's totals are asked for.
     */
    override fun onRawActiveData(activeData: ActiveData, dateBytes: ByteArray) {
        if (dateBytes.isEmpty()) Coroutines.launchIo { activeHistoryReceive(activeData) }
        else bleDataSender.sendCommand(CMD_HISTORY, dateBytes)
    }

    override fun onActiveDaySummary(activeData: ActiveData) {
        Coroutines.launchIo { activeReceive(activeData) }
    }

    override fun onActivityPatterns(date: LocalDate, analyzeValues: List<Int>, syncValues: List<Int>, fetchValues: List<Int>, loadValues: List<Int>, saveValues: List<Int>) {
        Coroutines.launchIo { b10ExistReceive(date, analyzeValues, syncValues, fetchValues, loadValues, saveValues) }
    }

    override fun onExerciseData(exerciseData: ExerciseData) {
        Coroutines.launchIo { exerciseReceive(exerciseData) }
    }

    override fun onAverageData(record: HeartRateEntity) {
        Coroutines.launchIo { heartRateReceive(record) }
    }

    override fun onHrvData(rawRecord: HrvRawData, oneRecord: HrvData, rmsddRecord: HrvData, sdsdRecord: HrvData, nnRecord: HrvData) {
        Coroutines.launchIo { hrvReceive(rawRecord, oneRecord, rmsddRecord, sdsdRecord, nnRecord) }
    }

    override fun onSpo2Data(record: SPO224Data) {
        Coroutines.launchIo { spo2Receive(record) }
    }

    override fun onSpo2Record(record: Spo2Record) {
        Coroutines.launchIo { spo2ReceiveCoroutine(record) }
    }

    override fun onPulseTransitTime(entity: PulseTransitTimeEntity) {
        Coroutines.launchIo { pulseTransitTimeReceiveCoroutine(entity) }
    }

    override fun onPulseTransitRecords(first: PulseTransitTime24Data, second: PulseTransitTime24Data, third: PulseTransitTime24Data) {
        Coroutines.launchIo { pulseTransitTime24Receive(first, second, third) }
    }

    override fun onStepCalorieData(stepData: StepData, calorieData: CalorieData) {
        Coroutines.launchIo { eachHourActiveReceive(stepData, calorieData) }
    }

    override fun onSleepData(sleepData: SleepData) {
        Coroutines.launchIo { sleepReceive(sleepData) }
    }

    override fun onTemperatureData(record: Temperature24Data) {
        Coroutines.launchIo { temperatureReceiveCoroutine(record) }
    }

    /**
     * A start packet tells the screens that a PPG measurement runs; the list arrives with its end
     * packet, and is a sugar analysis when a slot was started, else a heart-health measurement.
     */
    override fun onMeasureListReady(started: Boolean, values: List<Int>) {
        if (started) {
            measuringSlot = sugarSlot
            context.sendBroadcast(Intent("Docter PPG Measure Start"))
        } else {
            val copy = values.toList()
            val slot = measuringSlot
            measuringSlot = 0
            Coroutines.launchIo {
                ppgReceiveSecond(copy)
                if (slot != 0) invokeSaveSugarAnalysis(copy, slot) else ppgReceive(copy)
            }
        }
    }

    /**
     * A sugar analysis's PPG list: the analysis service's blood sugar, with its CON and VAR, is
     * stored for the slot and sent with insertBloodGlucose; the screens are told to refresh. A
     * refused analysis stores nothing.
     */
    internal suspend fun invokeSaveSugarAnalysis(values: List<Int>, slotCode: Int) {
        val data = values.joinToString(",")
        val result = runCatching { requests.analysisRequest { analysisSugarRequest(data) } }.getOrNull() ?: return
        val now = LocalDateTime.now()
        val record = SugarAnalysisData(
            account = currentAccount(), date = now.toLocalDate().toString(), time = now.format(TIME_FORMAT),
            slotCode = slotCode, bloodSugar = result.bg, CON = result.con, VAR = result.variation
        )
        val uploaded = runCatching {
            requests.apiRequest {
                apiService.insertBloodGlucose(prefs.getString("sid"), "${record.date} ${record.time}", result.bg.toString(),
                    result.con, result.variation, data, slotCode.toString())
            }
        }.isSuccess
        database.sugarAnalysisDataDao().insert(record.apply { isUpload = if (uploaded) 1 else 0 })
        context.sendBroadcast(Intent("Docter SugarAnalysis Data Refresh"))
    }

    override fun onSampleListReady(started: Boolean, samples: List<Int>, values: List<Float>) {
        if (started) context.sendBroadcast(Intent("Docter ECG Measure Start"))
        else {
            val samplesCopy = samples.toList()
            val valuesCopy = values.toList()
            Coroutines.launchIo { ecgReceive(samplesCopy, valuesCopy) }
        }
    }

    /**
     * A heart-health PPG list: the analysis service's heart health (af) and vascular elasticity
     * (ve) indices are uploaded with updateHealthHeartVessel, flagged abnormal at the screen's high
     * risk line (65), and the screens told to refresh, which fetches them back. A failed upload keeps
     * them in heart_risk_ppg_data, not uploaded, for the charts. A refused analysis uploads nothing.
     */
    internal suspend fun invokeSendPpg(values: List<Int>) {
        val data = values.joinToString(",")
        val result = runCatching {
            requests.analysisRequest { analysisService.postAnalysis3("11", "API_KEY_PLACEHOLDER", "100", data) }
        }.getOrNull() ?: return
        val now = LocalDateTime.now()
        runCatching {
            requests.apiRequest {
                apiService.updateHealthHeartVessel(prefs.getString("sid"), now.format(DATE_TIME_FORMAT),
                    result.af.toString(), result.ve.toString(), (result.af >= 65).boolToInt().toString(), data,
                    prefs.getString("watchName"))
            }
        }.onFailure {
            database.heartRiskPpgDataDao().insertPpgRecord(PpgRecord(account = currentAccount(),
                date = now.toLocalDate().toString(), time = now.format(TIME_FORMAT), af = result.af, ve = result.ve))
        }
        context.sendBroadcast(Intent("Docter PPG Data Refresh"))
    }

    /**
     * An ECG's raw samples: the analysis service's heart rate is stored in heart_risk_ecg_data and
     * the screens told to refresh. A refused analysis stores nothing.
     */
    internal suspend fun invokeSendEcgData(samples: List<Int>) {
        val result = runCatching {
            requests.analysisRequest { analysisService.postAnalysis1("11", "API_KEY_PLACEHOLDER", "250", samples.joinToString(",")) }
        }.getOrNull() ?: return
        val now = LocalDateTime.now()
        database.heartRiskEcgDataDao().insert(HeartRiskEcgData(
            account = currentAccount(), date = now.toLocalDate().toString(), time = now.format(TIME_FORMAT), hbr = result.heartRate
        ))
        context.sendBroadcast(Intent("Docter ECG Data Refresh"))
    }

    internal suspend fun invokeSaveEcgValues(values: List<Float>) {
        val now = LocalDateTime.now()
        database.heartRiskEcgRawDataDao().insert(
            HeartRiskEcgRawData(
                account = currentAccount(),
                date = now.toLocalDate().toString(),
                time = now.format(TIME_FORMAT),
                dataList = values.listToString()
            )
        )
    }

    internal suspend fun invokeSaveActiveData(activeData: ActiveData) {
        database.activeDataDao().insertOrUpdate(activeData.apply { account = currentAccount() })
    }

    // The index of a day names the pages of each record kind that the watch holds; each is asked
    // for in turn.
    internal fun invokeAnalyzeDates(date: LocalDate, pages: List<Int>) = requestPages(date, TYPE_AVERAGE, pages)

    internal fun invokeSyncDates(date: LocalDate, pages: List<Int>) = requestPages(date, TYPE_SPO2, pages)

    internal fun invokeFetchDates(date: LocalDate, pages: List<Int>) = requestPages(date, TYPE_TEMPERATURE, pages)

    internal fun invokeLoadDates(date: LocalDate, pages: List<Int>) = requestPages(date, TYPE_PULSE_TRANSIT, pages)

    internal fun invokeSaveDates(date: LocalDate, pages: List<Int>) = requestPages(date, TYPE_HRV, pages)

    internal suspend fun invokeSaveEachHourActive(stepData: StepData) {
        database.stepDataDao().insertOrUpdate(stepData.apply { account = currentAccount() })
    }

    internal suspend fun invokeSaveCalories(calorieData: CalorieData) {
        database.calorieDao().insertOrUpdate(calorieData.apply { account = currentAccount() })
    }

    internal suspend fun invokeSaveSleep(sleepData: SleepData?) {
        sleepData ?: return
        database.sleepDataDao().insertOrUpdate(sleepData.apply { account = currentAccount() })
    }

    suspend fun saveTemperature(record: Temperature24Data) {
        database.temperatureDao2().insertOrUpdate(record.apply { account = currentAccount() })
    }

    internal suspend fun invokeSavePulseTransit(record: PulseTransitTime24Data) {
        database.pulseTransitDao().insertOrUpdate(record.apply { account = currentAccount() })
        context.sendBroadcast(Intent("Docter Pulse Transit Time 24 Data Refresh"))
    }

    internal suspend fun invokeSavePpg(values: List<Int>) {
        val now = LocalDateTime.now()
        database.heartRiskPpgRawDataDao().insert(
            HeartRiskPpgRawData(
                account = currentAccount(),
                date = now.toLocalDate().toString(),
                time = now.format(TIME_FORMAT),
                dataList = values.listToString()
            )
        )
    }

    internal suspend fun invokeSaveExercise(exerciseData: ExerciseData) {
        database.exerciseDataDao().insertExercise(exerciseData.apply { account = currentAccount() })
    }

    internal suspend fun invokeSaveHeartRate(record: HeartRateEntity) {
        database.heartRateDao().save(record.apply { account = currentAccount() })
    }

    internal suspend fun invokeSaveHrv(rawRecord: HrvRawData, oneRecord: HrvData?, rmsddRecord: HrvData?, sdsdRecord: HrvData?, nnRecord: HrvData?) {
        database.hrvRawDataDao().insertOrUpdate(rawRecord.apply { account = currentAccount() })
        listOfNotNull(oneRecord, rmsddRecord, sdsdRecord, nnRecord).forEach {
            database.hrvDataDao().insertOrUpdate(it.apply { account = currentAccount() })
        }
    }

    internal suspend fun invokeSaveSpo2(record: SPO224Data) {
        database.spo2Dao().insertOrUpdate(record.apply { account = currentAccount() })
    }

    suspend fun saveSpo2(record: Spo2Record) {
        database.spoDataDao2().checkInsert(record.apply { account = currentAccount() })
    }

    suspend fun savePulseTransitTime(entity: PulseTransitTimeEntity) {
        database.pulseTransitTimeDao().insert(entity.apply { account = currentAccount() })
        context.sendBroadcast(Intent("Docter Pulse Transit Time Data Refresh"))
    }

    private fun currentAccount() = prefs.getString("account")

    private fun requestPages(date: LocalDate, type: Byte, pages: List<Int>) {
        pages.forEach { bleDataSender.sendCommand(CMD_HISTORY, date.toDateBytes() + type + it.toByte()) }
    }

    private fun LocalDate.toDateBytes() =
        byteArrayOf(dayOfMonth.toByte(), monthValue.toByte(), (year - 2000).toByte())

    private companion object {
        const val CMD_SWITCH: Byte = 0x01
        const val CMD_NOTICE: Byte = 0x02
        const val CMD_DEVICE_INFO: Byte = 0x05
        const val CMD_SWITCH_READ: Byte = 0x06
        const val CMD_HEART_RATE_ALARM: Byte = 0x0b
        const val CMD_VERSION: Byte = 0x10
        const val CMD_CONNECTION_STATUS: Byte = 0x13
        const val CMD_TIME_SLOTS: Byte = 0x14
        const val CMD_TIME: Byte = 0x15
        const val CMD_PROFILE: Byte = 0x16
        const val CMD_HISTORY: Byte = 0x17
        const val CMD_EXERCISE: Byte = 0x18
        const val CMD_BLOOD_PRESSURE: Byte = 0x19
        const val CMD_MONITOR_INTERVAL: Byte = 0x22
        const val CMD_SYNC: Byte = 0x26
        const val CMD_CLEAR: Byte = 0x2d
        const val CMD_MEASURE: Byte = 0x3c

        // The slot that the app has turned on at the watch, and the one whose measurement the
        // watch has started (0: none); the started one's PPG list is a sugar analysis. Kept here
        // because each screen's repository gets its own BleDataUtils for the one watch.
        @Volatile private var sugarSlot = 0
        @Volatile private var measuringSlot = 0

        const val SWITCH_ANTI_LOST: Byte = 1
        const val SWITCH_HEART_MONITOR: Byte = 5
        const val SWITCH_PPG: Byte = 6
        const val SWITCH_ECG: Byte = 7

        // Byte 3 of a history request: the record kind (as BleDataReceive reads it), 0xff for
        // the day's page index.
        const val TYPE_AVERAGE: Byte = 0x07
        const val TYPE_SPO2: Byte = 0x09
        const val TYPE_TEMPERATURE: Byte = 0x0b
        const val TYPE_PULSE_TRANSIT: Byte = 0x0e
        const val TYPE_HRV: Byte = 0x10
        const val TYPE_INDEX: Byte = -1
        const val MAX_TEXT = 60

        val NOTIFICATION_KEYS = listOf<Pair<String, Byte>>(
            "isMessageChecked" to 2, "isCallInChecked" to 3, "isWechatChecked" to 9,
            "isQQChecked" to 10, "isFacebookChecked" to 11, "isSkypeChecked" to 12,
            "isTwitterChecked" to 13, "isWhatsAppChecked" to 14, "isLineChecked" to 16,
            "isInstagramChecked" to 17, "isDocterChecked" to 18
        )
    }
}
