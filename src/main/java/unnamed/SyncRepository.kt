/*
 * Factory that builds a TemperatureViewModel2 from the temperature and member centre repositories
 * for any requested modelClass.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SyncRepository(
    private val temperatureRepository: TemperatureRepository,
    private val memberCentreRepository: MemberCentreRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TemperatureViewModel2(temperatureRepository, memberCentreRepository) as T
    }
}
