/*
 * Shows three monitoring switches and a submit button bound to the view model's
 * monitoringSettings. Toggling a switch writes its own named flag through setFlag and then calls
 * refreshMonitoring, and tapping submit navigates to the next screen. onCreateView builds the
 * binding and stores it in a lateinit field that onClick reads, so a click must arrive after
 * onCreateView has run.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.monitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.MemberCentreMonitorBinding
import unnamed.MonitorFragmentDirections
import unnamed.MemberCentreHolder
import unnamed.MemberCentreViewModel

class MonitorFragment : BaseFragment() {
    private lateinit var binding: MemberCentreMonitorBinding

    override val di by closestDI()

    private val factory: MemberCentreHolder by instance()
    /**
     * Built on first access, so the injected factory is resolved lazily; a ViewModelProvider
     * scoped to this fragment hands back the same instance when the fragment is recreated.
     */
    private val monitorStateViewModel by lazy {
        ViewModelProvider(this, factory).get(MemberCentreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MemberCentreMonitorBinding.inflate(inflater, container, false)
        // The view's lifecycle owner makes LiveData bindings stop with the view rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClick(this)
        binding.viewModel = monitorStateViewModel.monitoringSettings
        // Each listener calls setFlag with its key before refreshMonitoring, so the refresh sees
        // the new value.
        binding.firstItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            monitorStateViewModel.setFlag("isHeartRateMonitoring", isChecked)
            refreshMonitoring()
        }
        binding.secondItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            monitorStateViewModel.setFlag("isTemperatureMonitoring", isChecked)
            refreshMonitoring()
        }
        binding.thirdItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            monitorStateViewModel.setFlag("isSOSMonitoring", isChecked)
            refreshMonitoring()
        }
        // Assigned once setup is complete; onClick compares the clicked view against this
        // binding's submitButton.
        this.binding = binding
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views other than submitButton get only the base handling.
        when (view) {
            binding.submitButton -> findNavController().navigate(
                MonitorFragmentDirections.actionToNext()
            )
        }
    }

    // Runs after any monitoring flag changes; currently does nothing.
    private fun refreshMonitoring() {
    }
}
