/*
 * Keeps eleven notification-reminder toggles in step with a BLE device. At construction it
 * registers a listener with the member-centre repository; enableAllReminders requests every
 * setting by key, and updateReminder writes one. In incoming frames, opcode 0x00 triggers a full
 * re-request, and opcode 0x01 carries a type byte and an on/off byte that update one LiveData and
 * add to a counter. After eleven such replies, allCheckedState is cleared. When isConnected is
 * false, a repository message is posted to statusMessage instead of sending anything.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReminderViewModel(
    private val memberCentreRepository: MemberCentreRepository,
    private val deviceRepository: DeviceRepository
) : ViewModel() {
    /**
     * Counts type-0x01 replies applied since the last reset; at 11, the number of keys, it resets
     * to 0 and allCheckedState becomes false.
     */
    var pendingCount = 0

    val reminderSettings = ReminderSettings()
    /**
     * Keys requested one by one in enableAllReminders; there are 11, the same as the reset
     * threshold for pendingCount.
     */
    private val checkKeys = listOf(
        "isCallInChecked",
        "isMessageChecked",
        "isWechatChecked",
        "isQQChecked",
        "isFacebookChecked",
        "isSkypeChecked",
        "isTwitterChecked",
        "isWhatsAppChecked",
        "isLineChecked",
        "isInstagramChecked",
        "isDocterChecked"
    )
    /**
     * Set true when a read or write is sent, and set false again after 11 type-0x01 replies have
     * been applied.
     */
    val allCheckedState = MutableLiveData<Boolean>(false)
    val statusMessage = MutableLiveData<String>("")

    /**
     * Decodes reminder frames by their first byte; first-byte values other than 0x00 and 0x01 are
     * ignored.
     */
    private val bleSettingReceiveCallback = object : BleEventListener {
        override fun onB10RemindReceive(data: ByteArray) {
            super.onB10RemindReceive(data)
            if (data.isEmpty()) {
                return
            }
            when (data.getOrNull(0)) {
                0x00.toByte() -> {
                    Coroutines.launchMain {
                        enableAllReminders()
                    }
                }

                0x01.toByte() -> {
                    // A 0x01 frame needs both a type byte and a value byte, so a shorter frame
                    // such as [0x01, 0x0C] is dropped.
                    if (data.getOrNull(1) == null || data.getOrNull(2) == null) {
                        return
                    }
                    Coroutines.launchMain {
                        // Example: [0x01, 0x0C, 0x01] maps type 12 to isSkypeChecked and posts
                        // true; an unlisted type such as 0x05 falls through to isDocterChecked.
                        val key = keyForType(data[1])
                        when (key) {
                            "isCallInChecked" -> {
                                reminderSettings.isCallInChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isMessageChecked" -> {
                                reminderSettings.isMessageChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isWechatChecked" -> {
                                reminderSettings.isWechatChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isQQChecked" -> {
                                reminderSettings.isQQChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isFacebookChecked" -> {
                                reminderSettings.isFacebookChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isSkypeChecked" -> {
                                reminderSettings.isSkypeChecked.postValue(isOn(data[2]))
                                pendingCount++
                                val count = pendingCount
                                "IS_SKYPE_CHECKED n=>$count"
                            }
                            "isTwitterChecked" -> {
                                reminderSettings.isTwitterChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isWhatsAppChecked" -> {
                                reminderSettings.isWhatsAppChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isLineChecked" -> {
                                reminderSettings.isLineChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isInstagramChecked" -> {
                                reminderSettings.isInstagramChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                            "isDocterChecked" -> {
                                reminderSettings.isDocterChecked.postValue(isOn(data[2]))
                                pendingCount++
                            }
                        }
                        // Any eleven applied replies close the batch, even repeats of the same
                        // key: the counter restarts and allCheckedState goes false.
                        if (pendingCount >= 11) {
                            pendingCount = 0
                            allCheckedState.value = false
                        }
                    }
                }
            }
        }
    }

    init {
        // The listener is registered once, at construction, before any request can be sent from
        // this ViewModel.
        memberCentreRepository.syncBleSettings(bleSettingReceiveCallback)
    }

    /**
     * Gates every read and write below; when false, only the repository's disabled message is
     * posted.
     */
    fun isConnected() = deviceRepository.isBleEnabled()

    fun enableAllReminders() {
        if (isConnected()) {
            allCheckedState.value = true
            for (name in checkKeys) {
                // Each of the 11 keys is requested separately, and the listener above applies
                // incoming 0x01 frames to the matching LiveData.
                memberCentreRepository.getBleSetting(name)
            }
        } else {
            // postValue is used here, while allCheckedState is set with value, so only this
            // message can be delivered from off the main thread.
            statusMessage.postValue(memberCentreRepository.getBleDisabledMessage())
        }
    }

    fun updateReminder(key: String, z: Boolean) {
        if (isConnected()) {
            allCheckedState.value = true
            // allCheckedState is set before the write is sent, so the flag is already true when
            // the repository call runs.
            memberCentreRepository.setBleSetting(key, z)
        } else {
            statusMessage.postValue(memberCentreRepository.getBleDisabledMessage())
        }
    }

    /**
     * Only exactly 0x01 counts as on; 0x00 or any other value, such as 0x02, reads as off.
     */
    fun isOn(b: Byte) = b == 0x01.toByte()

    /**
     * Types 2, 3, 9 to 14, 16 and 17 each have their own key; every other value, including 15, 0
     * and negative bytes such as 0x80 (-128 after toInt), gives isDocterChecked.
     */
    fun keyForType(b: Byte) = when (b.toInt()) {
        2 -> "isMessageChecked"
        3 -> "isCallInChecked"
        9 -> "isWechatChecked"
        10 -> "isQQChecked"
        11 -> "isFacebookChecked"
        12 -> "isSkypeChecked"
        13 -> "isTwitterChecked"
        14 -> "isWhatsAppChecked"
        16 -> "isLineChecked"
        17 -> "isInstagramChecked"
        else -> "isDocterChecked"
    }
}
