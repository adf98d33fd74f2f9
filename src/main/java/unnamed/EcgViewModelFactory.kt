/*
 * Creates view models by passing the shared ECG repository to a new EcgViewModel, whatever class
 * is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EcgViewModelFactory(
    private val ecgRepository: EcgRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EcgViewModel(ecgRepository) as T
}
