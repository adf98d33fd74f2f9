package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The blood pressure screen's view-model factory, under the name its DI binding gives it.
 */
class MeasurementRepository(
    private val bloodPressureRepository: BloodPressureRepository,
    private val mioRepository: MioRepository,
    private val microlifeSyncViewModel: MicrolifeSyncViewModel
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BloodPressureViewModel(bloodPressureRepository, mioRepository, microlifeSyncViewModel) as T
    }
}
