/*
 * A factory that ignores the requested class and always builds a SymptomBodyPartsViewModel from
 * the repository, with an unchecked cast to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SymptomViewModelFactory(val symptomRepository: SymptomRepository) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SymptomBodyPartsViewModel(symptomRepository) as T

}
