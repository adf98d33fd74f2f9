package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * One row of a list: the layout it inflates, the binding made from that view, and how the row's
 * data is put into the binding at a position.
 */
abstract class BindingItem<T : ViewBinding> {
    abstract fun getLayoutId(): Int
    abstract fun createBinding(view: View): T
    abstract fun bind(binding: T, position: Int)
}
