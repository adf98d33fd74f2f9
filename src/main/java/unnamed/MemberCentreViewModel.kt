package unnamed

class MemberCentreViewModel(
    private val memberCentreRepository: MemberCentreRepository
) : BaseViewModel() {

    /**
     * Read once at construction; later setFlag calls do not refresh these values.
     */
    val monitoringSettings: MonitoringSettings = MonitoringSettings(
        heartRate = memberCentreRepository.isPreferenceChecked("isHeartRateMonitoring"),
        temperature = memberCentreRepository.isPreferenceChecked("isTemperatureMonitoring"),
        sos = memberCentreRepository.isPreferenceChecked("isSOSMonitoring")
    )

    fun setFlag(key: String, value: Boolean) {
        memberCentreRepository.saveFlag(key, value)
    }
}
