/*
 * Each create call builds a new BloodSugarViewModel from the three given repositories, whatever
 * modelClass is requested, and casts it to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BloodSugarViewModelFactory(
    private val bloodSugarRepository: BloodSugarRepository,
    private val mioRepository: MioRepository,
    private val tysonbioRepository: TysonbioRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BloodSugarViewModel(bloodSugarRepository, mioRepository, tysonbioRepository) as T
    }
}
