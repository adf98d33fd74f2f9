/*
 * Keeps one BloodPressureInput for the view model's lifetime and passes that same instance to the
 * repository to validate or save.
 */
package unnamed

import kotlinx.coroutines.withContext

class BloodPressureAddViewModel(
    private val repository: BloodPressureRepository
) : BaseViewModel() {

    private val bloodPressureData = BloodPressureInput()

    fun getBloodPressure(): BloodPressureInput {
        return bloodPressureData
    }

    suspend fun saveBloodPressure() {
        // The save runs on the default dispatcher, whatever the caller's context is.
        withContext(DispatcherProvider.defaultDispatcher) {
            repository.saveBloodPressure(getBloodPressure())
        }
    }

    fun validateBloodPressure() {
        repository.validateBloodPressure(bloodPressureData)
    }

}
