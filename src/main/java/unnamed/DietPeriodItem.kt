package unnamed

import android.view.View
import com.galnoren.docter.R

class DietPeriodItem(private val data: DietPeriodItemEntity) : BindingItem<ItemDietPeriodBinding>() {
    override fun getLayoutId() = R.layout.item_diet_period

    /**
     * Binds the stored DietPeriodItemEntity to the item_diet_period layout. The position is not used.
     */
    override fun bind(viewBinding: ItemDietPeriodBinding, position: Int) {
        viewBinding.setData(data)
    }

    override fun createBinding(view: View): ItemDietPeriodBinding = ItemDietPeriodBinding.bind(view)
}
