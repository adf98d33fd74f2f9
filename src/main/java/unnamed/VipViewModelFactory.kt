package unnamed

import androidx.lifecycle.n

class VipViewModelFactory(val vipRepository: VipRepository): n.d() {

	@Suppress("UNCHECKED_CAST")
	override fun <T: BaseViewModel> a(modelClass: Class<T>): T {
		return VipViewModel(vipRepository) as T
	}
}
