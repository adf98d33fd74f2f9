/*
 * Binds one symptom search result into an item_symptom row and passes taps on that row to the
 * given listener along with the result.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse

class SymptomAdapter(
    private val data: SearchSymptomResponse.Data,
    private val itemClickListener: OnItemClickListener
) : BindingItem<SymptomItemBinding>() {
    fun interface OnItemClickListener {
        fun onItemClick(data: SearchSymptomResponse.Data)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_symptom
    }

    override fun createBinding(view: View): SymptomItemBinding {
        return SymptomItemBinding.bind(view)
    }

    override fun bind(viewBinding: SymptomItemBinding, index: Int) {
        viewBinding.setSymptom(toItemModel(data))
        viewBinding.setPosition(index)
        viewBinding.setClick { _ -> handleClick() }
    }

    private fun handleClick() {
        itemClickListener.onItemClick(data)
    }

    /**
     * 格式化时间等
     */
    private fun toItemModel(data: SearchSymptomResponse.Data): Symptom {
        // The formatted date sits above the raw time. The picture flag is true when pictureNum
        // parses above zero, and parseInt throws on non-numeric text. The drug flag needs a
        // non-blank packaging name.
        val bean = Symptom(
            data.date.formatDateString() + "\n" + data.time,
            data.title,
            Integer.parseInt(data.pictureNum) > 0,
            !(data.medicinePackageInfo?.drugPackagingName.isNullOrBlank()),
        )
        return bean
    }
}
