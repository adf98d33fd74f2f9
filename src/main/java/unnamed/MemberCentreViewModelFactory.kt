/*
 * ViewModel factory that ignores the requested class and always returns a
 * HeartRateMonitorViewModel from one repository, cast unchecked.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MemberCentreViewModelFactory(private val memberCentreRepository: MemberCentreRepository) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HeartRateMonitorViewModel(memberCentreRepository) as T
    }
}
