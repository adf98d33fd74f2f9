/*
 * Returns a BloodSugarAddViewModel built on the given repository, whatever modelClass is
 * requested, cast to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BloodSugarRepositoryFactory(
    private val bloodSugarRepository: BloodSugarRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BloodSugarAddViewModel(bloodSugarRepository) as T
    }
}
