package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EcgMioViewModelFactory(
    private val ecgRepository: EcgRepository,
    private val mioRepository: MioRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass:
                                         Class<T>): T {
        // Unchecked cast: returns the ECG list's view model for any modelClass, and a mismatch fails
        // only where the result is used.
        return EcgViewModel(ecgRepository) as T
    }
}
