/*
 * Whatever class is requested, the factory builds a SymptomSearchViewModel from the held
 * repository and returns it through an unchecked cast to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SymptomViewModelFactory2(private val symptomRepository: SymptomRepository): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        return SymptomSearchViewModel(symptomRepository) as T
    }
}
