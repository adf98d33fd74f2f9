package com.galnoren.docter.ui.main.record.symptom.add.start

import unnamed.BaseViewModel
import unnamed.SymptomAddEntity
import unnamed.SymptomRepository

/**
 * The first step of a new symptom record: its name, date and time.
 */
class SymptomAddStartViewModel(private val symptomRepository: SymptomRepository) : BaseViewModel() {
    val entity = SymptomAddEntity()

    fun checkInput() {
        symptomRepository.validateRecordName(entity.name.value.orEmpty())
    }
}
