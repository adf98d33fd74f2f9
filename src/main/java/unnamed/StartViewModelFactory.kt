package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StartViewModelFactory(
    private val startRepository: StartRepository,
    private val personInfoRepository: PersonInfoRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unchecked cast: always builds WelcomeViewModel, whatever modelClass was asked for.
        return WelcomeViewModel(startRepository,personInfoRepository) as T
    }
}
