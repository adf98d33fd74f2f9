/*
 * Binds one uric acid entry to the item_uric_acid layout: createBinding wraps an inflated view,
 * and bind hands the position and entity to that binding.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.UricAcidItemEntity

class UricAcidItemViewModel(private val entity: UricAcidItemEntity) : BindingItem<ItemUricAcidBinding>() {

    override fun getLayoutId(): Int = R.layout.item_uric_acid

    override fun bind(binding: ItemUricAcidBinding, position: Int) {
        binding.setPosition(position)
        binding.setEntity(entity)
    }

    override fun createBinding(view: View): ItemUricAcidBinding = ItemUricAcidBinding.bind(view)
}
