package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.ui.main.record.symptom.add.start.SymptomAddStartViewModel

/**
 * Every requested modelClass gets a SymptomAddStartViewModel built on this one repository.
 */
class SymptomRecords(private val symptomRepository: SymptomRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SymptomAddStartViewModel(symptomRepository) as T
    }
}
