/*
 * Ignores modelClass and returns a new UricAcidViewModel built from the two repositories it holds,
 * cast to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UricAcidViewModelFactory(
    private val uricAcidRepository: UricAcidRepository,
    private val mioRepository: MioRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UricAcidViewModel(uricAcidRepository,mioRepository) as T // 转换为 T
    }
}
