package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.databinding.ItemDeviceScanBinding
import unnamed.BleScanCallback.ScannedDevice

/**
 * Binds one row to a single ScannedDevice and ignores position, so the row always shows and reports
 * the entity given at construction.
 */
class DeviceScanAdapter(private val entity: ScannedDevice, private val itemClickListener: DeviceItemClickListener): BindingItem<ItemDeviceScanBinding>() {

    fun interface DeviceItemClickListener {
        fun onItemClick(entity: ScannedDevice)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_scan
    }

    override fun createBinding(view: View): ItemDeviceScanBinding {
        return ItemDeviceScanBinding.bind(view)
    }

    override fun bind(binding: ItemDeviceScanBinding, position: Int) {
        binding.apply {
            // Data
            entity = this@DeviceScanAdapter.entity
            // Event
            click = View.OnClickListener {
                // The qualifier passes this item's entity, not the binding variable of the same
                // name.
                itemClickListener.onItemClick(this@DeviceScanAdapter.entity)
            }
        }
    }

}
