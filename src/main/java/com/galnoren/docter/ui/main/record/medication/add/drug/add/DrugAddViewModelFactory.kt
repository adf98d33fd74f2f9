/*
 * Hands the ViewModel provider a DrugAddViewModel built over the medication repository given at
 * construction, so each view model it creates shares that repository.
 */
package com.galnoren.docter.ui.main.record.medication.add.drug.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.DrugAddViewModel
import unnamed.MedicationRepository

class DrugAddViewModelFactory(
    private val medicationRepository: MedicationRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds DrugAddViewModel over the given repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DrugAddViewModel(medicationRepository) as T
    }
}
