/*
 * Hands the given SPO2Repository to each SPO2AddViewModel it creates, whatever model class is
 * asked for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class Spo2Module(
    private val spo2Repository: SPO2Repository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SPO2AddViewModel(spo2Repository) as T
    }
}
