/*
 * Supplies ViewModels built from a PersonInfoRepository; create ignores modelClass and always
 * returns a RegisterInfoViewModel cast to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PersonInfoViewModelFactory(
    private val personInfoRepository: PersonInfoRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return RegisterInfoViewModel(personInfoRepository) as T
    }
}
