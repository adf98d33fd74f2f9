/*
 * Binds one emergency contact row to its list layout. The row shows the name and phone on two
 * lines, or an empty state when data is null. A single click listener is given to the binding, and
 * each tap is passed to the supplied ItemClickListener by way of handleClick.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity

class EmergencyContactItem(val data: EmergencyContactListItemEntity?, val itemClickListener: ItemClickListener) :
    BindingItem<ItemEmergencyContactBinding>() {

    override fun bind(viewBinding: ItemEmergencyContactBinding, position: Int) {
        viewBinding.position = position
        viewBinding.click = View.OnClickListener { handleClick(viewBinding, this, position, it) }
        viewBinding.isEmpty = data == null
        // content is assigned only when data exists, so an empty item leaves content unchanged.
        data?.let {
            viewBinding.content = "${it.name}\n${it.phone}"
        }
    }

    override fun getLayoutId(): Int = R.layout.item_emergency_contact

    override fun createBinding(view: View): ItemEmergencyContactBinding = ItemEmergencyContactBinding.bind(view)

    interface ItemClickListener {
        fun onEditClick()
        fun onDeleteClick(position: Int)
    }

    companion object {

        private fun handleClick(
            viewBinding: ItemEmergencyContactBinding,
            item: EmergencyContactItem,
            position: Int,
            view: View
        ) {
            // The tapped view is compared with the two buttons, and a tap on any other view is
            // ignored.
            when (view) {
                viewBinding.editButton -> item.itemClickListener.onEditClick()
                viewBinding.deleteButton -> item.itemClickListener.onDeleteClick(position)
            }
        }
    }
}
