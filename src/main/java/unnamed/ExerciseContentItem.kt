/*
 * Binds one exercise entry to its list row by handing the ExerciseItem and the row position to the
 * generated view binding, with no click handling of its own.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R

class ExerciseContentItem(val entity: ExerciseItem) : BindingItem<ItemExerciseContentBinding>() {

    override fun bind(viewBinding: ItemExerciseContentBinding, position: Int) {
        viewBinding.position = position
        viewBinding.entity = entity
    }

    override fun getLayoutId(): Int = R.layout.item_exercise_content
    override fun createBinding(view: View): ItemExerciseContentBinding = ItemExerciseContentBinding.bind(view)
}
