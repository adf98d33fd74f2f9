/*
 * Lists water records filtered by a tab-selected type and a date period, and lets the user step
 * between periods, pick a date or open an add screen. The tab listener writes the tab position
 * into filterState.type. Observers on type and dateString reload records through the view model,
 * selectedDate changes call updateSelectionState, and dateLabel messages appear in a snackbar.
 * Header clicks reach onClick through setClick. The fragment also hands addClickListener to the
 * activity-scoped MainViewModel so a shared menu action can navigate with the current type.
 */
package com.galnoren.docter.ui.main.record.water

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.google.android.material.tabs.TabLayout
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.WaterFragmentBinding
import unnamed.WaterViewModel
import unnamed.WaterDataRepository
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime

class WaterFragment : BaseFragment() {
    override val di: DI by closestDI()
    private val factory: WaterDataRepository by instance()
    private lateinit var binding: WaterFragmentBinding
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[WaterViewModel::class.java]
    }
    private val sharedViewModel: MainViewModel by activityViewModels()
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }

    /**
     * When onPause runs on this listener, it opens the add screen with the current type index,
     * possibly null, under the "Docter Data" key.
     */
    private val addClickListener = object : BackPressListener {
        override fun onPause() {
            super.onPause()
            findNavController().navigate(
                R.id.action_water_fragment_to_waterAddFragment,
                bundleOf("Docter Data" to viewModel.filterState.type.value)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WaterFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClick(this)
        binding.setModel(viewModel.filterState)

        val tabLayout = binding.tabLayout
        // tabListener is set at construction, so it is ready here even though it is declared
        // later. Adding it before selectTab lets the restored selection write back to type.
        tabLayout.addOnTabSelectedListener(tabListener)
        val initialTabPosition = viewModel.filterState.type.value
        // getTabAt returns null for a position outside the tab range, and a null type also gives
        // null, so either case reaches selectTab with no tab.
        val initialTab = initialTabPosition?.let { tabLayout.getTabAt(it) }
        tabLayout.selectTab(initialTab)

        binding.headerBinding.rangeGroup.setOnCheckedChangeListener(viewModel.periodListener)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = viewModel.waterAdapter

        with(viewModel) {
            // LiveData sends the current value when an observer is attached. So if type or
            // dateString already hold a value, records load when the view is created.
            filterState.type.observe(viewLifecycleOwner) { loadWaterRecords(requireContext()) }
            selectedDate.observe(viewLifecycleOwner) { updateSelectionState() }
            dateLabel.observe(viewLifecycleOwner) { message -> showMessage(message) }
            filterState.dateString.observe(viewLifecycleOwner) { loadWaterRecords(requireContext()) }
            isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
        // This is reassigned on every view creation, so the shared view model holds the listener
        // from the most recently created view.
        sharedViewModel.menuCallback = addClickListener

        return binding.root
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        // A null tab stores null as the type, and the type observer still reloads records for it.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.filterState.type.value = tab?.position
        }
    }

    // date picker
    private fun openDatePicker() {
        // selectedDate must hold a value before the title is tapped, or the non-null assertion
        // throws.
        val current = viewModel.selectedDate.value!!
        val picker = current.buildDatePicker(true)

        // The chosen millis become a date in selectedDate, and its observer then calls
        // updateSelectionState.
        picker.addOnPositiveButtonClickListener { millis: Long ->
            val date = epochMillisToLocalDateTime(millis).toLocalDate()
            viewModel.selectedDate.value = date
        }

        picker.show(parentFragmentManager, this.toString())
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are matched by identity. The end date view steps back a period and the start date
        // view steps forward; any other view gets only the base handling.
        when (view) {
            binding.headerBinding.endDateView -> {
                viewModel.moveToPreviousPeriod()
            }
            binding.headerBinding.startDateView -> {
                viewModel.moveToNextPeriod()
            }
            binding.headerBinding.titleView -> {
                openDatePicker()
            }
        }
    }

    // viewModel observe
    private fun showMessage(message: String) {
        // Blank labels are ignored. Resetting the label to an empty string after showing makes the
        // observer fire again with a blank value, which returns here, and lets the same message
        // show again later.
        if (message.isBlank()) return
        SnackbarUtils.show(binding.root, message)
        viewModel.dateLabel.value = ""
    }
}
