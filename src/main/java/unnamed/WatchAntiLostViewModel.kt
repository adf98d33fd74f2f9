package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The watch anti-lost screen: the switch shows whether anti-lost is on; saving writes it to the
 * watch and keeps the flag that turns it off again when the watch is released
 * (DeviceRepository.closeWithAntiLostCheck).
 */
class WatchAntiLostViewModel(
    private val deviceRepository: DeviceRepository,
    private val memberCentreRepository: MemberCentreRepository
) : BaseViewModel() {

    val watchSetting = WatchAntiLostSetting()
    val message = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val isSetting = MutableLiveData(false)
    val isFinish = MutableLiveData(false)

    fun loadSetting() {
        isLoading.value = true
        watchSetting.isOpen.value = memberCentreRepository.isPreferenceChecked("setWatchAntiLostClose")
        isLoading.value = false
    }

    fun saveSetting() {
        if (!deviceRepository.isBleEnabled()) {
            message.value = memberCentreRepository.getBleDisabledMessage()
            return
        }
        isSetting.value = true
        val isOpen = watchSetting.isOpen.value!!
        deviceRepository.setAutoReconnect(isOpen)
        deviceRepository.setAntiLostClose(isOpen)
        isSetting.value = false
        isFinish.value = true
    }
}
