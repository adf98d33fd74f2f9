package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The title that a screen's toolbar shows.
 */
class ToolbarModel {
    val title = MutableLiveData<String>()
}
