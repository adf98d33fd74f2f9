/*
 * Each create call builds a fresh MainViewModel from the stored repositories; the
 * ViewModelProvider that calls it keeps the instance.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The main screen's view-model factory: the eight repositories MainViewModel is built from.
 */
class RepositoryBundle(
    private val mainRepository: MainRepository,
    private val homeRepository: HomeRepository,
    private val personInfoRepository: PersonInfoRepository,
    private val deviceRepository: DeviceRepository,
    private val memberCentreRepository: MemberCentreRepository,
    private val mioRepository: MioRepository,
    private val vipRepository: VIPRepository,
    private val medicationRepository: MedicationRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never checked. Any request yields a MainViewModel, and the unchecked cast
     * fails only where the caller uses the result as another type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(
            mainRepository, homeRepository, personInfoRepository, deviceRepository,
            memberCentreRepository, mioRepository, vipRepository, medicationRepository
        ) as T
    }
}
