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
import unnamed.colorOf
import unnamed.jm2
import unnamed.km2

class HeartRateMonitorFragment : BaseFragment() {
    /**
     * Resolved on first use; requireContext throws if the fragment is not attached yet, so first
     * access must come after attach.
     */
    private val appContext: Context by lazy { requireContext().applicationContext }

    private val appResources: Resources by lazy { appContext.resources }

    override val di: DI by closestDI()

    private val factory: MemberCentreViewModelFactory by instance()

    /**
     * Scoped to this fragment, so it survives configuration changes; the factory comes from the DI
     * container.
     */
    private val viewModel: HeartRateMonitorViewModel by lazy {
        ViewModelProvider(this, factory)[HeartRateMonitorViewModel::class.java]
    }

    private val monitorFrequencyArray: Array<String> by lazy {
        appResources.getStringArray(R.array.heart_rate_monitor_frequency_array)
    }

    /**
     * The button listeners refer to monitorFrequencyPickerView inside its own initializer; this
     * works only because they run on click, after lazy initialization has finished.
     */
    private val monitorFrequencyPickerView: km2<String> by lazy {
        jm2(context) { position, _, _, _ ->
            viewModel.sampleRate = position
            // frequencyText holds the selected index, not the label; showFrequencyPicker reads it
            // back with toInt().
            viewModel.viewState.frequencyText.value = position
        }.e(R.layout.layout_picker_view_options) { view ->
            view.findViewById<View>(R.id.btnCancel).setOnClickListener {
                if (monitorFrequencyPickerView.p())
                    monitorFrequencyPickerView.f()
            }
            view.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                if (monitorFrequencyPickerView.p()) {
                    monitorFrequencyPickerView.y()
                    monitorFrequencyPickerView.f()
                }
            }
        }.c(appContext.colorOf(R.color.dialogBackgroundColor))
            .g(getString(R.string.confirm))
            .d(getString(R.string.cancel))
            .f(0)
            .a()
    }

    private lateinit var binding: FragmentMemberCentreHeartRateMonitorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMemberCentreHeartRateMonitorBinding.inflate(inflater, container, false).apply {
            // Bound to the view lifecycle so LiveData bindings stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            click = this@HeartRateMonitorFragment
            viewModel = this@HeartRateMonitorFragment.viewModel.viewState
        }

        this.viewModel.viewState.apply {
            // viewLifecycleOwner removes these observers with the view, so re-creating the view
            // does not stack duplicates.
            monitorIsOpen.observe(viewLifecycleOwner, ::syncFirstSwitch)
            heartRateWarningIsOpen.observe(viewLifecycleOwner, ::syncSecondSwitch)
        }

        return binding.root
    }

    fun saveSettings() {
        // Any exception from the call is caught here and shown as an error snackbar instead of
        // crashing.
        runCatching {
            viewModel.loadSettings()
        }.onSuccess {
            SnackbarUtils.showSnackbar(binding.root, R.string.setting_success)
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    fun showFrequencyPicker() {
        val pickerView = monitorFrequencyPickerView
        // The options are reset from the string array on every open.
        pickerView.z(monitorFrequencyArray.toList())
        // Preselects the stored index; throws if frequencyText is still null.
        pickerView.B(viewModel.viewState.frequencyText.value!!.toInt())
        pickerView.u()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.switchView -> {
                // isChecked already reflects the toggle that triggered this click.
                viewModel.setMonitorEnabled(binding.switchView.isChecked)
            }
            binding.button2 -> {
                showFrequencyPicker()
            }
            binding.warningSwitch -> {
                viewModel.setWarningThreshold(binding.warningSwitch.isChecked)
            }
            binding.button -> {
                saveSettings()
            }
        }
    }

    /**
     * Pushes view-state changes back into the switch so it matches the state after external
     * updates.
     */
    private fun syncFirstSwitch(isChecked: Boolean) {
        binding.switchView.isChecked = isChecked
    }

    private fun syncSecondSwitch(isChecked: Boolean) {
        binding.warningSwitch.isChecked = isChecked
    }

}
