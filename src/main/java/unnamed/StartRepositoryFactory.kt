/*
 * Lets a ViewModelProvider build view models that need a StartRepository, which the default
 * no-argument factory cannot supply.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StartRepositoryFactory(
    private val startRepository: StartRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Builds a RegisterAccountViewModel whatever modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegisterAccountViewModel(startRepository) as T
    }
}
