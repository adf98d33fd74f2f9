/*
 * Keeps the heart-rate monitor screen state and passes the user's setting changes to the
 * member-centre repository's BLE calls. On creation it registers a listener whose warning-setting
 * callbacks go through Coroutines.launchMain to update the shared HeartRateMonitorEntity, then
 * connects and pauses BLE. The setters call the repository, and the monitor and warning toggles
 * also write the entity's values directly.
 */
package unnamed

class HeartRateMonitorViewModel(
    private val memberCentreRepository: MemberCentreRepository
) : BaseViewModel() {
    private val heartRateMonitorState = HeartRateMonitorEntity()
    private val bleSettingReceiveCallback = object : BleEventListener {
        override fun onHeartRateWarningReceive(
            isOpen: Boolean,
            maxValue: Int,
            minValue: Int
        ) {
            Coroutines.launchMain {
                heartRateMonitorState.apply {
                    this.heartRateWarningIsOpen.value = isOpen
                    this.maxHeartRate.value = maxValue.toString()
                    this.minHeartRate.value = minValue.toString()
                }
            }
        }
    }
    /**
     * Property initializers run in declaration order, so bleSettingReceiveCallback is already set
     * when it is registered here.
     */
    init {
        this.setBleCallback(bleSettingReceiveCallback)
        memberCentreRepository.connectBle()
        memberCentreRepository.pauseBle()
    }
    fun getState():HeartRateMonitorEntity {
        return heartRateMonitorState
    }
    fun loadSettings() {
        memberCentreRepository.validateHeartRate(heartRateMonitorState)
    }
    fun setSampleRate(rate: Int) {
        memberCentreRepository.setBleInterval(rate)
    }
    fun setBleCallback(callback: BleEventListener) {
        memberCentreRepository.syncBleSettings(callback)
    }
    fun setMonitorEnabled(status: Boolean) {
        memberCentreRepository.setBleEnabled(status)
        heartRateMonitorState.monitorIsOpen.value = status
        // Each toggle, on or off, resets the frequency selection to its first position.
        heartRateMonitorState.monitorFrequencyPosition.value = 0
    }
    fun setWarningThreshold(status: Boolean) {
        // Sends the fixed 180/50 limits and mirrors the same values as strings so the state
        // matches what was sent.
        memberCentreRepository.setHeartRateAlert(status, 180, 50)
        heartRateMonitorState.apply {
            heartRateWarningIsOpen.value = status
            maxHeartRate.value = "180"
            minHeartRate.value = "50"
        }
    }
}
