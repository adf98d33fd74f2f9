package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StartViewModelFactory(
    private val startRepository: StartRepository,
    private val personInfoRepository: PersonInfoRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked cast: always builds StartViewModel, whatever modelClass was asked for.
        return StartViewModel(startRepository,personInfoRepository) as T
    }
}
