/*
 * Holds one SpO2 entry, checks it through the repository and saves it on the default dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class SPO2AddViewModel(
    private val repository: SPO2Repository
) : BaseViewModel() {

    val entity = SPO2AddEntity()

    fun validate() {
        repository.validate(entity)
    }

    suspend fun save() {
        withContext(DispatcherProvider.defaultDispatcher) {
            repository.saveSPO2(entity)
        }
    }
}
