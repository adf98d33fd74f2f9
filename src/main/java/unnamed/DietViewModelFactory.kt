/*
 * Builds DietContentViewModel instances on the given repository and casts each one to the T the
 * caller asks for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class DietViewModelFactory(
    private val dietRepository: DietRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (DietContentViewModel(dietRepository) as T)
}
