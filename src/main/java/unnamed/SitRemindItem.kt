package unnamed

import android.view.View
import com.galnoren.docter.R

/**
 * One row of the sit reminder list: a reminder the watch holds.
 */
class SitRemindItem(private val item: BodyPartData) : BindingItem<ItemSitRemindBinding>() {

    override fun getLayoutId(): Int = R.layout.item_sit_remind

    override fun createBinding(view: View): ItemSitRemindBinding = ItemSitRemindBinding.bind(view)

    override fun bind(binding: ItemSitRemindBinding, position: Int) {
        binding.setItem(item)
    }
}
