/*
 * Ignores the requested class and always builds a VIPViewModel from the given repository, cast to
 * the caller's type parameter.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VipViewModelFactory(val vipRepository: VIPRepository): ViewModelProvider.NewInstanceFactory() {

	@Suppress("UNCHECKED_CAST")
	override fun <T: ViewModel> create(modelClass: Class<T>): T {
		return VIPViewModel(vipRepository) as T
	}
}
