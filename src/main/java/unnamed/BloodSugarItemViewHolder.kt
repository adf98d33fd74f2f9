/*
 * Binds one blood sugar entry into the item_blood_sugar layout through its generated binding. It
 * sets the row position, the entity and a click handler that passes the entity to an optional
 * listener.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity

class BloodSugarItemViewHolder(
    private val entity: BloodSugarItemEntity,
    private val itemClickListener: OnItemClickListener?
) : BindingItem<ItemBloodSugarBinding>() {

    override fun getLayoutId(): Int = R.layout.item_blood_sugar

    override fun bind(viewBinding: ItemBloodSugarBinding, position: Int) {
        viewBinding.apply {
            this.position = position
            // With no listener the click does nothing, and the entity passed is always the one
            // given to the constructor.
            this.click = View.OnClickListener {
                itemClickListener?.onItemClick(this@BloodSugarItemViewHolder.entity)
            }
            this.entity = this@BloodSugarItemViewHolder.entity
        }
    }

    override fun createBinding(view: View): ItemBloodSugarBinding = ItemBloodSugarBinding.bind(view)

    fun interface OnItemClickListener {
        fun onItemClick(entity: BloodSugarItemEntity)
    }
}
