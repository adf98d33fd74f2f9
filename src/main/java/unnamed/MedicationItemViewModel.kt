package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

/**
 * List row for one medicine package of the chooser. Its check box is ticked when the row stands
 * at selectedIndex; a tap on the check box selects the row, a tap on the rest of the row opens the
 * package as a package of medicationType.
 */
class MedicationItemViewModel(
    private val medicine: ChooseMedicineItem,
    val classification: Int,
    val data: SearchMedicationResponse.Data,
    private val itemClickListener: ItemClickListener,
    private val selectedIndex: Int,
    private val medicationType: Int
) : BindingItem<ItemChooseMedicineBinding>() {

    override fun bind(binding: ItemChooseMedicineBinding, position: Int) {
        binding.setMedicine(medicine)
        binding.setPosition(position)
        binding.checkBox.isChecked = position == selectedIndex
        binding.setClick { onItemClick(it, position) }
    }

    private fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.check_box) {
            itemClickListener.onItemSelect(position)
        } else {
            data.type_name = medicationType
            itemClickListener.onItemOpen(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_choose_medicine

    override fun createBinding(view: View): ItemChooseMedicineBinding = ItemChooseMedicineBinding.bind(view)

    interface ItemClickListener {
        fun onItemSelect(position: Int)
        fun onItemOpen(data: SearchMedicationResponse.Data)
    }
}
