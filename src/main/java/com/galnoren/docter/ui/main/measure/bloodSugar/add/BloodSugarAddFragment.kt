/*
 * Collects a blood sugar entry and saves it. Data-bound views write into viewModel.entity, and the
 * date, time and time-slot pickers opened from onClick also set its date, time and slotPosition
 * fields. Submitting runs validate and then a confirmation dialog whose callback saves in
 * lifecycleScope while a loading dialog is shown. On success a popup appears, and two seconds
 * later it is hidden and the fragment goes back.
 */
package com.galnoren.docter.ui.main.measure.bloodSugar.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galnoren.docter.R
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BloodSugarRepositoryFactory
import unnamed.BloodSugarAddViewModel
import unnamed.BloodSugarConfirmDialog
import unnamed.Coroutines
import unnamed.DATE_SHOW_FORMAT
import unnamed.PopupManager
import unnamed.FragmentBloodSugarAddBinding
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.LoadingDialog
import unnamed.SnackbarUtils
import unnamed.buildDatePicker
import unnamed.buildTimePicker
import unnamed.epochMillisToLocalDateTime

class BloodSugarAddFragment : BaseFragment() {

  private lateinit var binding: FragmentBloodSugarAddBinding

  override val di: DI by closestDI()
  private val appContext by lazy { requireContext().applicationContext }
  private val factory: BloodSugarRepositoryFactory by instance()
  private val viewModel: BloodSugarAddViewModel by lazy {
    ViewModelProvider(
      this,
      factory
    ).get(BloodSugarAddViewModel::class.java)
  }
  /**
   * The picker is built lazily on first use. Its button listeners refer to the property itself,
   * which works because they only run after initialization has finished. The select callback
   * stores only the first-column index into slotPosition.
   */
  private val timeSlotPickerView: OptionsPickerView<String> by lazy {
    OptionsPickerBuilder(
      context
    ) { options1, options2, options3, _ ->
      viewModel.entity.slotPosition.value = options1
    }.setLayoutRes(R.layout.layout_picker_view_options) { v ->
      v.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
        if (timeSlotPickerView.isShowing) {
          timeSlotPickerView.dismiss()
        }
      }
      v.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
        if (timeSlotPickerView.isShowing) {
          // returnData makes the picker pass the current selection to the select callback above,
          // so it must run before dismiss. Cancel dismisses without it, which leaves slotPosition
          // unchanged.
          timeSlotPickerView.returnData()
          timeSlotPickerView.dismiss()
        }
      }
    }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
      .setSubmitText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel))
      .setTextColorCenter(0).build()
  }
  private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.data_saving) }
  private val dialogs by lazy {
    PopupManager(
      requireActivity()
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentBloodSugarAddBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setClick(this)
    binding.setViewModel(viewModel.entity)
    return binding.root
  }

  /**
   * validate reports a problem by throwing. The error goes to a snackbar and the confirm dialog is
   * not shown.
   */
  private fun validateAndConfirm() {
    try {
      viewModel.validate()
    } catch (t: Throwable) {
      t.printStackTrace()
      SnackbarUtils.showError(binding.root, t)
      return
    }

    BloodSugarConfirmDialog(requireActivity(), viewModel.entity) { saveBloodSugar() }.show()
  }

  /**
   * The loading dialog is shown via Coroutines.launchMain, then the save runs in lifecycleScope so
   * it is cancelled along with the fragment. On failure the dialog is dismissed, the error is
   * shown, and return@launch skips the success path.
   */
  private fun saveBloodSugar() = Coroutines.launchMain { loadingDialog.show() }.also {
    lifecycleScope.launch {
      try {
        viewModel.save()
      } catch (t: Throwable) {
        t.printStackTrace()
        Coroutines.launchMain {
          loadingDialog.dismiss()
        }
        SnackbarUtils.showError(binding.root, t)
        return@launch
      }
      Coroutines.launchMain {
        loadingDialog.dismiss()
        dialogs.showPopup()
        // Leave the screen two seconds after the success dialog appears
        Observable.timer(2, TimeUnit.SECONDS).subscribe { scheduleNavigateBack(it) }
      }
    }
  }

  private fun scheduleNavigateBack(l: Long) = Coroutines.launchMain {
    dialogs.hidePopup()
    // The timer fires two seconds later, when the fragment may already be detached. The isAdded
    // check guards requireActivity, which would throw in that case.
    if (isAdded) requireActivity().onBackPressed()
  }

  private fun showDatePicker() {
    // parse throws if date holds a string not in DATE_SHOW_FORMAT. onDateSelected writes back in
    // that same format, so a picked date can be parsed again on the next open.
    val initialDate = LocalDate.parse(viewModel.entity.date.value, DATE_SHOW_FORMAT)
    val picker = initialDate.buildDatePicker(true)
    picker.addOnPositiveButtonClickListener { onDateSelected(it) }
    picker.show(parentFragmentManager, toString())
  }

  private fun onDateSelected(epochMillis: Long) {
    viewModel.entity.date.value = epochMillisToLocalDateTime(epochMillis).format(DATE_SHOW_FORMAT)
  }

  private fun showTimePicker() {
    val initialTime = LocalTime.parse(viewModel.entity.time.value, HOUR_MINUTE_FORMAT)
    val picker = initialTime.buildTimePicker()
    picker.addOnPositiveButtonClickListener { onTimeSelected(picker, it) }
    picker.show(parentFragmentManager, toString())
  }

  private fun onTimeSelected(picker: MaterialTimePicker, view: View) {
    // Hour and minute come from the picker, not the clicked view. They are formatted with
    // HOUR_MINUTE_FORMAT so showTimePicker can parse the value again.
    viewModel.entity.time.value =
      LocalTime.of(picker.hour, picker.minute).format(HOUR_MINUTE_FORMAT)
  }

  private fun showTimeSlotPicker() {
    // The options are reloaded from viewModel.timeSlots on every open, so the list shows its
    // current contents.
    timeSlotPickerView.setPicker(viewModel.timeSlots.toList())
    timeSlotPickerView.show()
  }

  override fun onClick(view: View) {
    super.onClick(view)
    when (view) {
      binding.titleText -> showDatePicker()
      binding.valueText -> showTimePicker()
      binding.cancelButton -> showTimeSlotPicker()
      binding.button -> validateAndConfirm()
    }
  }

}
