package unnamed

/**
 * The pain step of the add-symptom wizard: checks the entry that the steps fill in before the
 * wizard goes on.
 */
class SymptomAddViewModel(private val symptomRepository: SymptomRepository) : BaseViewModel() {
    fun saveSymptom(entity: SymptomAddEntity) = symptomRepository.validateSymptomAddInput(entity)
}
