package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MemberCentreDeviceViewModelFactory(
    private val memberCentreRepository: MemberCentreRepository,
    private val deviceRepository: DeviceRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored. This always builds a MemberCentreDeviceViewModel from both repositories
     * and casts it to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MemberCentreDeviceViewModel(memberCentreRepository, deviceRepository) as T
    }
}
