package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WatchAntiLostViewModelFactory(
    private val deviceRepository: DeviceRepository,
    private val memberCentreRepository: MemberCentreRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored. This always builds a WatchAntiLostViewModel and casts it to T
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WatchAntiLostViewModel(deviceRepository, memberCentreRepository) as T
    }
}
