/*
 * Shows the current month's ECG records in a list backed by the view model's adapter, with an
 * empty placeholder and snackbar messages driven by its live data. The title's month and the load
 * call use the same date. A tapped record arrives through the selected value and is handed to the
 * details screen.
 */
package com.galnoren.docter.ui.main.measure.ecg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import java.time.LocalDate
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.EcgListBinding
import unnamed.EcgViewModel
import unnamed.EcgViewModelFactory
import unnamed.MONTH_FORMAT
import unnamed.snackbar

/**
 * The ECG records of this month; a tapped record opens its details.
 */
class EcgListFragment : BaseFragment() {

    override val di: DI by closestDI()

    private val factory: EcgViewModelFactory by instance()

    private val viewModel by lazy { ViewModelProvider(this, factory).get(EcgViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EcgListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val today = LocalDate.now()
        binding.titleView.text = today.format(MONTH_FORMAT)
        binding.emptyView.setText(R.string.no_data)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.isEmpty.observe(viewLifecycleOwner) { binding.emptyView.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.message.observe(viewLifecycleOwner) { if (it.isNotBlank()) binding.root.snackbar(it) }
        viewModel.selected.observe(viewLifecycleOwner) { record ->
            if (record == null) return@observe
            // Cleared before navigating so that a recreated view, which receives the held value
            // again, does not reopen the record; that is why null is skipped above.
            viewModel.selected.value = null
            findNavController().navigate(R.id.action_ecg_list_fragment_to_ecg_content_fragment, bundleOf("Docter Data" to record))
        }
        // The "month" argument asks for the whole month around today, matching the title.
        viewModel.load(today, "month")
        return binding.root
    }
}
