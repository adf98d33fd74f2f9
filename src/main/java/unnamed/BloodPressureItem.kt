/*
 * Wraps one blood pressure entity as a list item. bind() puts the position, a click handler and
 * the entity into the binding. A tap goes to onClick, which passes that same entity to the
 * optional listener, so with no listener a tap does nothing.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity

class BloodPressureItem(
        entity: BloodPressureItemEntity,
        listener: OnItemClickListener? = null,
) : BindingItem<ItemBloodPressureBinding>() {

    private val entity: BloodPressureItemEntity = entity
    private val listener = listener

    fun interface OnItemClickListener {
        fun onItemClick(bloodPressureItemEntity: BloodPressureItemEntity)
    }

    override fun getLayoutId(): Int = R.layout.item_blood_pressure

    override fun createBinding(view: View): ItemBloodPressureBinding = ItemBloodPressureBinding.bind(view)

    override fun bind(binding: ItemBloodPressureBinding, position: Int) {
        binding.position = position
        binding.click = View.OnClickListener { onClick() }
        binding.entity = entity
    }

    private fun onClick() {
        listener?.onItemClick((entity))
    }

}
