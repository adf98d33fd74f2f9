/*
 * Returns a new MedicationViewModel2 for any requested ViewModel class, cast unchecked to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VitalsViewModelFactory  : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MedicationViewModel2() as T // 转换为 T
    }
}
