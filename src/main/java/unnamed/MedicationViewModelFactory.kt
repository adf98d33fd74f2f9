/*
 * Factory that builds medication view models around one shared repository.
 */
package unnamed

class MedicationViewModelFactory(private val medicationRepository: MedicationRepository): androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            // Builds a MedicationViewModel whatever modelClass is requested.
            return MedicationViewModel(medicationRepository) as T
    }
}
