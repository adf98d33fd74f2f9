/*
 * Links the member-centre screens to three backends: a Bluetooth wearable through bleData, the
 * server through the apiRequest wrapper inherited from SafeApiRequest, and the local preference
 * store. Most BLE methods forward straight to bleData, and a few first turn preference keys, flags
 * or levels into bytes. Each server call reads the session id "sid" from preferences.
 * modifyPassword replaces that id, and logout wipes the whole store. The validate methods throw
 * VersionFormatException with a localized message and return nothing on success. validateHeartRate
 * also pushes the accepted alert to the device.
 */
package unnamed

import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.LoginResponse
import com.galnoren.docter.data.network.api.response.SearchDeviceVersionResponse
import com.galnoren.docter.data.network.api.response.SearchUserDeviceInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalTime
import okhttp3.ResponseBody

class MemberCentreRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService,
    private val bleData: BleDataUtils,
    private val callPhoneUtils: ContactNameResolver
) : SafeApiRequest(resource) {

  fun setBleEnabled(enabled: Boolean) = bleData.setEnabled(enabled)

  fun setBleSetting(key: String, isChecked: Boolean) {
    // The preference key is mapped to a device command code by toByteCode, and the checkbox state
    // is sent as 1 or 0.
    bleData.sendCommand(key.toByteCode(), if (isChecked) 1 else 0)
  }

  /**
   * Uses the same key-to-code mapping as setBleSetting, so a key reads back the setting it wrote.
   */
  fun getBleSetting(key: String) = bleData.getSetting(key.toByteCode())

  fun setHeartRateAlert(isEnabled: Boolean, maxHeartRate: Int, minHeartRate: Int) =
      bleData.setAlarm(isEnabled, maxHeartRate, minHeartRate)

  fun setBleInterval(interval: Int) {
    bleData.sendModeCommand(interval)
  }

  fun setBleSitRemind(reminderId: Int, startTime: LocalTime, endTime: LocalTime, type: Int) =
      bleData.setSchedule(reminderId, startTime, endTime, type)

  fun disconnectBle() = bleData.requestDataClear()

  fun connectBle() = bleData.requestDeviceStatus()

  fun pauseBle() = bleData.requestSync()

  fun stopBle() = bleData.clearDevice()

  fun readBleStatus(bleSettingReceiveCallback: BleEventListener) = bleData.requestDeviceInfo(bleSettingReceiveCallback)

  fun readBleSettings(bleSettingReceiveCallback: BleEventListener) = bleData.sendConfirm(bleSettingReceiveCallback)

  fun syncBleSettings(bleSettingReceiveCallback: BleEventListener) = bleData.setBleSettingCallback(bleSettingReceiveCallback)

  fun sendNotificationText(title: String, content: String, icon: Byte, bleSettingReceiveCallback: BleEventListener) =
      bleData.sendNotificationText(title, content, icon, bleSettingReceiveCallback)

  fun sendBleData(getSendData: ByteArray, bleSettingReceiveCallback: BleEventListener) =
      bleData.sendRawData(getSendData, bleSettingReceiveCallback)

  fun applyBleSettings(entity: DeviceState, bleSettingReceiveCallback: BleEventListener) {
    // Both LiveData-style values are force-unwrapped, so a null enabled flag or level throws
    // before anything is sent.
    val isHeartEnabled = if (entity.enabled.value!!) 1 else 0
    val heartRateRange = entity.level.value!!
    // toByte keeps only the low 8 bits, so a level of 300 would arrive on the device as 44.
    bleData.sendSettingWithCallback(isHeartEnabled.toByte(), heartRateRange.toByte(), bleSettingReceiveCallback)
  }

  // Maps a notification preference key to the device's command code
  private fun String.toByteCode(): Byte {
    // Any key not listed here, including an empty string, falls through to the else code rather
    // than failing.
    return when (this) {
      "isMessageChecked" -> 2
      "isCallInChecked" -> 3
      "isLineChecked" -> 16
      "isWechatChecked" -> 9
      "isQQChecked" -> 10
      "isFacebookChecked" -> 11
      "isSkypeChecked" -> 12
      "isTwitterChecked" -> 13
      "isWhatsAppChecked" -> 14
      "isInstagramChecked" -> 17
      else -> 18
    }
  }

  suspend fun unbindDeviceSendServer(type: Int): DefaultResponse {
    return apiRequest {
      val sid = preference.getString("sid")
      // The device name is looked up under a preference key derived from type, so it must have
      // been saved for that type beforehand.
      val deviceName = preference.getString(type.deviceNameKey())
      val deviceType = type.deviceTypeCode()
      api.unbindDevice(preference.getString("sid"), preference.getString(type.deviceNameKey()))
    }
  }

  suspend fun bindDeviceSendServer(deviceName: String, deviceAddress: String, type: Int): DefaultResponse {
    return apiRequest {
      val sid = preference.getString("sid")
      val deviceName = deviceName
      val deviceAddress = deviceAddress
      val deviceType = type.deviceTypeCode()
      // The raw type is converted with deviceTypeCode before sending, while name and address go
      // unchanged.
      api.bindDevice(
          preference.getString("sid"),
          deviceName,
          deviceAddress,
          type.deviceTypeCode()
      )
    }
  }

  suspend fun searchUserDeviceInfo(): SearchUserDeviceInfoResponse {
    return apiRequest {
      api.searchUserDevice(preference.getString("sid"))
    }
  }

  suspend fun getDeviceVersion(deviceName: String): SearchDeviceVersionResponse {
    return apiRequest {
      api.searchVersion(deviceName)
    }
  }

  suspend fun downloadFile(url: String): ResponseBody {
    // Uses downloadFileRequest instead of apiRequest and returns the raw body for the caller to
    // stream.
    return downloadFileRequest {
      api.downloadFile(url)
    }
  }

  fun encodePhoneNumber(getNumber: String): ByteArray {
    val chars = getNumber.toCharArray()
    val length = chars.size
    // An empty number is encoded as a single NUL character
    val source = if (chars.isEmpty()) charArrayOf('\u0000') else chars
    val bytes = ByteArray(source.size)
    for (i in source.indices) {
      // Masking with 0xFF keeps only the low byte of each UTF-16 char, so non-Latin-1 characters
      // lose their high bits.
      bytes[i] = (source[i].code and 0xFF).toByte()
    }
    // Characters are copied into a 15-byte buffer starting at index 1
    val phoneByte = ByteArray(15)
    var i = 0
    // The loop is bounded by the original length, not the NUL-substituted source, so an empty
    // number copies nothing and yields 15 zero bytes. At most 14 characters fit, so
    // "0912345678901234" keeps only its first 14 digits in slots 1 to 14. Slot 0 stays zero.
    while (i < 14 && i < length) {
      phoneByte[i + 1] = bytes[i]
      i++
    }
    return phoneByte
  }

  fun getEmergencyContacts(): MutableList<EmergencyContactListItemEntity> {
    val json = preference.getStringWithDefault("emergencyContactGroup", "")
    val type = object : TypeToken<List<EmergencyContactListItemEntity>>() {}.type
    // A blank or missing stored value gives a fresh empty list instead of passing "" to Gson.
    // toMutableList returns a list the caller can edit.
    return if (!json.isBlank()) {
      Gson().fromJson<MutableList<EmergencyContactListItemEntity>>(json, type).toMutableList()
    } else mutableListOf()
  }

  fun saveEmergencyContacts(list: List<EmergencyContactListItemEntity>) {
    // Overwrites the whole stored group, so callers must pass the complete list, not just changed
    // entries.
    val json = Gson().toJson(list)
    preference.putString("emergencyContactGroup", json)
  }

  fun saveFlag(key: String, value: Boolean) {
    preference.putBoolean(key, value)
  }

  /**
   * The array holds Android contacts column names: the display name and the generic data1 column.
   */
  val contactColumns: Array<String> = arrayOf("display_name", "data1").toList().toTypedArray()

  fun formatPhoneNumber(phoneNum: String): String {
    return callPhoneUtils.getContactName(phoneNum)
  }

  fun getName(): String = preference.getString("name")

  val remindIntervals: Array<String> = resource.getStringArray(R.array.sit_remind_interval_array)

  fun getBleDisabledMessage(): String = resource.getString(R.string.ble_disabled)

  fun getAppName(): String = resource.getAppVersionName()

  /**
   * Both checks are needed: the identity must equal the paid-member value, and orgName must differ
   * from the fixed no-organization value.
   */
  fun isOrgMember(): Boolean = isPaymentMember() && !isNoOrganization()

  fun isPreferenceChecked(key: String) = preference.getBoolean(key, false)

  fun isNoOrganization() = preference.getString("orgName") == "無組織ID"

  suspend fun setCustomerClause() {
    apiRequest {
      api.updatePrivacyPolicy(preference.getString("sid"), "1", "1")
    }.also {
      preference.putString("clause", "1")
      preference.putString("consent", "1")
    }
  }

  suspend fun modifyPassword(data: ModifyPasswordEntity) {
    val body = apiRequest {
      api.updatePassword(
          preference.getString("sid"),
          data.account, data.password,
          data.newPassword, data.confirmPassword
      )
    }
    // The server hands back a new session id, which replaces the stored one so later calls use it.
    preference.putString("sid", body.sid)
  }

  suspend fun logout(): Boolean {
    val body = apiRequest {
      // An empty token is sent first. Only then is every preference cleared, including sid, and
      // clear's result is returned.
      api.updateToken(preference.getString("sid"), "")
    }
    return preference.clear()
  }

  fun isPaymentMember(): Boolean {
    return preference.getString("identity") == "付費會員"
  }

  fun isAgreementAccepted(): Boolean {
    val clause = preference.getString("clause")
    val consent = preference.getString("consent")
    return clause == "1" && consent == "1"
  }

  fun validateTimeRange(startTime: LocalTime, endTime: LocalTime) {
    // Equal times are rejected here, because isAfter is false for 09:00 to 09:00.
    if (!endTime.isAfter(startTime))
      throw VersionFormatException(resource.getString(R.string.end_time_error))
  }

  fun validateSitRemind(entity: SitRemindAddEntity, indexUsedArray: Array<Boolean>) {
    // all is true for an empty array, so no slots at all also reports the limit message. The
    // checks run in order, and only the first failure is reported.
    if (indexUsedArray.all { it }) throw VersionFormatException(resource.getString(R.string.sit_remind_limit))
    if (entity.startTime.isBlank()) throw VersionFormatException(resource.getString(R.string.start_time_cannot_be_null))
    if (entity.endTime.isBlank()) throw VersionFormatException(resource.getString(R.string.end_time_cannot_be_null))
    if (entity.intervalPosition < 0) throw VersionFormatException(resource.getString(R.string.remind_interval_cannot_be_null))
    // Unlike validateTimeRange, this uses isBefore, so a reminder from 09:00 to 09:00 passes. The
    // strings must match HOUR_MINUTE_FORMAT, or parse throws.
    if (LocalTime.parse(entity.endTime, HOUR_MINUTE_FORMAT).isBefore(
            LocalTime.parse(
                entity.startTime,
                HOUR_MINUTE_FORMAT
            )
        )
    ) throw VersionFormatException(resource.getString(R.string.end_time_error))
  }

  fun validateHeartRate(entity: HeartRateMonitorEntity) {
    val minHeartRate = entity.minHeartRate.value!!.toIntOrNull() ?: throw VersionFormatException(resource.getString(R.string.min_heart_rate_cannot_be_null))
    val maxHeartRate = entity.maxHeartRate.value!!.toIntOrNull() ?: throw VersionFormatException(resource.getString(R.string.max_heart_rate_cannot_be_null))
    // Each bound is checked on its own against 0 to 200 inclusive, and the two are not compared
    // with each other.
    if (!(minHeartRate in 0..200 && maxHeartRate in 0..200))
      throw VersionFormatException(resource.getString(R.string.heart_rate_error))
    // Validation also has a side effect: on success the alert is enabled on the device with these
    // bounds.
    setHeartRateAlert(true, maxHeartRate, minHeartRate)
  }

  fun validatePassword(entity: ModifyPasswordEntity) {
    if (entity.account.isBlank())
      throw VersionFormatException(resource.getString(R.string.account_cannot_be_null))

    if (entity.password.isBlank())
      throw VersionFormatException(resource.getString(R.string.password_cannot_be_null))

    if (entity.newPassword.isBlank())
      throw VersionFormatException(resource.getString(R.string.new_password_cannot_be_null))

    // The pattern needs a letter and a digit in either order. "abc123" passes, but "abcdef" and
    // "123456" fail.
    val regex = ".*([a-zA-Z].*[0-9]|[0-9].*[a-zA-Z]).*".toRegex()
    if (entity.newPassword.length !in 6..32 || !regex.matches(entity.newPassword))
      throw VersionFormatException(resource.getString(R.string.new_password_error))

    if (entity.confirmPassword.isBlank())
      throw VersionFormatException(resource.getString(R.string.new_password_confirm_cannot_be_null))

    if (entity.newPassword != entity.confirmPassword)
      throw VersionFormatException(resource.getString(R.string.new_password_confirm_error))
  }

  /**
   * True when the stored string for this key is non-blank, so whitespace-only values count as
   * absent.
   */
  fun hasValue(type: String): Boolean = !preference.getString(type).isBlank()
}
