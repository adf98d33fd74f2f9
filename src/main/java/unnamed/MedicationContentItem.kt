/*
 * Represents one row in a medicine list. bind puts the content entity and the row position into
 * the generated binding and wires its click. A click hands the separately held packageContent to
 * the listener. getLayoutId and createBinding tell the list which layout to inflate and how to
 * bind it.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

internal class MedicationContentItem(
    private val medicationContentItemEntity: MedicinePackageContent,
    private val packageContent: SearchMedicationResponse.Data.PackageContent,
    private val itemClickListener: OnPackageClickListener
) : BindingItem<ItemMedicinesContentBinding>() {

    override fun bind(viewBinding: ItemMedicinesContentBinding, i: Int) {
        viewBinding.setEntity(medicationContentItemEntity)
        viewBinding.setPosition(i)
        // The clicked View is not used. The listener receives packageContent, not the entity shown
        // in the row.
        viewBinding.setClick { this.onItemClick(it) }
    }

    private fun onItemClick(view: View) {
        itemClickListener.onPackageClick(packageContent)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_medicines_content
    }

    override fun createBinding(view: View): ItemMedicinesContentBinding {
        return ItemMedicinesContentBinding.bind(view)
    }

    
    fun interface OnPackageClickListener {
        fun onPackageClick(packageContent: SearchMedicationResponse.Data.PackageContent)
    }
}
