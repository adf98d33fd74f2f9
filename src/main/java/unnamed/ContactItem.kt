/*
 * Shows one phone contact as name and phone number, and reports a tap on it to its Listener with
 * that same entry.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity

/**
 * One of the phone's contacts in the emergency-contact picker; a tap picks it.
 */
class ContactItem(val data: EmergencyContactListItemEntity, val listener: Listener) :
    BindingItem<ItemEmergencyContactListBinding>() {

    override fun bind(binding: ItemEmergencyContactListBinding, position: Int) {
        // Name and phone share one text, split by a newline, so they appear on two lines.
        binding.setContent("${data.name}\n${data.phone}")
        binding.setClick { listener.onContactSelected(data) }
    }

    override fun getLayoutId(): Int = R.layout.item_emergency_contact_list

    /**
     * Binds the view inflated from the layout that getLayoutId names.
     */
    override fun createBinding(view: View): ItemEmergencyContactListBinding = ItemEmergencyContactListBinding.bind(view)

    interface Listener {
        fun onContactSelected(data: EmergencyContactListItemEntity)
    }
}
