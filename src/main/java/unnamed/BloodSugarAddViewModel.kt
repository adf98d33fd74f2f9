/*
 * Holds one blood sugar entry, created with the repository's gestational flag. It hands the entry
 * to the repository to validate, and to save on the default dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class BloodSugarAddViewModel(
    private val repository: BloodSugarRepository
) : BaseViewModel() {

    val entity = BloodSugarAddEntity(isGestational = repository.isGestational())

    val timeSlots = repository.getSlotArray()

    fun validate() {
        repository.validateEntity(entity)
    }

    suspend fun save() {
        withContext(DispatcherProvider.defaultDispatcher) {
            repository.saveBloodSugar(entity)
        }
    }
}
