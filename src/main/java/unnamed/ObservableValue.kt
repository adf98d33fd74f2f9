package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A value that layouts and screens observe: a MutableLiveData that starts with a value, or empty.
 */
open class ObservableValue<T> : MutableLiveData<T> {
    constructor(value: T) : super(value)
    constructor() : super()
}
