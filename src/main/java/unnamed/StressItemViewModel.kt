/*
 * A list row over one StressItemEntity: it names the item_stress layout, wraps its view in
 * ItemStressBinding, and sets position and entity on each bind.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.StressItemEntity

class StressItemViewModel(

    val entity: StressItemEntity

): BindingItem<ItemStressBinding>() {
    override fun getLayoutId(): Int = R.layout.item_stress

    override fun bind(binding: ItemStressBinding, position: Int) {
        binding.setPosition(position)
        binding.setEntity(entity)
    }

    override fun createBinding(view: View) = ItemStressBinding.bind(view)

}
