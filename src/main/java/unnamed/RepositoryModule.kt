/*
 * A ViewModelProvider factory that builds Spo2ViewModel from the SpO2 and member-centre
 * repositories.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RepositoryModule(
    private val spo2Repository: SPO2Repository,
    private val memberCentreRepository: MemberCentreRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returned for any modelClass.
        return Spo2ViewModel(spo2Repository, memberCentreRepository) as T
    }
}
