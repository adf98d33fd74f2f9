/*
 * Builds a CholesterolViewModel over the given cholesterol and MioRepository instances, whatever
 * class is requested, through an unchecked cast.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CholesterolViewModelFactory(
    private val cholesterolRepository: CholesterolRepository,
    private val mioRepository: MioRepository
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CholesterolViewModel(cholesterolRepository, mioRepository) as T
    }
}
