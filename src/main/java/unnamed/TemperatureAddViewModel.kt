/*
 * Holds a form entity that validate checks through the repository and save writes through it,
 * switching to the default dispatcher for the write.
 */
package unnamed

import kotlinx.coroutines.withContext

class TemperatureAddViewModel(
    private val repository: TemperatureRepository
) : BaseViewModel() {

    val entity = TemperatureViewModel()

    fun validate() {
        repository.checkTemperatureEntity(entity)
    }

    suspend fun save() {
        withContext(DispatcherProvider.defaultDispatcher) {
            repository.saveTemperature(entity)
        }
    }
}
