package unnamed

class MedicationViewModelFactory(private val medicationRepository: MedicationRepository): androidx.lifecycle.n.d() {
    override fun <T : BaseViewModel?> a(modelClass: Class<T>): T {
            // Builds a new MedicationViewModel on the shared repository, whatever modelClass is
            // given.
            return MedicationViewModel(medicationRepository) as T
    }
}
