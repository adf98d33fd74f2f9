package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

/**
 * List row for one medication package; a tap on the row hands the package to onClick.
 */
class MedicationItem(
    private val data: SearchMedicationResponse.Data,
    private val onClick: (SearchMedicationResponse.Data) -> Unit
) : BindingItem<ItemMedicationBinding>() {

    override fun bind(binding: ItemMedicationBinding, position: Int) {
        binding.setItem(data)
        binding.setClick { onClick(data) }
    }

    override fun getLayoutId(): Int = R.layout.item_medication

    override fun createBinding(view: View): ItemMedicationBinding = ItemMedicationBinding.bind(view)
}
