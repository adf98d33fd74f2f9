/*
 * Shows one fatigue entry as an item_fatigue list row, handing the row's position and its
 * FatigueItemEntity to the binding on each bind.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.FatigueItemEntity

class FatigueListItem(

    val entity: FatigueItemEntity

): BindingItem<ItemFatigueBinding>() {
    override fun getLayoutId(): Int = R.layout.item_fatigue

    override fun bind(binding: ItemFatigueBinding, position: Int) {
        binding.setPosition(position)
        binding.setEntity(entity)
    }

    override fun createBinding(view: View) = ItemFatigueBinding.bind(view)

}
