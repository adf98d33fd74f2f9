package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The terms screen's state: whether the member has agreed to the terms.
 */
class TermsViewModel {
    val agreed = MutableLiveData(false)
}
