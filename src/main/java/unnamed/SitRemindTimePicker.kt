package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

/**
 * The dialog in which a sit reminder is put together: its start and end time, its interval and the
 * button that saves it. Each button goes to the listener, which opens the matching picker and hands
 * the reminder back through refresh or reopen.
 */
class SitRemindTimePicker(activity: Activity, private val listener: SitRemindEntityListener) : Dialog(activity),
    View.OnClickListener {

    interface SitRemindEntityListener {
        fun openStartTimePicker(entity: SitRemindAddEntity)
        fun openEndTimePicker(entity: SitRemindAddEntity)
        fun delete(entity: SitRemindAddEntity)
        fun save(entity: SitRemindAddEntity)
    }

    private val binding = DialogSitRemindAddBinding.inflate(LayoutInflater.from(activity))
    private var entity = SitRemindAddEntity()

    init {
        setContentView(binding.root)
        binding.setClick(this)
    }

    /**
     * Opens the dialog on a new, empty reminder.
     */
    override fun show() {
        reopen(SitRemindAddEntity())
    }

    /**
     * Opens the dialog again on [entity], as the pickers left it.
     */
    fun reopen(entity: SitRemindAddEntity) {
        refresh(entity)
        super.show()
    }

    fun refresh(entity: SitRemindAddEntity) {
        this.entity = entity
        binding.setEntity(entity)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.startTimeButton -> listener.openStartTimePicker(entity)
            binding.endTimeButton -> listener.openEndTimePicker(entity)
            // The interval picker and the save result show on the screen, so the dialog closes
            // first; the interval picker reopens it.
            binding.intervalButton -> {
                dismiss()
                listener.delete(entity)
            }
            binding.saveButton -> {
                dismiss()
                listener.save(entity)
            }
        }
    }
}
