/*
 * Supplies ViewModels for the blood pressure add screen.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class BloodPressureViewModelFactory(
    private val bloodPressureRepository: BloodPressureRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass, builds a BloodPressureAddViewModel on the given repository and casts it
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (BloodPressureAddViewModel(bloodPressureRepository) as T)
}
