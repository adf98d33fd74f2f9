package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

/**
 * Sugar analysis measurement: the time slot is chosen (the slot button hands over to the fragment's
 * picker through onReset), start begins the countdown the fragment drives, stop ends it early.
 */
class SugarAnalysisDialog(
    activity: Activity,
    private val timeSlots: Array<String>,
    private val callback: ArrayUtilsCallback
) : Dialog(activity), View.OnClickListener {

    interface ArrayUtilsCallback {
        fun onProgress(countdown: Int)
        fun onFinish()
        fun onReset()
        fun onDismiss()
    }

    private val binding = ChooseSlotCountdownBinding.inflate(LayoutInflater.from(activity)) as ChooseSlotCountdownBinding

    private var selectedSlot = 0

    private var measuring = false

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.setClick(this)
        binding.slotTitle.text = timeSlots[selectedSlot]
        showCountdown(false)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.firstButton -> {
                super.dismiss()
                callback.onReset()
            }
            binding.secondButton -> {
                measuring = true
                showCountdown(true)
                callback.onProgress(selectedSlot)
            }
            binding.thirdButton -> dismiss()
            binding.fourthButton -> callback.onFinish()
        }
    }

    fun selectTimeSlot(index: Int) {
        selectedSlot = index
        binding.slotTitle.text = timeSlots[index]
        show()
    }

    fun setCountdown(seconds: Int) {
        binding.setTimesLeft(seconds.toString())
    }

    /**
     * Ending a measurement (finish, stop or time-out) goes on to the healthy meals tips.
     */
    override fun dismiss() {
        super.dismiss()
        if (measuring) {
            measuring = false
            showCountdown(false)
            callback.onDismiss()
        }
    }

    private fun showCountdown(counting: Boolean) {
        binding.chooseSlotGroup.visibility = if (counting) View.GONE else View.VISIBLE
        binding.countDownGroup.visibility = if (counting) View.VISIBLE else View.GONE
    }
}
