/*
 * Binds one call record to a list row inflated from item_call_record, passing both the row
 * position and the record into the generated binding.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R

class CallRecordItem(private val entity: CallRecord) : BindingItem<ItemCallRecordBinding>() {

    override fun bind(binding: ItemCallRecordBinding, position: Int) {
        binding.apply {
            setPosition(position)
            setRecord(entity)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_call_record

    override fun createBinding(view: View): ItemCallRecordBinding =
        ItemCallRecordBinding.bind(view)

}
