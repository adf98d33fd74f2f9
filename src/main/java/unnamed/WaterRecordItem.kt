/*
 * Binds one water record to a list row after rebuilding it with a formatted date and time and an
 * icon picked from its type and amount.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.galnoren.docter.R

class WaterRecordItem(
    val context: Context,
    private val data: WaterRecord
) : BindingItem<ItemWaterBinding>() {

    override fun createBinding(view: View): ItemWaterBinding = ItemWaterBinding.bind(view)

    override fun getLayoutId(): Int = R.layout.item_water

    /**
     * The rebuilt record goes to setUnit and the row position to setAmount; the rebuild, including
     * the drawable lookup, repeats on every bind.
     */
    override fun bind(viewBinding: ItemWaterBinding, position: Int) {
        viewBinding.apply {
            val recordWithIcon = buildItemWithIcon(data)
            setUnit(recordWithIcon)
            setAmount(position)
        }
    }

    private fun buildItemWithIcon(record: WaterRecord): WaterRecord {
        val date = record.date.formatDateString()
        val time = record.time.formatHourMinute()
        val amount = record.amount
        val type = record.type
        val amountInt = amount.toInt()
        // Type 0 is graded against 500 and 1000, any other type against 50 and 150, after
        // converting the amount with toInt; for example type 0 with 750 gets the medium icon, and
        // type 1 with exactly 150 gets the more icon.
        val drawable =
            if (record.type == 0) {
                when {
                    amountInt < 500 -> ContextCompat.getDrawable(context, R.drawable.icon_water_drink_water_less)
                    amountInt < 1000 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_water_drink_water_medium
                    )
                    else -> ContextCompat.getDrawable(context, R.drawable.icon_water_drink_water_more)
                }
            } else {
                when {
                    amountInt < 50 -> ContextCompat.getDrawable(context, R.drawable.icon_water_urine_less)
                    amountInt < 150 -> ContextCompat.getDrawable(context, R.drawable.icon_water_urine_medium)
                    else -> ContextCompat.getDrawable(context, R.drawable.icon_water_urine_more)
                }
            }

        return WaterRecord(date, time, amount, type, drawable)
    }

}
