package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SitRemindViewModelFactory(
    private val memberCentreRepository: MemberCentreRepository,
    private val resourceHelper: ResourceHelper
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored. This always builds a SitRemindViewModel and casts it to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SitRemindViewModel(memberCentreRepository, resourceHelper) as T
    }
}
