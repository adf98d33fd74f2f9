/*
 * A list row that shows one SPO2ItemEntity in the item_spo2 layout.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.SPO2ItemEntity

class Spo2ChartEntry(private val entity: SPO2ItemEntity) : BindingItem<ItemSpo2Binding>() {

    override fun getLayoutId(): Int = R.layout.item_spo2

    override fun bind(binding: ItemSpo2Binding, position: Int) {
        binding.setItem(entity)
        // A spo2 text that is not a whole number, such as "97.5", binds null.
        binding.setSpo2Value(entity.spo2.toIntOrNull())
    }

    override fun createBinding(view: View): ItemSpo2Binding = ItemSpo2Binding.bind(view)
}
