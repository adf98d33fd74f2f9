package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FatigueRepositoryFactory(
    private val fatigueRepository: FatigueRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds FatigueViewModel over the given repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        @Suppress("UNCHECKED_CAST")
        return FatigueViewModel(fatigueRepository) as T
    }
}
