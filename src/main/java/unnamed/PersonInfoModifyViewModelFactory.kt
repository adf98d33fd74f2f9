package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PersonInfoModifyViewModelFactory(
    private val personInfoRepository: PersonInfoRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds PersonInfoModifyViewModel over the given repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PersonInfoModifyViewModel(personInfoRepository) as T
    }
}
