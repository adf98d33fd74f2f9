/*
 * Full-screen popup for entering a blood sugar reading. The caller fills the fields with setData,
 * registers a listener with setClickListener, then calls show. A lazily built options picker lets
 * the user choose an entry of slotArray, and its index is stored in selectedIndex. Confirm checks
 * that a slot was chosen and passes a BloodSugarAddEntity built from the stored fields to the
 * listener. Then, after 100 ms, it clears every field and view and dismisses the popup; cancel
 * does only the clear and dismiss.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galnoren.docter.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SugarDataDialog(private val context: Context) {

    /**
     * The context must be an Activity; any other Context throws ClassCastException during
     * construction.
     */
    private val activity = context as Activity
    private val rootView = View.inflate(context, R.layout.dialog_sugar_data, null)
    /**
     * The !! throws if the inflated layout is not a data-binding layout.
     */
    private val binding: DialogSugarDataBinding = DataBindingUtil.bind(rootView)!!
    private val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)

    /**
     * The button handlers read timeSlotPicker.value only when clicked, and by then the lazy value
     * has been built.
     */
    private val timeSlotPicker: Lazy<OptionsPickerView<String>> = lazy {
        OptionsPickerBuilder(context) { options1, options2, option3, _ ->
            selectedIndex = options1
        }.setLayoutRes(R.layout.layout_picker_view_options) { v ->
            v.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { timeSlotPicker.value.dismiss() }
            v.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                // returnData reports the current choice to the builder callback, which sets
                // selectedIndex before the check below.
                timeSlotPicker.value.returnData()
                timeSlotPicker.value.dismiss()
                if (selectedIndex >= 0) {
                    updateSlotText(selectedIndex)
                }
            }
        }.setSubmitText(context.getString(R.string.confirm)).setCancelText(context.getString(R.string.cancel)).setSelectOptions(0).setDialogMode(true).build()
    }

    var gestational = false
    var date = ""
    var time = ""
    var value = ""
    var slotArray = arrayOf<String>()
    /**
     * -1 means no slot has been chosen; validateTimeSlot rejects it and reset restores it.
     */
    private var selectedIndex = -1

    interface SugarDataListener {
        fun onSubmit(entity: BloodSugarAddEntity)
    }


    /**
     * Turning clipping off lets the popup extend past the screen bounds. Making it focusable lets
     * it take input, and update applies both changes to the window.
     */
    init {
        popupWindow.apply {
            isClippingEnabled = false
            isFocusable = true
            update()
        }
    }

    fun setClickListener(clickListener: SugarDataListener) {
        binding.apply {
            cancel.setOnClickListener {
                // Reset and close shortly after the click
                Observable.timer(100L, TimeUnit.MILLISECONDS).subscribe {
                    // The RxJava timer emits on a background scheduler, so reset and dismiss are
                    // moved to the main thread, where views may be touched.
                    Coroutines.launchMain {
                        reset()
                        popupWindow.dismiss()
                    }
                }
            }
            timeSlot.setOnClickListener {
                // The picker is reloaded from slotArray on every open, so it shows the array most
                // recently passed to setData.
                timeSlotPicker.value.setPicker(slotArray.toList())
                timeSlotPicker.value.show()
            }
            confirm.setOnClickListener {
                // If validation fails, the error is shown in a snackbar and the popup stays open
                // with its entries kept.
                runCatching {
                    validateTimeSlot()
                }.onSuccess {
                    // The entity reads the fields at click time; time is passed through
                    // toTimeString first.
                    clickListener.onSubmit(
                            BloodSugarAddEntity(
                                    isGestational = gestational,
                                    date = ObservableValue(this@SugarDataDialog.date),
                                    time = ObservableValue(this@SugarDataDialog.time.toTimeString()),
                                    slotPosition = ObservableValue(selectedIndex),
                                    value = value,
                            )
                    )
                    Observable.timer(100L, TimeUnit.MILLISECONDS).subscribe {
                        Coroutines.launchMain {
                            reset()
                            popupWindow.dismiss()
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                    SnackbarUtils.showError(binding.root, it)
                }
            }
        }
    }

    @Throws(VersionFormatException::class)
    private fun validateTimeSlot() {
        // Only -1 is rejected. Any other index passes, even one outside slotArray.
        when (selectedIndex) {
            -1 -> {
                throw VersionFormatException(activity.applicationContext.resources.getString(R.string.time_slot_cannot_be_null))
            }
        }
    }

    /**
     * Inside run, date and time refer to the binding's views, so the dialog's own fields need the
     * this@SugarDataDialog qualifier.
     */
    private fun reset() = binding.run<DialogSugarDataBinding, Unit> {
        gestational = false
        this@SugarDataDialog.date = ""
        this@SugarDataDialog.time = ""
        value = ""
        slotArray = arrayOf()
        selectedIndex = -1
        // Moves the picker back to its first option for the next opening.
        timeSlotPicker.value.setSelectOptions(0)
        bloodSugarValue.text = ""
        date.text = ""
        time.text = ""
        timeSlot.text = ""
    }

    /**
     * Date is split on '-' and time on ':'. Input with fewer than three date parts or two time
     * parts throws IndexOutOfBoundsException. selectedIndex is left unchanged.
     */
    fun setData(isGestational: Boolean, date: String, time: String, value: String, slotArray: Array<String>) {
        val dateArray = date.split("-").toMutableList()
        val timeArray = time.split(":").toMutableList()
        dateArray[1] = dateArray[1].padTwoDigits()
        dateArray[2] = dateArray[2].padTwoDigits()
        timeArray[0] = timeArray[0].padTwoDigits()
        timeArray[1] = timeArray[1].padTwoDigits()
        // The date is rebuilt from its parts, parsed, and stored as the parsed value's toString.
        // The time keeps its rebuilt hour:minute form.
        val dateTime = "${dateArray[0]}-${dateArray[1]}-${dateArray[2]}".parseDate().toString()
        val timeTime = "${timeArray[0]}:${timeArray[1]}"
        gestational = isGestational
        this.date = dateTime
        this.time = timeTime
        this.value = value
        this.slotArray = slotArray
        binding.apply {
            this.date.text = dateTime.formatDateString()
            this.time.text = timeTime.parseHourMinute().toString()
            bloodSugarValue.text = value
        }
    }


    fun show() {
        // Skips the call when the popup is already showing or the activity is finishing, so the
        // popup is never attached to a closing window.
        if (!popupWindow.isShowing && !activity.isFinishing)
            popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun isShowing() = popupWindow.isShowing

    private fun updateSlotText(slot: Int) {
        // An out-of-range slot, such as -1 or any index after slotArray was emptied, shows empty
        // text.
        val text = if (slot in 0..slotArray.lastIndex) {
            slotArray[slot]
        } else {
            ""
        }
        binding.timeSlot.text = text
    }
}
