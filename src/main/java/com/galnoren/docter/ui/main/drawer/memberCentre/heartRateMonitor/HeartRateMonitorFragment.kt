/*
 * Runs the heart-rate monitor settings screen: two switches, a sampling-frequency picker and a
 * save button, all routed through onClick because the binding gets this fragment as its click
 * handler. The binding also receives the view model's state object, and the two switches are kept
 * in step with that state's monitorIsOpen and heartRateWarningIsOpen LiveData through observers.
 * The picker is built once, on first use, and reports a chosen row both to setSampleRate and to
 * the state's monitorFrequencyPosition, which showFrequencyPicker reads back to preselect the row.
 * Saving calls loadSettings on the view model and shows a success or error snackbar.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.heartRateMonitor

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.R
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.FragmentMemberCentreHeartRateMonitorBinding
import unnamed.HeartRateMonitorViewModel
import unnamed.MemberCentreViewModelFactory
import unnamed.SnackbarUtils
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class HeartRateMonitorFragment : BaseFragment() {
    /**
     * Lazy because requireContext throws until the fragment is attached, so this must not be read
     * before then.
     */
    private val appContext: Context by lazy { requireContext().applicationContext }

    private val appResources: Resources by lazy { appContext.resources }

    override val di: DI by closestDI()

    private val factory: MemberCentreViewModelFactory by instance()

    /**
     * Scoped to this fragment, so the provider returns the same view model instance each time it
     * is asked for the same fragment.
     */
    private val viewModel: HeartRateMonitorViewModel by lazy {
        ViewModelProvider(this, factory)[HeartRateMonitorViewModel::class.java]
    }

    private val monitorFrequencyArray: Array<String> by lazy {
        appResources.getStringArray(R.array.heart_rate_monitor_frequency_array)
    }

    /**
     * The button listeners below refer to this same lazy property; they only run on a click, after
     * build has returned and the value is stored.
     */
    private val monitorFrequencyPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { position, _, _, _ ->
            viewModel.setSampleRate(position)
            // monitorFrequencyPosition holds the selected index, not the label; showFrequencyPicker reads it
            // back with toInt().
            viewModel.getState().monitorFrequencyPosition.value = position
        }.setLayoutRes(R.layout.layout_picker_view_options) { view ->
            view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                // Guards against a second tap on a dialog that is already closing.
                if (monitorFrequencyPickerView.isShowing)
                    monitorFrequencyPickerView.dismiss()
            }
            view.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                if (monitorFrequencyPickerView.isShowing) {
                    // returnData fires the selection callback above with the current wheel
                    // position, so the index is written before the dialog closes.
                    monitorFrequencyPickerView.returnData()
                    monitorFrequencyPickerView.dismiss()
                }
            }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build()
    }

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMemberCentreHeartRateMonitorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMemberCentreHeartRateMonitorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@HeartRateMonitorFragment)
            setViewModel(this@HeartRateMonitorFragment.viewModel.getState())
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again for each new view.
        this.viewModel.getState().apply {
            monitorIsOpen.observe(viewLifecycleOwner, ::syncFirstSwitch)
            heartRateWarningIsOpen.observe(viewLifecycleOwner, ::syncSecondSwitch)
        }

        return binding.root
    }

    fun saveSettings() {
        runCatching {
            // runCatching only catches what this call throws synchronously; any throwable leads to
            // the error snackbar instead of the success one.
            viewModel.loadSettings()
        }.onSuccess {
            SnackbarUtils.show(binding.root, getString(R.string.setting_success))
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    fun showFrequencyPicker() {
        val pickerView = monitorFrequencyPickerView
        // The options list is set again on every open, before the stored index is applied.
        pickerView.setPicker(monitorFrequencyArray.toList())
        // Preselects the stored index; throws if monitorFrequencyPosition is still null.
        pickerView.setSelectOptions(viewModel.getState().monitorFrequencyPosition.value!!.toInt())
        pickerView.show()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches the clicked view by identity against the bound views; any other view gets only
        // the base handling.
        when (view) {
            binding.firstSwitch -> {
                // isChecked is read after the switch has toggled, so it is the new state.
                viewModel.setMonitorEnabled(binding.firstSwitch.isChecked)
            }
            binding.firstButton -> {
                showFrequencyPicker()
            }
            binding.secondSwitch -> {
                viewModel.setWarningThreshold(binding.secondSwitch.isChecked)
            }
            binding.secondButton -> {
                saveSettings()
            }
        }
    }

    private fun syncFirstSwitch(isChecked: Boolean) {
        // Setting isChecked in code does not fire the click listener, so this sync does not call
        // back into the view model.
        binding.firstSwitch.isChecked = isChecked
    }

    private fun syncSecondSwitch(isChecked: Boolean) {
        binding.secondSwitch.isChecked = isChecked
    }

}
