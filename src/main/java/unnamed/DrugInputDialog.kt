/*
 * Shows a full-screen popup where a dose is entered for a drug set by setDrugInfo and a unit is
 * picked from the dose_unit_array resource. setClickListener must be called first to wire the
 * close, unit and submit buttons. Submit runs validateInput: on success a DrugEntity goes to the
 * listener and the popup is dismissed and cleared after 100 ms, and on failure the error is shown
 * on the root view. The unit is kept as an index into the array, with -1 meaning none.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import com.galnoren.docter.R
import java.util.concurrent.TimeUnit
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import io.reactivex.Observable

class DrugInputDialog(val context: Context) {

    /**
     * Construction fails with ClassCastException unless context is an Activity.
     */
    private val activity: Activity = context as Activity

    private val rootView: View = View.inflate(context, R.layout.dialog_drug_input, null)

    private var drugName = ""

    private var medicinesId = ""

    /**
     * Stays -1 until a unit is confirmed, and clearInput sets it back.
     */
    private var selectedDoseUnitIndex = -1

    private val doseUnits = context.applicationContext.resources.getStringArray(R.array.dose_unit_array)

    private val doseUnitList = doseUnits.toList()

    /**
     * Built on first use; the select callback stores the wheel position, which the Submit button
     * then turns into the label.
     */
    private val doseUnitPicker: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { option1, _, _, _ ->

            selectedDoseUnitIndex = option1
        }
            .setLayoutRes(R.layout.layout_picker_view_options) {
                it.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                    doseUnitPicker.dismiss()
                }

                it.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                    doseUnitPicker.returnData()
                    doseUnitPicker.dismiss()

                    // Leaves the label alone while the index is still -1.
                    if (selectedDoseUnitIndex >= 0) {
                        updateUnitLabel(selectedDoseUnitIndex)
                    }
                }

            }
            .setSubmitText(context.getString(R.string.confirm))
            .setCancelText(context.getString(R.string.cancel))
            .setSelectOptions(0)
            .setDialogMode(true)
            .build<String>()
    }

    /**
     * Non-null assertion: the layout must be a data-binding layout or construction throws.
     */
    private val binding: DialogDrugInputBinding = DataBindingUtil.bind<DialogDrugInputBinding>(rootView)!!

    /**
     * Covers the whole window and is focusable so the dose field can take keyboard input.
     */
    private val popupWindow = PopupWindow(rootView, MATCH_PARENT, MATCH_PARENT, false).apply {
        isClippingEnabled = false
        isFocusable = true

        update()
    }

    // Throws a VersionFormatException when the dose is blank or no unit has been chosen.
    private fun validateInput() {
        val doseText = binding.doseInput.text
        val checkNull = doseText != null && doseText.isBlank()
        if (checkNull) {
            activity.applicationContext.resources.getString(R.string.dose_hit).let {
                throw VersionFormatException(it)
            }
        }
        if (selectedDoseUnitIndex == -1) {
            activity.applicationContext.resources.getString(R.string.unit_hit).let {
                throw VersionFormatException(it)
            }
        }
    }

    /**
     * medicinesId is left as is; only setDrugInfo replaces it.
     */
    private fun clearInput() {
        selectedDoseUnitIndex = -1
        drugName = ""

        binding.apply {
            drugNameText.text = ""
            doseInput.setText("")
            unitButton.text = ""
        }

        // Returns the picker wheel to the first unit for the next entry.
        doseUnitPicker.setSelectOptions(0)
    }

    fun setClickListener(clickListener: OnDrugConfirmListener) {
        binding.apply {
            closeButton.setOnClickListener {
                onDoseUnitClick(it)
            }

            unitButton.setOnClickListener {
                onShowUnitPicker(it)
            }

            submitButton.setOnClickListener {
                // Any exception thrown by validateInput lands in onFailure instead of escaping the
                // click handler.
                runCatching {
                    validateInput()
                }.onSuccess {
                    DrugEntity(
                        medicinesId, drugName,
                        doseInput.text.toString(), selectedDoseUnitIndex
                    ).apply {
                        // Dismiss shortly after confirming, then clear the form.
                        Observable.timer(100L, TimeUnit.MILLISECONDS).subscribe { reset ->
                            dismissAndReset(reset)
                        }
                        // Runs before the delayed dismiss, so the listener gets the DrugEntity while
                        // the form still shows its values.
                        clickListener.onConfirm(this)
                    }
                }.onFailure {
                    it.printStackTrace()
                    root.showError(it)
                }
            }
        }
    }

    /**
     * Call before show so the name and id reach the DrugEntity built on submit.
     */
    fun setDrugInfo(drug_name: String, medicines_id: String) {
        binding.drugNameText.text = drug_name
        drugName = drug_name
        medicinesId = medicines_id
    }

    fun show() {
        // Showing twice or on a finishing activity is skipped.
        if (!popupWindow.isShowing && !activity.isFinishing) {
            popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    fun isShowing() = popupWindow.isShowing

    private fun updateUnitLabel(id: Int) {
        // An index past the end of the array gives an empty label.
        binding.unitButton.text = doseUnits.getOrElse(id) { "" }
    }

    private fun onDoseUnitClick(view: View) {
        // The 100 ms delay runs on RxJava's default timer scheduler, and the view work is handed
        // to Coroutines.launchMain.
        Observable.timer(100L, TimeUnit.MILLISECONDS).subscribe {
            resetAndDismiss(it)
        }
    }

    /**
     * Clears first, then dismisses; dismissAndReset does the reverse order.
     */
    private fun resetAndDismiss(reset: Long) {
        Coroutines.launchMain {
            clearInput()
            popupWindow.dismiss()
        }
    }

    private fun dismissAndReset(reset: Long) {
        Coroutines.launchMain {
            popupWindow.dismiss()
            clearInput()
        }
    }

    /**
     * Reloads the unit list each time before showing.
     */
    private fun onShowUnitPicker(view: View) {
        doseUnitPicker.run {
            setPicker(doseUnitList)
            show()
        }
    }

    interface OnDrugConfirmListener {
        fun onConfirm(drugInfo: DrugEntity)
    }
}
