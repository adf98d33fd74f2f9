package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The texts of the health-data panel (HealthDataBindingImpl): title, unit, value, hint and status.
 */
class HealthDataViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val unit = MutableLiveData<String>()
    val value = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val status = MutableLiveData<String>()
}
