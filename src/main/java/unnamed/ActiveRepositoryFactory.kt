/*
 * Supplies a ViewModel factory that always returns an AllDayActiveViewModel built with the given
 * repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActiveRepositoryFactory(
    private val activeRepository: ActiveRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The requested modelClass is ignored, so the unchecked cast only holds when callers ask for
     * AllDayActiveViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        @Suppress("UNCHECKED_CAST")
        return AllDayActiveViewModel(activeRepository) as T
    }
}
