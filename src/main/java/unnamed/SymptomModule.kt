package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The add-symptom steps' view models, all built on this one repository: the care-record content
 * screen, its edit and the medicine chooser get their own, every other requested modelClass gets a SymptomAddViewModel.
 */
class SymptomModule(private val symptomRepository: SymptomRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        SymptomAddContentViewModel::class.java -> SymptomAddContentViewModel(symptomRepository)
        SearchMedicationViewModel::class.java -> SearchMedicationViewModel(symptomRepository)
        SymptomAddEditViewModel::class.java -> SymptomAddEditViewModel(symptomRepository)
        else -> SymptomAddViewModel(symptomRepository)
    } as T
}
