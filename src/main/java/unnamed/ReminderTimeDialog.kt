/*
 * Bottom popup that lets the user pick up to six reminder times and reports them as one string.
 * Each slot keeps its value in an ObservableValue and mirrors it into its bound text view, and
 * tapping a slot opens a time picker seeded with that value. The buttons and slots respond only
 * after setClickListener wires them. Confirm collects the set, distinct times, sorts and
 * comma-joins them and passes them to the listener, then reset clears every slot.
 */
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
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable

class ReminderTimeDialog(context: Context, private val fragmentManager: FragmentManager) {

    /**
     * The cast throws if the given context is not an Activity; show needs it for the window and
     * the finishing check.
     */
    private val activity = context as Activity
    private val dialogView = View.inflate(context, R.layout.dialog_reminder_time, null)
    private var timeSlot1 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
    private var timeSlot2 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
    private var timeSlot3 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
    private var timeSlot4 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
    private var timeSlot5 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
    private var timeSlot6 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
    /**
     * Comma-joined output of the last confirm, rebuilt on every confirm and cleared by reset.
     */
    private var result = ""

    /**
     * bind returns null for a layout without data binding, so the !! fails at construction; the
     * texts start at the default slot values.
     */
    private val binding = DataBindingUtil.bind<DialogReminderTimeBinding>(dialogView)!!.apply {
        timeSlot1Text.text = timeSlot1.value
        timeSlot2Text.text = timeSlot2.value
        timeSlot3Text.text = timeSlot3.value
        timeSlot4Text.text = timeSlot4.value
        timeSlot5Text.text = timeSlot5.value
        timeSlot6Text.text = timeSlot6.value
    }

    /**
     * Full-screen, non-focusable popup; turning clipping off lets it extend past the screen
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
            // Observable.timer emits on RxJava's computation scheduler by default, so the reset
            // and dismiss go through Coroutines.launchMain after the 100 ms delay.
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain {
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
                if (it.value != "00:00" && !resultList.contains(it.value)) {
                    resultList.add(it.value!!)
                }
            }
            // Example: slots 08:00, 00:00, 12:30, 08:00, 07:15, 00:00 leave 08:00, 12:30, 07:15,
            // which sort as strings and join to "07:15,08:00,12:30"; with no set slot the result
            // is an empty string.
            if (resultList.size > 0) {
                result = ""
                resultList.sortedWith { o1, o2 -> compareValues(o1, o2) }
                    .forEachIndexed { index, s ->
                        result += if (index + 1 == resultList.size) s else "$s,"
                    }
            } else {
                result = ""
            }
            // The popup is dismissed only 100 ms later, so the listener runs and the slots reset
            // while it is still on screen.
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe { Coroutines.launchMain { popupWindow.dismiss() } }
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
        timeSlot1 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
        timeSlot2 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
        timeSlot3 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
        timeSlot4 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
        timeSlot5 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
        timeSlot6 = ObservableValue<String>(LocalTime.parse("00:00").format(HOUR_MINUTE_FORMAT))
        result = ""
        binding.timeSlot1Text.text = timeSlot1.value
        binding.timeSlot2Text.text = timeSlot2.value
        binding.timeSlot3Text.text = timeSlot3.value
        binding.timeSlot4Text.text = timeSlot4.value
        binding.timeSlot5Text.text = timeSlot5.value
        binding.timeSlot6Text.text = timeSlot6.value
    }

    /**
     * Skips a second show while already visible and any show once the activity is finishing,
     * anchoring to the decor view at the bottom.
     */
    fun show() {
        if (!popupWindow.isShowing && !activity.isFinishing) {
            popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * count picks the slot, 1 to 6; any other value falls to slot 1, both when seeding the picker
     * and when storing the choice.
     */
    private fun showTimePicker(count: Int) {
        // The slot's current text is parsed back with HOUR_MINUTE_FORMAT, so text not in that
        // format makes parse throw before the picker opens.
        val picker = LocalTime.parse(
                when (count) {
                    2 -> timeSlot2.value!!
                    3 -> timeSlot3.value!!
                    4 -> timeSlot4.value!!
                    5 -> timeSlot5.value!!
                    6 -> timeSlot6.value!!
                    else -> timeSlot1.value!!
                }, HOUR_MINUTE_FORMAT
            ).buildTimePicker()
        picker.addOnPositiveButtonClickListener {
            // Only the positive button writes back; the slot value and its text view change
            // together, so confirm reads what the user sees.
            val selected = LocalTime.of(picker.hour, picker.minute).format(HOUR_MINUTE_FORMAT)
            when (count) {
                2 -> {
                    timeSlot2.value = selected
                    binding.timeSlot2Text.text = selected
                }
                3 -> {
                    timeSlot3.value = selected
                    binding.timeSlot3Text.text = selected
                }
                4 -> {
                    timeSlot4.value = selected
                    binding.timeSlot4Text.text = selected
                }
                5 -> {
                    timeSlot5.value = selected
                    binding.timeSlot5Text.text = selected
                }
                6 -> {
                    timeSlot6.value = selected
                    binding.timeSlot6Text.text = selected
                }
                else -> {
                    timeSlot1.value = selected
                    binding.timeSlot1Text.text = selected
                }
            }
        }
        // The dialog's own toString serves as the fragment tag.
        picker.show(fragmentManager, toString())
    }

    /**========================= LISTENER =======================**/
    fun interface ReminderListener {
        fun onTimesSelected(times: String)
    }

}
