package com.galnoren.docter.ui.main.drawer.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import unnamed.BaseFragment
import unnamed.DeviceFragmentBinding
import unnamed.DeviceFragmentDirections

/**
 * Device menu screen. A radio group switches between two option groups, and option buttons
 * navigate to their own screens.
 */
class DeviceFragment : BaseFragment() {
    private lateinit var binding: DeviceFragmentBinding
    override val di: DI by closestDI()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DeviceFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Layout click handlers call onClick on this fragment.
            click = this@DeviceFragment

            optionGroup.setOnCheckedChangeListener { _, checkedId ->
                showSection(checkedId)
            }
        }

        return binding.rootLayout
    }

    fun showSection(id : Int) {
        // Only the two radio button ids change anything; after a match exactly one group is
        // visible, and any other id leaves visibility as it was.
        when (id) {
            binding.secondRadioButton.id -> {
                binding.secondGroup.visibility = View.VISIBLE
                binding.firstGroup.visibility = View.GONE
            }
            binding.firstRadioButton.id -> {
                binding.secondGroup.visibility = View.GONE
                binding.firstGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are compared against the bound option views, so a click on any other view only
        // runs the base handler. The fourth option reacts to its yellow view, the others to red.
        when (view) {
            binding.fifthOption.red -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionFifthOption()
                )
            }
            binding.fourthOption.yellow -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionFourthOption()
                )
            }
            binding.thirdOption.red -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionThirdOption()
                )
            }
            binding.firstOption.red -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionFirstOption()
                )
            }
            binding.secondOption.red -> {
                findNavController().navigate(
                    DeviceFragmentDirections.Actions.actionSecondOption()
                )
            }
        }
    }
}
