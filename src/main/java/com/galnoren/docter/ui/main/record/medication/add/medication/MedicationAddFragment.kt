/*
 * Collects one medication entry through date, time and option pickers, then saves it locally and
 * uploads it. onClick sends each bound view to one picker, and every picker writes its result back
 * into a LiveData field of viewModel.entity, which the binding displays. A change to startDate or
 * endDate makes viewModel.refresh() run. Saving runs viewModel.save() first and only on success
 * uploads inside lifecycleScope, with a loading dialog around the request. After a successful
 * upload a popup shows for two seconds; then the code either stores the returned rowId and offers
 * addDrugDialog, or leaves the screen.
 */
package com.galnoren.docter.ui.main.record.medication.add.medication

import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import org.kodein.di.DI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.DATE_SHOW_FORMAT
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.MainViewModel
import unnamed.MedicationAddBinding
import unnamed.MedicationAddViewModel
import unnamed.MedicationRepositoryFactory
import unnamed.MessageDialog
import unnamed.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import io.reactivex.Observable
import androidx.core.content.ContextCompat
import unnamed.PopupManager
import unnamed.SnackbarUtils
import unnamed.epochMillisToLocalDateTime
import unnamed.buildDatePicker
import unnamed.buildTimePicker

class MedicationAddFragment : BaseFragment() {

    override val di: DI by closestDI()

    private val appContext by lazy { requireContext().applicationContext }
    private val factory: MedicationRepositoryFactory by instance()
    /**
     * Scoped to this fragment and built through the injected factory, while mainViewModel is
     * shared with the activity and carries values in both directions.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[MedicationAddViewModel::class.java]
    }
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Built once, on first use. option1 is the index of the chosen row, and it is stored as
     * takeFrequency. The custom layout brings its own buttons, so dismissing and returning data
     * are wired by hand below.
     */
    private val frequencySlotPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { option1, _, _, _ ->
            viewModel.entity.takeFrequency.value = option1
        }
            .setLayoutRes(R.layout.layout_picker_view_options) { v ->
                v.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                    if (frequencySlotPickerView.isShowing) frequencySlotPickerView.dismiss()
                }
                v.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                    if (frequencySlotPickerView.isShowing) {
                        // returnData hands the current selection to the listener above, and only
                        // then is the picker dismissed; the isShowing checks ignore taps on a
                        // picker that is already closed.
                        frequencySlotPickerView.returnData()
                        frequencySlotPickerView.dismiss()
                    }
                }
            }
            .setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build<String>()
    }
    private val loadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.loading)
    }
    private val popupManager by lazy {
        PopupManager(requireActivity())
    }
    /**
     * Both buttons record in the view model whether to exit after saving, then leave the screen
     * the same way; only the flag differs.
     */
    private val addDrugDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(R.string.choose_add_drug_items_title)
            .setMessage(R.string.choose_add_drug_items_message)
            .setPositiveButton(R.string.add) {
                viewModel.setExitAfterSave(exit = true)
                requireActivity().onBackPressed()
            }
            .setNegativeButton(R.string.choose_add_drug_no) {
                viewModel.setExitAfterSave(exit = false)
                requireActivity().onBackPressed()
            }
    }
    private lateinit var binding: MedicationAddBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MedicationAddBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClick(this)
        binding.setViewModel(viewModel.entity)
        // Both radio groups share one handler; the view ids differ, so each check sets exactly one
        // field.
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId -> onOptionChecked(checkedId) }
        binding.typeGroup.setOnCheckedChangeListener { _, checkedId -> onOptionChecked(checkedId) }
        mainViewModel.pendingRefresh.observe(viewLifecycleOwner) {
            // Only an Int value sets the type; any other value is ignored here.
            if (it is Int) viewModel.entity.type.value = it
        }
        // Each date change re-runs refresh. Observing also delivers a value that is already set,
        // so refresh runs once as soon as the view starts.
        viewModel.entity.startDate.observe(viewLifecycleOwner) { viewModel.refresh() }
        viewModel.entity.endDate.observe(viewLifecycleOwner) { viewModel.refresh() }
        return binding.contentScroll
    }

    override fun onClick(view: View) {
        super.onClick(view)
        with(binding) {
            when (view) {
                // The number picks which reminderTime field the picker reads and writes, from 1 to
                // 6.
                closeButton -> showStartDatePicker()
                addButton -> showFrequencyPicker()
                saveButton -> saveMedication()
                endDateLabel -> showTimePicker(1)
                repeatLabel -> showTimePicker(2)
                notesLabel -> showTimePicker(3)
                doseLabel -> showTimePicker(4)
                scheduleLabel -> showTimePicker(5)
                nameLabel -> showTimePicker(6)
            }
        }
    }

    private fun onOptionChecked(@IdRes checkId: Int) {
        when (checkId) {
            // payType and takeWay are separate fields, so a check in one group never changes the
            // value set by the other.
            binding.weeklyOption.id -> {
                viewModel.entity.payType.value = "1"
            }
            binding.monthlyOption.id -> {
                viewModel.entity.payType.value = "0"
            }
            binding.dailyOption.id -> {
                viewModel.entity.takeWay.value = "0"
            }
            binding.onceOption.id -> {
                viewModel.entity.takeWay.value = "1"
            }
        }
    }

    private fun showStartDatePicker() {
        // startDate must already hold text in DATE_SHOW_FORMAT; otherwise parse throws and no
        // picker opens.
        val localDate = LocalDate.parse(viewModel.entity.startDate.value, DATE_SHOW_FORMAT)
        val picker = localDate.buildDatePicker(true)
        picker.addOnPositiveButtonClickListener {
            // The picker reports epoch millis, which are converted and formatted back. The write
            // fires the startDate observer and so refresh.
            viewModel.entity.startDate.value = epochMillisToLocalDateTime(it).format(DATE_SHOW_FORMAT)
        }
        picker.show(parentFragmentManager, toString())
    }

    private fun showFrequencyPicker() {
        val picker = frequencySlotPickerView
        // The options are reloaded on every open, so the picker always lists the view model's
        // current frequencyOptions.
        picker.setPicker(viewModel.frequencyOptions.toList())
        picker.show()
    }

    private fun showTimePicker(type: Int) {
        // For example, type 4 reads reminderTime4 here and writes reminderTime4 on confirm; any
        // number outside 2 to 6 uses reminderTime1. The field must hold text in HOUR_MINUTE_FORMAT
        // or parse throws.
        val time = LocalTime.parse(
            when (type) {
                2 -> viewModel.entity.reminderTime2.value
                3 -> viewModel.entity.reminderTime3.value
                4 -> viewModel.entity.reminderTime4.value
                5 -> viewModel.entity.reminderTime5.value
                6 -> viewModel.entity.reminderTime6.value
                else -> viewModel.entity.reminderTime1.value
            }, HOUR_MINUTE_FORMAT
        )
        val picker = time.buildTimePicker()
        picker.addOnPositiveButtonClickListener {
            // Formatted with the same pattern that is parsed above, so the next open of this field
            // reads it back.
            val text = LocalTime.of(picker.hour, picker.minute).format(HOUR_MINUTE_FORMAT)
            when (type) {
                2 -> viewModel.entity.reminderTime2
                3 -> viewModel.entity.reminderTime3
                4 -> viewModel.entity.reminderTime4
                5 -> viewModel.entity.reminderTime5
                6 -> viewModel.entity.reminderTime6
                else -> viewModel.entity.reminderTime1
            }.value = text
        }
        picker.show(parentFragmentManager, toString())
    }

    private fun saveMedication() {
        // Any exception from save is logged and shown in a snackbar, and no upload starts.
        kotlin.runCatching { viewModel.save() }
            .onSuccess { uploadMedication() }
            .onFailure {
                it.printStackTrace()
                SnackbarUtils.showError(binding.contentScroll, it)
            }
    }

    private fun uploadMedication() {
        Coroutines.launchMain { loadingDialog.show() }
        lifecycleScope.launch {
            kotlin.runCatching { viewModel.addMedication() }
                .onSuccess { response ->
                    // Show the success popup for two seconds, then either offer another entry or leave
                    Coroutines.launchMain {
                        loadingDialog.dismiss()
                        popupManager.showPopup()
                        // Observable.timer fires on an RxJava background scheduler, so the UI work
                        // inside is sent back to the main thread.
                        Observable.timer(2L, TimeUnit.SECONDS).subscribe {
                            Coroutines.launchMain {
                                popupManager.hidePopup()
                                // A non-empty rowId keeps the user here: it is posted to the view
                                // model, the reminder flag is raised, and a second later the
                                // dialog is offered. An empty one leaves the screen, but only
                                // while the fragment is still added, since requireActivity throws
                                // otherwise.
                                if (response.rowId.isNotEmpty()) {
                                    viewModel.rowId.postValue(response.rowId)
                                    mainViewModel.medicationRemindFlag.value = true
                                    Observable.timer(1L, TimeUnit.SECONDS).subscribe {
                                        // lifecycleScope runs on the main dispatcher, so the
                                        // dialog is shown on the UI thread after the timer fires.
                                        lifecycleScope.launch {
                                            addDrugDialog.show()
                                        }
                                    }
                                } else if (isAdded) {
                                    requireActivity().onBackPressed()
                                }
                            }
                        }
                    }
                }
                .onFailure {
                    it.printStackTrace()
                    // The dismiss is sent to the main thread. The snackbar is called directly
                    // because this block already runs in lifecycleScope.
                    Coroutines.launchMain { loadingDialog.dismiss() }
                    SnackbarUtils.showError(binding.contentScroll, it)
                }
        }
    }

}
