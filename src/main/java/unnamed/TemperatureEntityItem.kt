/*
 * Binds one temperature list entry to the item_temperature layout. createBinding wraps the
 * inflated view, then bind hands the row's position and the held entity to that binding.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.TemperatureItemEntity

class TemperatureEntityItem(private val entity: TemperatureItemEntity) : BindingItem<ItemTemperatureBinding>() {

    override fun getLayoutId(): Int = R.layout.item_temperature

    override fun bind(binding: ItemTemperatureBinding, position: Int) {
        binding.setPosition(position)
        binding.setEntity(entity)
    }

    override fun createBinding(view: View): ItemTemperatureBinding = ItemTemperatureBinding.bind(view)
}
