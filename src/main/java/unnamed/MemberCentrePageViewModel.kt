/*
 * Hands a ViewModelProvider an EmergencyContactViewModel over the repository it was built with.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.ui.main.drawer.memberCentre.emergencyContact.EmergencyContactViewModel

class MemberCentrePageViewModel(
    private val memberCentreRepository: MemberCentreRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds EmergencyContactViewModel over the given repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T checks nothing, so requesting any other class fails only where the result
        // is used.
        @Suppress("UNCHECKED_CAST")
        return EmergencyContactViewModel(memberCentreRepository) as T
    }
}
