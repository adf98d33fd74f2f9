package unnamed

import android.view.View
import com.galnoren.docter.R

/**
 * One reminder time of a medication package, as a cell of the package screen's grid; taken when
 * the reminder was marked taken today.
 */
class ReminderTimeItem(private val time: String, private val taken: Boolean = false) : BindingItem<ItemReminderTimeBinding>() {

    override fun getLayoutId(): Int = R.layout.item_reminder_time

    override fun createBinding(view: View): ItemReminderTimeBinding = ItemReminderTimeBinding.bind(view)

    override fun bind(binding: ItemReminderTimeBinding, position: Int) {
        binding.timeText.text = if (taken) binding.root.context.getString(R.string.reminder_time_taken, time) else time
    }
}
