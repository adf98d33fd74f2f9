/*
 * ViewModel factory that ignores the requested class and always builds a DeviceInfoViewModel from
 * its three repositories, then casts it unchecked to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeviceViewModelFactory(
    private val deviceRepository: DeviceRepository,
    private val memberCentreRepository: MemberCentreRepository,
    private val bioDataRepository: TysonbioRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeviceInfoViewModel(deviceRepository, memberCentreRepository, bioDataRepository) as T
    }
}
