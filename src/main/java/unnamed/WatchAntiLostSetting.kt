package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The watch anti-lost setting shown on its screen: whether anti-lost is switched on.
 */
class WatchAntiLostSetting {
    val isOpen = MutableLiveData(false)
}
