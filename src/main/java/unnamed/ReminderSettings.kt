package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Whether the watch reminds of each kind of notification, as the watch last reported it.
 */
class ReminderSettings(
    val isCallInChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isMessageChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isWechatChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isQQChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isFacebookChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isSkypeChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isTwitterChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isWhatsAppChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isLineChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isInstagramChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val isDocterChecked: MutableLiveData<Boolean> = MutableLiveData(false)
)
