package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The medicine package content screen's factory: every requested modelClass gets a
 * MedicinesContentViewModel built on this one repository.
 */
class SymptomQueries(private val symptomRepository: SymptomRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MedicinesContentViewModel(symptomRepository) as T
    }
}
