/*
 * A factory that ignores the requested class and always builds a MedicationViewModel from the
 * given repository, with an unchecked cast to T.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

class MedicationViewModelFactory2(val medicationRepository: MedicationRepository) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        MedicationViewModel(medicationRepository) as T

}
