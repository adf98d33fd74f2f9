/*
 * Builds a SymptomViewModel from the held repository for any requested class and casts it
 * unchecked to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SymptomViewModelFactory3(private val symptomRepository: SymptomRepository)
    : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SymptomViewModel(symptomRepository) as T
    }
}
