/*
 * Returns a TemperatureAddViewModel built on the given repository, whatever ViewModel class is
 * requested, with no check of modelClass.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TemperatureFactory(
    private val temperatureRepository: TemperatureRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TemperatureAddViewModel(temperatureRepository) as T
    }
}
