/*
 * Shows a device-type chooser whose radio group switches between two sections of option rows, and
 * sends a click on any option row to its own navigation action. The binding is inflated in
 * onCreateView, and showSection and onClick both read views from it, so they must not run before
 * it exists.
 */
package com.galnoren.docter.ui.main.drawer.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import unnamed.BaseFragment
import unnamed.DeviceTypeBindingBase
import unnamed.DeviceFragmentDirections

class DeviceFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DeviceTypeBindingBase
    override val di: DI by closestDI()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DeviceTypeBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Registers this fragment as the click handler, so taps on option rows reach onClick
            // below.
            setClick(this@DeviceFragment)

            // The checked id passed here is matched against the two radio buttons in showSection.
            deviceTypeGroup.setOnCheckedChangeListener { _, checkedId ->
                showSection(checkedId)
            }
        }

        return binding.rootLayout
    }

    fun showSection(id : Int) {
        // Any other id, such as the -1 a cleared radio group reports, leaves both sections as they
        // were.
        when (id) {
            binding.wearable.id -> {
                binding.wearableGroup.visibility = View.VISIBLE
                // GONE rather than INVISIBLE, so the hidden section takes no layout space.
                binding.measureGroup.visibility = View.GONE
            }
            binding.measure.id -> {
                binding.wearableGroup.visibility = View.GONE
                binding.measureGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are compared against the bound option views, so a click on any other view only
        // runs the base handler. Each option reacts to a click on its row.
        when (view) {
            binding.watch.rootLayout -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionFifthOption()
                )
            }
            binding.temperature.rootLayout -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionFourthOption()
                )
            }
            binding.btag.rootLayout -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionThirdOption()
                )
            }
            binding.bloodPressure.rootLayout -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionFirstOption()
                )
            }
            binding.bloodSugar.rootLayout -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionSecondOption()
                )
            }
        }
    }
}
