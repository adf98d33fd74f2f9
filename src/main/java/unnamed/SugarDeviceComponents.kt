/*
 * Factory that answers every requested modelClass with a SugarAnalysisViewModel2 built on the
 * sugar analysis repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SugarDeviceComponents(
    private val sugarAnalysisRepository: SugarAnalysisRepository,
    private val deviceRepository: DeviceRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SugarAnalysisViewModel2(sugarAnalysisRepository) as T
    }
}
