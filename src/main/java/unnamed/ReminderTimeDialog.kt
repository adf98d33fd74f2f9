package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import com.galnoren.docter.R
import java.time.LocalTime
import java.util.concurrent.TimeUnit

class ReminderTimeDialog(context: Context, private val fragmentManager: FragmentManager) {

    /**
     * Throws ClassCastException unless the context is an Activity; show() needs it for the
     * isFinishing check.
     */
    private val activity = context as Activity
    private val dialogView = View.inflate(context, R.layout.dialog_reminder_time, null)
    /**
     * Every slot starts as midnight in hourMinuteFormat, which confirm treats as unset, so a slot
     * set to 00:00 is never reported.
     */
    private var timeSlot1 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
    private var timeSlot2 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
    private var timeSlot3 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
    private var timeSlot4 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
    private var timeSlot5 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
    private var timeSlot6 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
    private var result = ""

    /**
     * Slot texts are filled here once; after that, reset() and the picker callback keep each text
     * in step with its slot.
     */
    private val binding = (g50.c(dialogView) as DialogReminderTimeBinding).apply {
        timeSlot1Text.text = timeSlot1.f()
        timeSlot2Text.text = timeSlot2.f()
        timeSlot3Text.text = timeSlot3.f()
        timeSlot4Text.text = timeSlot4.f()
        timeSlot5Text.text = timeSlot5.f()
        timeSlot6Text.text = timeSlot6.f()
    }

    /**
     * Full-screen and not focusable; with clipping off, the window may extend past the screen
     * bounds.
     */
    private var popupWindow = PopupWindow(
        dialogView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        false
    ).apply {
        isClippingEnabled = false
    }

    fun setClickListener(clickListener: ReminderListener) {
        binding.cancelButton.setOnClickListener {
            zj2.e(100, TimeUnit.MILLISECONDS).a {
                CoroutineLauncher.launch {
                    // Reset runs before dismissal, so the slots are blank when the dialog is next
                    // shown.
                    reset()
                    popupWindow.dismiss()
                }
            }
        }

        binding.confirmButton.setOnClickListener {
            val timeList = arrayOf<ObservableValue<String>>(
                timeSlot1,
                timeSlot2,
                timeSlot3,
                timeSlot4,
                timeSlot5,
                timeSlot6
            )
            val resultList = arrayListOf<String>()
            resultList.clear()
            // "00:00" marks an unset slot; duplicates are skipped
            timeList.forEach {
                // Matches only if hourMinuteFormat renders midnight exactly as "00:00". Repeated
                // times are kept once.
                if (it.f() != "00:00" && !resultList.contains(it.f())) {
                    resultList.add(it.f()!!)
                }
            }
            if (resultList.size > 0) {
                result = ""
                // Plain string order equals time order only for a fixed-width 24-hour format.
                // Example: 08:00, 00:00, 21:30, 08:00 gives "08:00,21:30".
                resultList.sortedWith { o1, o2 -> compareValues(o1, o2) }
                    .forEachIndexed { index, s ->
                        result += if (index + 1 == resultList.size) s else "$s,"
                    }
            } else {
                // No set slot yields an empty string, not null.
                result = ""
            }
            zj2.e(100, TimeUnit.MILLISECONDS).a { CoroutineLauncher.launch { popupWindow.dismiss() } }
            // The listener gets the string before reset() clears the slots and result.
            clickListener.onTimesSelected(result)
            reset()
        }

        binding.timeSlot1Text.setOnClickListener { showTimePicker(1) }
        binding.timeSlot2Text.setOnClickListener { showTimePicker(2) }
        binding.timeSlot3Text.setOnClickListener { showTimePicker(3) }
        binding.timeSlot4Text.setOnClickListener { showTimePicker(4) }
        binding.timeSlot5Text.setOnClickListener { showTimePicker(5) }
        binding.timeSlot6Text.setOnClickListener { showTimePicker(6) }
    }

    /**========================= FUNCTION =======================**/
    fun reset() {
        timeSlot1 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
        timeSlot2 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
        timeSlot3 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
        timeSlot4 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
        timeSlot5 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
        timeSlot6 = ObservableValue<String>(LocalTime.parse("00:00").format(DateFormatUtils.hourMinuteFormat))
        result = ""
        binding.timeSlot1Text.text = timeSlot1.f()
        binding.timeSlot2Text.text = timeSlot2.f()
        binding.timeSlot3Text.text = timeSlot3.f()
        binding.timeSlot4Text.text = timeSlot4.f()
        binding.timeSlot5Text.text = timeSlot5.f()
        binding.timeSlot6Text.text = timeSlot6.f()
    }

    fun show() {
        // Skips a second show and showing over an activity that is closing.
        if (!popupWindow.isShowing && !activity.isFinishing) {
            popupWindow.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * count is expected to be 1 to 6; any other value acts on slot 1.
     */
    private fun showTimePicker(count: Int) {
        // The picker opens at the slot's current time. The !! throws if that slot holds null.
        val picker = DateFormatUtils.buildTimePicker(
            LocalTime.parse(
                when (count) {
                    2 -> timeSlot2.f()!!
                    3 -> timeSlot3.f()!!
                    4 -> timeSlot4.f()!!
                    5 -> timeSlot5.f()!!
                    6 -> timeSlot6.f()!!
                    else -> timeSlot1.f()!!
                }, DateFormatUtils.hourMinuteFormat
            )
        )
        picker.o2 {
            // LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute outside
            // 0–59.
            val selected = LocalTime.of(picker.q2(), picker.r2()).format(DateFormatUtils.hourMinuteFormat)
            when (count) {
                2 -> {
                    timeSlot2.n(selected)
                    binding.timeSlot2Text.text = selected
                }
                3 -> {
                    timeSlot3.n(selected)
                    binding.timeSlot3Text.text = selected
                }
                4 -> {
                    timeSlot4.n(selected)
                    binding.timeSlot4Text.text = selected
                }
                5 -> {
                    timeSlot5.n(selected)
                    binding.timeSlot5Text.text = selected
                }
                6 -> {
                    timeSlot6.n(selected)
                    binding.timeSlot6Text.text = selected
                }
                else -> {
                    timeSlot1.n(selected)
                    binding.timeSlot1Text.text = selected
                }
            }
        }
        // The tag is this dialog's toString().
        picker.g2(fragmentManager, toString())
    }

    /**========================= LISTENER =======================**/
    interface ReminderListener {
        fun onTimesSelected(times: String)
    }

}
