package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MemberCentreHolder(
    private val memberCentreRepository: MemberCentreRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds MemberCentreViewModel, the monitoring switches' state.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MemberCentreViewModel(memberCentreRepository) as T
    }
}
