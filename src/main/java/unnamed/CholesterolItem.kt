/*
 * List row for a CholesterolItemEntity: it inflates item_cholesterol, builds its binding from the
 * view, and gives the binding the row position and the entity.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.CholesterolItemEntity

class CholesterolItem(

    val entity: CholesterolItemEntity

): BindingItem<ItemCholesterolBinding>() {
    override fun getLayoutId(): Int = R.layout.item_cholesterol
    override fun bind(binding: ItemCholesterolBinding, position: Int) {
        binding.setPosition(position)
        binding.setEntity(entity)
    }

    override fun createBinding(view: View) = ItemCholesterolBinding.bind(view)

}
