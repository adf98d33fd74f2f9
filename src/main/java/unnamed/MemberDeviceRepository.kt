/*
 * Hands a ViewModelProvider a ReminderViewModel built over both the member centre and device
 * repositories.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MemberDeviceRepository(
    private val memberCentreRepository: MemberCentreRepository,
    private val deviceRepository: DeviceRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds ReminderViewModel over the given repositories.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so the caller must request ReminderViewModel.
        @Suppress("UNCHECKED_CAST")
        return ReminderViewModel(memberCentreRepository, deviceRepository) as T
    }
}
