/*
 * Creates a LoginViewModel from the two repositories for any requested ViewModel class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Holds the repositories passed into each LoginViewModel it creates.
 */
class StartViewModelFactory2(
    private val startRepository: StartRepository,
    private val personInfoRepository: PersonInfoRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(startRepository,
            personInfoRepository
        ) as T
    }
}
