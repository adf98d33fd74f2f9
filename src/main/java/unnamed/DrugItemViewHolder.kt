/*
 * Binds one drug entry into item_drug. A null entry is shown highlighted with no item set, and
 * taps on the two layouts go to separate listener callbacks.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R

class DrugItemViewHolder(
    private val data: MedicinePackageContent?,
    private val listener: ClickListener
) : BindingItem<ItemDrugBinding>() {

    override fun getLayoutId(): Int = R.layout.item_drug

    override fun bind(viewBinding: ItemDrugBinding, position: Int) {
        viewBinding.apply {
            this.click = View.OnClickListener {
                // One handler serves both views and tells them apart by identity; only the second
                // callback receives the row position.
                if (it == firstLayout) {
                    listener.onFirstButtonClick()
                } else if (it == secondLayout) {
                    listener.onSecondButtonClick(position)
                }
            }
            this.highlighted = this@DrugItemViewHolder.data == null
            this@DrugItemViewHolder.data?.let {
                this.item = it
            }
        }
    }

    override fun createBinding(view: View): ItemDrugBinding  = ItemDrugBinding.bind(view)

    interface ClickListener {
        fun onFirstButtonClick()
        fun onSecondButtonClick(position: Int)
    }
}
