/*
 * Connects the main screen to its repositories and forwards phone events to a paired Bluetooth
 * device. Phone call state changes and posted notifications from known messaging apps are turned
 * into byte or text payloads for memberCentreRepository. Intent extras with health readings are
 * parsed with Gson and handed to mioRepository. The view model also loads medication lists in a
 * fixed order, western first and then Chinese, and counts unread push notifications. It exposes
 * ObservableValue fields that the UI reads, and it sets the toolbar title and routes menu clicks
 * for each navigation destination.
 */
package unnamed

import android.app.Notification
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.StatusBarNotification
import android.view.MenuItem
import androidx.navigation.NavDestination
import com.galnoren.docter.R
import com.galnoren.docter.data.db.entities.MedicationRemindData
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchHomePageInfoResponse
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import com.galnoren.docter.data.network.api.response.SearchUserDeviceInfoResponse
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * Keeps no storage of its own. Every query and side effect goes through the eight injected
 * repositories, and results reach the UI through the ObservableValue fields below.
 */
class MainViewModel(
    private val mainRepository: MainRepository,
    private val homeRepository: HomeRepository,
    private val personInfoRepository: PersonInfoRepository,
    private val deviceRepository: DeviceRepository,
    private val memberCentreRepository: MemberCentreRepository,
    private val mioRepository: MioRepository,
    private val vipRepository: VIPRepository,
    private val medicationRepository: MedicationRepository
) : BaseViewModel() {
    /**
     * Set by the screen currently shown. destinationChange clears it on every navigation, so menu
     * clicks do nothing until the new screen sets it again.
     */
    var menuCallback: BackPressListener? = null

    /**
     * The Task is returned so the caller can attach more listeners. Only a successful result
     * reaches onFcmTokenReceived, and a failed task uploads nothing.
     */
    fun setFCMToken(): Task<String> = mainRepository.setFCMToken()
        .addOnSuccessListener { token -> onFcmTokenReceived(token) }

    /**
     * Runs the upload on the IO dispatcher. Any exception is thrown back to the caller, and
     * onFcmTokenReceived catches it there.
     */
    suspend fun uploadFCMToken(fcmToken: String) {
        withContext(Dispatchers.IO) { mainRepository.uploadFCMToken(fcmToken) }
    }

    /**
     * A blank token is dropped before any coroutine starts. Upload errors are printed and not
     * retried, so the next attempt happens only when setFCMToken is called again.
     */
    private fun onFcmTokenReceived(fcmToken: String) {
        if (fcmToken.isBlank()) {
            return
        }
        Coroutines.launchIo {
            runCatching { uploadFCMToken(fcmToken) }
                .onFailure { it.printStackTrace() }
        }
    }

    /**
     * Shared by both branches of phoneCallListener. It makes a call send its payload to the device
     * once, and it makes only the first non-1 state after that call restore the device settings.
     */
    var isPhoneCallActive = false
    fun lookupPhoneNumber(phoneNum: String): String {
        return memberCentreRepository.formatPhoneNumber(phoneNum)
    }

    /**
     * Passed as the callback to every sendBleData, sendNotificationText and readBleSettings call
     * in this class. Its overrides only call the interface defaults.
     */
    val deviceListener = object : BleEventListener {
        override fun onDeviceDataReceived(data: ByteArray) {
            super.onDeviceDataReceived(data)
        }

        override fun onPhoneCallRemind(data: ByteArray) {
            "onPhoneCallRemind data.size=>${data.size}"
            data.toHexString().also { "onPhoneCallRemind data.toHexStringSpace=>$it" }
            super.onPhoneCallRemind(data)
        }
    }
    val phoneCallListener = object : PhoneCallListener() {
        override fun onCallStateChanged(
            stateCode: Int,
            phoneNumber: String
        ) {
            // When the state code is 1, the payload is a zero byte, then the encoded number, then
            // either the looked-up name or the raw number as UTF-8 bytes. For example, with no
            // name found for "0912345678", the payload is [0] + encodePhoneNumber("0912345678") +
            // the ten ASCII bytes of the digits.
            if (stateCode == 1) {
                val encodePhone =
                    memberCentreRepository.encodePhoneNumber(phoneNumber)
                var lookupDataName = ""
                if (phoneNumber.isNotEmpty()) {
                    lookupDataName = lookupPhoneNumber(phoneNumber)
                }
                val phoneNumData: ByteArray = if (lookupDataName.isNotEmpty()) {
                    byteArrayOf(0) + encodePhone + lookupDataName.toByteArray()
                } else {
                    byteArrayOf(0) + encodePhone + phoneNumber.toByteArray()
                }
                // Repeated state-1 events during one call rebuild the payload but do not send it
                // again.
                if (!isPhoneCallActive) {
                    memberCentreRepository.sendBleData(
                        phoneNumData,
                        deviceListener
                    )
                }
                isPhoneCallActive = true
            } else if (isPhoneCallActive) {
                memberCentreRepository.readBleSettings(deviceListener)
                isPhoneCallActive = false
            }

        }
    }
    /**
     * Used by the caller when registering a broadcast receiver. It combines the system date
     * change, Bluetooth ACL connect and disconnect, and two app-defined action strings.
     */
    val bluetoothFilter = IntentFilter().apply {
        addAction(Intent.ACTION_DATE_CHANGED)
        addAction("MjHcMessage")
        addAction("Docter Show Medication Remind")
        addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
    }

    val syncingState = ObservableValue<Boolean>()
    val pendingRefresh = ObservableValue<Any>()
    /**
     * Starts at -1 until refreshPushNotification finishes a non-empty load.
     */
    val unreadCount = ObservableValue(-1) //推播未讀數
    val deviceList = ObservableValue<List<SearchUserDeviceInfoResponse.Detail>>(ArrayList())
    val personInfo = SymptomAddEntity()
    val remindList = ObservableValue<List<BodyPartItem>?>(null)
    val saveSuccess = ObservableValue(false)
    val appContext = ObservableValue<Context?>(null)
    val remindEnabled = ObservableValue(false)
    val medicationRemindFlag = ObservableValue(false)

    /**
     * Turned on by syncIfNeeded and turned off only when syncCallback receives status true. A
     * false status leaves it on.
     */
    val syncPending = ObservableValue(false)
    private val syncCallback = object : BleEventListener {
        override fun onSyncDataListener(status: Boolean) {
            super.onSyncDataListener(status)
            "settingReceiveCallback onSyncDataListener =>${status}"
            if (status) syncPending.postValue(false)
        }
    }
    val notificationCount = ObservableValue(-1)
    /**
     * Built from repository values at construction time. refreshMemberState must be called to pick
     * up later changes, such as a new membership state.
     */
    val memberState = MemberState(
        name = ObservableValue(memberCentreRepository.getName()),
        isPaymentMember = ObservableValue(memberCentreRepository.isPaymentMember()),
        isNoOrganization = ObservableValue(memberCentreRepository.isNoOrganization()),
        isOrgMember = ObservableValue(memberCentreRepository.isOrgMember())
    )

    fun setSyncingState(state: Boolean) {
        syncingState.value = state
    }

    fun registerSyncCallback() {
        deviceRepository.setSettingCallback(syncCallback)
    }

    /**
     * Does nothing unless a watch is bound. The callback is registered and the pending flag is set
     * before closeWithAntiLostCheck, so a result reported by that call can reach syncCallback and
     * clear the flag.
     */
    fun syncIfNeeded() {
        if (isDeviceSyncNeeded()) {
            // Setup callback
            registerSyncCallback()
            // Mark as pending until callback triggers successfully
            syncPending.postValue(true)

            deviceRepository.closeWithAntiLostCheck()
        }
    }

    /**
     * Only intents whose appType extra equals "98" are handled. Any other value, or a missing
     * extra, returns at once.
     */
    fun handleJumpIntent(intent: Intent) {
        if (intent.getStringExtra("appType") != "98") {
            return
        }

        // Each known jump type reads its own extra key, parses it into the matching Mio type, and
        // passes it to the matching mioRepository method. An unknown or missing mJumpType does
        // nothing.
        when (intent.getStringExtra("mJumpType")) {
            "0" -> { // 血壓
                val mJ21BloodPressure = Gson().fromJson(
                    intent.getStringExtra("j21BloodPressure"),
                    MioBloodPressure::class.java
                )
                mioRepository.dealMioBlood(mJ21BloodPressure)
            }

            "1" -> {  // "1" -> 血糖
                val mC21Glucose =
                    Gson().fromJson(intent.getStringExtra("c21Glucose"), MioBloodSugar::class.java)
                mioRepository.dealMioSugar(mC21Glucose)
            }

            "2" -> {  // "2" -> 胆固醇
                val mC21Cholesterol =
                    Gson().fromJson(intent.getStringExtra("c21Cholesterol"), MioCholesterol::class.java)
                mioRepository.dealMioCholesterol(mC21Cholesterol)
            }

            "3" -> {  // "3" -> 尿酸
                val mC21Uricacid =
                    Gson().fromJson(intent.getStringExtra("c21Uricacid"), MioUricAcid::class.java)
                mioRepository.dealMioUricAcid(mC21Uricacid)
            }
        }
    }

    suspend fun searchAccountData() {
        withContext(Dispatchers.IO) { personInfoRepository.searchAccountData() }
    }

    suspend fun searchHomePageInfo(): SearchHomePageInfoResponse.Data {
        return withContext(Dispatchers.IO) { homeRepository.searchHomePageInfo() }
    }

    /**
     * Reads the notification's title and text from its extras. A missing or blank value becomes
     * "". An exception while reading leaves both strings as they were set before it, at first "".
     */
    fun onNotificationPosted(notifyInfo: StatusBarNotification?) {
        "notifyInfo=>${notifyInfo}"
        val packageName = notifyInfo?.packageName
        notifyInfo?.notification?.tickerText.also { "onNotificationPosted packageName=>$packageName  內容 $it" }
        var title = ""
        var content = ""
        try {
            title =
                notifyInfo?.notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
            title = title.let { track ->
                if (track.isNotBlank()) {
                    title
                } else {
                    ""
                }
            }
            content =
                notifyInfo?.notification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
            content = content.let { track ->
                if (track.isNotBlank()) {
                    content
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            "notifyInfo Exception=>${e.message}"
        }

        // Matching uses substring checks, and the first match in this order wins. For example,
        // "com.whatsapp" matches ".whatsapp" and gets code 6, while any package containing ".line"
        // that no earlier branch matched gets code 16. Nothing is sent when the title is empty,
        // but empty content is still sent. Packages that match no branch are ignored.
        if (!packageName.isNullOrEmpty()) {
            "notifyInfo packageName.isNotEmpty()=>${packageName}  \ntitle=>${title} \n content=>$content"

            var notifyAppCode: Byte = -1 //0x00信息 0x01微信 0x02QQ 0x03脸书 0x04SKYPE 0x05Twitter 0x06WhatsApp 0x10 Line 0x11 Instagram
            when {
                //信息
                packageName.contains("com.google.android.apps.messaging") -> {
                    notifyAppCode = 0
                    if (title.isNotEmpty()) {
                        // Spaces are stripped only when the title starts with '0'. For example,
                        // "0912 345 678" is sent as "0912345678", while "Anna Lee" is left
                        // unchanged.
                        if (title[0] == '0') {
                            title = title.replace(" ", "")
                        }
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                //微信
                packageName.contains(".tencent.mm") -> {
                    notifyAppCode = 1
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                //QQ
                packageName.contains(".mobileqq") -> {
                    notifyAppCode = 2
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                packageName.contains(".facebook") -> {
                    notifyAppCode = 3
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                packageName.contains(".skype") -> {
                    notifyAppCode = 4
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                packageName.contains(".twitter") -> {
                    notifyAppCode = 5
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                packageName.contains(".whatsapp") -> {
                    notifyAppCode = 6
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                packageName.contains(".line") -> {
                    notifyAppCode = 16
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
                packageName.contains(".instagram") -> {
                    notifyAppCode = 17
                    if (title.isNotEmpty()) {
                        memberCentreRepository.sendNotificationText(
                            title,
                            content,
                            notifyAppCode,
                            deviceListener
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes fresh repository values into the existing observables instead of replacing
     * memberState, so observers stay attached.
     */
    fun refreshMemberState() {
        memberState.run {
            name.value = memberCentreRepository.getName()
            isPaymentMember.value = memberCentreRepository.isPaymentMember()
            isNoOrganization.value = memberCentreRepository.isNoOrganization()
            isOrgMember.value = memberCentreRepository.isOrgMember()
        }
    }

    /**
     * deviceListener does not override onSyncDataListener, so this runs the interface's default
     * implementation with false.
     */
    fun disableDeviceListener() {
        deviceListener.onSyncDataListener(false)
    }

    /**
     * Runs the upload on the IO dispatcher and returns the server response. Exceptions go to the
     * caller.
     */
    suspend fun uploadAfterTakingMedicine(
        account: String,
        data: MedicationRemindData
    ): DefaultResponse {
        return withContext(Dispatchers.IO) {
            medicationRepository.uploadAfterTakingMedicine(
                account,
                data
            )
        }
    }

    /**
     * Loads list type 1 and stores it. A failure whose message exactly equals this no-records text
     * stores an empty list, which clears earlier entries. Any other failure, including one with a
     * null message, keeps the stored list unchanged.
     */
    fun getMedicationChineseRemindData() = Coroutines.launchIo {
        runCatching { medicationRepository.searchMedication(1) }
            .onSuccess { data ->
                medicationRepository.saveMedicationList(1, data)
            }
            .onFailure {
                it.printStackTrace()
                if (it.message.equals("無中醫用藥紀錄")) medicationRepository.saveMedicationList(
                    1,
                    emptyList()
                )
            }
    }

    /**
     * Loads list type 0. Both the success path and the no-records path go through
     * saveMedicationList, which then starts the type 1 load. So one call refreshes both lists, in
     * that order.
     */
    fun getMedicationWesternRemindData() = Coroutines.launchIo {
        runCatching { medicationRepository.searchMedication(0) }
            .onSuccess { data ->
                saveMedicationList(data)
            }
            .onFailure {
                it.printStackTrace()
                if (it.message.equals("無西醫用藥紀錄")) saveMedicationList(
                    emptyList()
                )
            }
    }

    /**
     * Stores type 0 data and then starts the type 1 load. If saving fails, the chain stops and
     * type 1 is not refreshed.
     */
    fun saveMedicationList(
        responseData: List<SearchMedicationResponse.Data>
    ) = Coroutines.launchIo {
        runCatching { medicationRepository.saveMedicationList(0, responseData) }
            .onSuccess { getMedicationChineseRemindData() }
            .onFailure { it.printStackTrace() }
    }

    /**
     * Resets every field of the shared personInfo form to empty and clears saveSuccess, so the
     * next form starts blank and no earlier save is still reported.
     */
    fun clearPersonInfo() = personInfo.run {
        name.value = ""
        date.value = ""
        time.value = ""
        bodyParts.value = ""
        bodyPartsCode.value = ""
        woundStatus.value = ""
        picture_num.value = ""
        picture_path.value = emptyList()
        painType.value = ""
        painCode.value = ""
        painIndex.value = ""
        medicationStatus.value = ""
        medicinePackageClassification.value = ""
        medicinePackage.value = MedicinePackage("", "")
        memo.value = ""
        saveSuccess.value = false
    }

    /**
     * Clears menuCallback before the new screen can set its own. On the main dispatcher, it sets
     * the title to today's date in DATE_SHOW_FORMAT for the home destination and to the
     * destination's label for any other. isHomePage follows the same test.
     */
    fun destinationChange(destination: NavDestination) {
        menuCallback = null
        Coroutines.launchMain {
            memberState.run {
                title.setValue(
                    if (destination.id == R.id.home_fragment) LocalDate.now()
                        .format(DATE_SHOW_FORMAT)
                    else
                        destination.label.toString()
                )
                isHomePage.value = destination.id == R.id.home_fragment
            }
        }
    }

    /**
     * The listed destinations always show the title bar. spo2 shows it only when no watch is
     * present. Temperature shows it only when there is neither a watch nor a temperature tag.
     * Every other destination hides it.
     */
    fun shouldShowTitleBar(destination: NavDestination) = when (destination.id) {
        R.id.symptom_fragment, R.id.ecg_list_fragment, R.id.blood_pressure_fragment, R.id.blood_sugar_fragment,
        R.id.uric_acid_fragment, R.id.cholesterol_fragment, R.id.heart_health_fragment,
        R.id.sugar_analysis_fragment, R.id.water_fragment, R.id.diet_fragment, R.id.medication_fragment -> true
        R.id.spo2_fragment -> !homeRepository.hasWatch()
        R.id.temperature_fragment -> !homeRepository.hasWatch() && !homeRepository.hasTemperatureTag()

        else -> false
    }

    /**
     * Each handled id returns true and so consumes the click, even when menuCallback is null.
     * Unknown ids return false so the default handling can run.
     */
    fun handleMenuItem(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit -> { menuCallback?.onStart(); true }
        R.id.add -> { menuCallback?.onPause(); true }
        R.id.display -> { menuCallback?.onCreate(); true }
        R.id.share -> { menuCallback?.onResume(); true }
        R.id.done -> { menuCallback?.onDestroy(); true }
        else -> false
    }

    fun getUserPhone(): String {
        return personInfoRepository.getPortraitUrl()
    }

    /**
     * True when any device is bound. isDeviceSyncNeeded below checks only for a bound watch.
     */
    fun isDeviceReady(): Boolean {
        return deviceRepository.hasAnyDeviceBound()
    }

    fun getDeviceName(): String {
        return deviceRepository.getWatchMac()
    }

    fun isMemberEnabled() = memberCentreRepository.isOrgMember()

    fun isDeviceBusy() = deviceRepository.isBleEnabled()

    fun isPersonInfoModifyDestination(destination: NavDestination) =
        destination.id == R.id.person_info_modify_fragment

    /**
     * Decides whether syncIfNeeded does anything at all.
     */
    fun isDeviceSyncNeeded() = deviceRepository.hasWatchBound()

    fun isMedicationEnabled() = medicationRepository.isAlarmEnabled()

    fun isFatigueOrStressDestination(destination: NavDestination) =
        destination.id == R.id.fatigueFragment || destination.id == R.id.stressFragment

    fun isPersonInfoRelatedDestination(destination: NavDestination) =
        destination.id == R.id.dietContentFragment ||
                destination.id == R.id.person_info_fragment ||
                destination.id == R.id.symptomAddContentFragment

    fun isEcgContentDestination(destination: NavDestination) =
        destination.id == R.id.ecg_content_fragment

    /**
     * Loads notifications on IO, then counts on the main dispatcher the entries whose readStatus
     * is "0". The count is published when the loop reaches an item whose id equals the last item's
     * id. For example, statuses "0", "1", "0" publish 2. An empty list publishes nothing, so
     * unreadCount keeps its previous value. A load failure is only printed.
     */
    fun refreshPushNotification() = Coroutines.launchIo {
        runCatching { vipRepository.searchNotification() }.onSuccess { dataList ->
            Coroutines.launchMain {
                var unreadN = 0
                dataList.forEach { data ->
                    data.readStatus.also { readStatus -> if (readStatus == "0") unreadN++ }
                    if (data.id == dataList.last().id) {
                        "refreshPushNotification data.id == dataList.last().id  unreadN=>${unreadN}"
                        unreadCount.value = unreadN
                    }
                }
            }
        }.onFailure { it.printStackTrace() }
    }
}
