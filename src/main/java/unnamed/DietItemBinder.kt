/*
 * Binds one diet search result to a list row. buildItemState turns the result's date, meal period
 * code and meal colour into a display entity. bind hands that entity, the row position and a click
 * callback to the row's binding.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchDietResponse

class DietItemBinder(
    private val context: Context,
    private val data: SearchDietResponse.Data,
    private val onDietItemClickListener: OnDietItemClickListener
) : BindingItem<ItemDietBinding>() {

    fun buildItemState(data: SearchDietResponse.Data): DietItemEntity {
        // Period codes "1", "2" and "3" select the breakfast, lunch and dinner colours, and any
        // other code falls back to dessert.
        val mealColorId = when (data.period) {
            "1" -> R.color.breakfast
            "2" -> R.color.lunch
            "3" -> R.color.dinner
            else -> R.color.dessert
        }

        return DietItemEntity(
            data.date.formatDateString(),
            data.period.mealNameFromCode(context),
            ContextCompat.getColor(context, mealColorId)
        )
    }

    override fun getLayoutId() = R.layout.item_diet

    override fun bind(binding: ItemDietBinding, position: Int) {
        binding.apply {
            setDietItem(buildItemState(data))
            setPosition(position)
            // A click reports the result object this binder was constructed with, not the row
            // position.
            setClick(View.OnClickListener { onDietItemClickListener.onDietItemClick(data) })
        }
    }

    override fun createBinding(view: View) = DietItemBinding.inflate(view) as ItemDietBinding

    fun interface OnDietItemClickListener {
        fun onDietItemClick(data: SearchDietResponse.Data)
    }
}
