/*
 * Collects a symptom's name, date and time as the first step of adding a symptom, then copies them
 * into the activity-scoped MainViewModel and navigates to the next step. The layout binding gets
 * the view model's entity and this fragment as click handler, so onClick routes taps to a date
 * picker, a time picker or the save step. Saving copies and navigates only after checkInput
 * passes. Otherwise the error appears in a snackbar. A back-press listener is set as
 * mainViewModel.menuCallback and asks for confirmation before clearing the shared person info.
 */
package com.galnoren.docter.ui.main.record.symptom.add.start

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import unnamed.SymptomAddStartBinding
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.MessageDialog
import unnamed.MainViewModel
import unnamed.SymptomRecords
import unnamed.Coroutines
import unnamed.DATE_SHOW_FORMAT
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.SnackbarUtils
import unnamed.buildDatePicker
import unnamed.buildTimePicker
import unnamed.epochMillisToLocalDate
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.time.LocalDate
import java.time.LocalTime

class SymptomAddStartFragment : BaseFragment() {
    override val di: DI by closestDI()
    private lateinit var binding: SymptomAddStartBinding
    private val factory: SymptomRecords by instance()
    /**
     * Created on first access, which happens in onCreateView, using the injected factory and
     * scoped to this fragment.
     */
    private val viewModel: SymptomAddStartViewModel by lazy {
        ViewModelProvider(this, factory).get(SymptomAddStartViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy because requireActivity needs an attached fragment. The title set here is replaced by
     * handleBackPress before each showing.
     */
    private val confirmDialog: MessageDialog by lazy {
        MessageDialog(requireActivity()).apply {
            setTitle(getString(R.string.delete_button_text))
            setNegativeButton(R.string.no)
        }
    }

    private val backPressListener = object : BackPressListener {
        override fun handleBackPress(activity: Activity) {
            // Skipping while the dialog is visible avoids re-showing it and re-binding its
            // positive action on repeated back presses.
            if (!confirmDialog.isShowing()) {
                confirmDialog.setTitle(getString(R.string.exit_choose_medicine_title))
                confirmDialog.setMessage(getString(R.string.exit_symptom_message))
                confirmDialog.setPositiveButton(R.string.yes) {
                    // The person info is cleared before the interface's default back handling
                    // runs, inside the same coroutine.
                    Coroutines.launchMain {
                        mainViewModel.clearPersonInfo()
                        super.handleBackPress(activity)
                    }
                }
                confirmDialog.show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SymptomAddStartBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@SymptomAddStartFragment)
            setViewModel(this@SymptomAddStartFragment.viewModel.entity)
        }
        // Re-registered on every view creation, so the listener always belongs to the current
        // fragment instance.
        mainViewModel.menuCallback = backPressListener
        return binding.root
    }

    private fun saveSymptom() {
        // checkInput reports invalid input by throwing, and the thrown exception reaches
        // onFailure.
        runCatching {
            viewModel.checkInput()
        }.onSuccess {
            with(mainViewModel.personInfo) {
                name.value = viewModel.entity.name.value
                date.value = viewModel.entity.date.value
                time.value = viewModel.entity.time.value
            }
            findNavController().navigate(SymptomAddStartFragmentDirections.actionToNext())
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    private fun showDatePicker() {
        // The stored date must already be in DATE_SHOW_FORMAT, or parse throws before the picker
        // opens.
        val selectDate = LocalDate.parse(viewModel.entity.date.value, DATE_SHOW_FORMAT)
        val picker = selectDate.buildDatePicker(true).apply {
            addOnPositiveButtonClickListener {
                // The picker reports the chosen day as epoch milliseconds, which are turned back
                // into a display-format string.
                viewModel.entity.date.value = epochMillisToLocalDate(it).format(DATE_SHOW_FORMAT)
            }
        }
        picker.show(childFragmentManager, this.toString())
    }

    private fun showTimePicker() {
        val selectTime = LocalTime.parse(viewModel.entity.time.value, HOUR_MINUTE_FORMAT)
        val picker = selectTime.buildTimePicker().apply {
            addOnPositiveButtonClickListener {
                viewModel.entity.time.value =
                    LocalTime.of(hour, minute).format(HOUR_MINUTE_FORMAT)
            }
        }
        picker.show(childFragmentManager, this.toString())
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are matched by equality against bound views; any other view only gets the base
        // handling.
        when (view) {
            binding.titleText -> {
                showDatePicker()
            }
            binding.firstLabel -> {
                showTimePicker()
            }
            binding.submitButton -> {
                saveSymptom()
            }
        }
    }
}
