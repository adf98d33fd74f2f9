package unnamed

import androidx.databinding.BaseObservable

/**
 * Selections of the symptom edit form: body part, pain index, pain type and the chosen option. A selection
 * made by the user is handed to the listener.
 */
class WoundPresenter(private val onSelectListener: OnSelectListener) : BaseObservable() {

    fun interface OnSelectListener {
        fun onSelect(position: Int)
    }

    var bodyPartIndex: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var painIndex: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var painTypeIndex: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var selectedIndex: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    fun onSelect(position: Int) {
        selectedIndex = position
        onSelectListener.onSelect(position)
    }
}
