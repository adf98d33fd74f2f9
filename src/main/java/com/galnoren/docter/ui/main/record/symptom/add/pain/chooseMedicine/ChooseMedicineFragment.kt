/*
 * Runs the pain step's medicine chooser. The tab position is the medication type: each type change
 * empties the lists and the checked row, fetches that type's packages in lifecycleScope, and
 * rebuilds the rows. Typing in the search box only re-filters what is already loaded. Rows report
 * checks and opens through one listener. The confirm button writes the checked package and its
 * classification into the activity's shared entry before popping back to the pain step.
 */
package com.galnoren.docter.ui.main.record.symptom.add.pain.chooseMedicine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.FragmentChooseMedicineBinding
import unnamed.MainViewModel
import unnamed.MedicationItemViewModel
import unnamed.MedicinePackage
import unnamed.SearchMedicationViewModel
import unnamed.SnackbarUtils
import unnamed.SymptomModule

/**
 * The pain step's medicine chooser: the western or Chinese packages from the backend, filtered by
 * the search text; the checked package is written into the shared entry and the pain step shown
 * again.
 */
class ChooseMedicineFragment : BaseFragment() {
    override val di by closestDI()
    private val factory: SymptomModule by instance()
    private val viewModel by lazy { ViewModelProvider(this, factory).get(SearchMedicationViewModel::class.java) }
    private val activityViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentChooseMedicineBinding

    /**
     * Passed into each row built by filterMedications. A check stores the row's position and
     * rebuilds the rows so the checked state is redrawn; an open goes to the package's details.
     */
    private val itemClickListener = object : MedicationItemViewModel.ItemClickListener {
        override fun onItemSelect(position: Int) {
            viewModel.selectedIndex.value = position
            refreshList()
        }

        override fun onItemOpen(data: SearchMedicationResponse.Data) {
            findNavController().navigate(R.id.action_chooseMedicineFragment_to_medicinesContentFragment, bundleOf("Docter Data" to data))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseMedicineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClick(this)
        binding.setViewModel(viewModel.selectionState)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = viewModel.itemsHolder
        }
        binding.tabLayout.apply {
            // Restores the stored type's tab, which must be set, before the listener is added, so
            // this restore does not write the type again.
            selectTab(getTabAt(viewModel.selectionState.medicationType.value!!))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.selectionState.medicationType.value = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // Filters the loaded packages with the current text; no new search is made.
        binding.searchInput.doAfterTextChanged { refreshList() }
        // If a type is already held, LiveData delivers it on observing, so the first list loads as
        // soon as the view is created and again on each tab change.
        viewModel.selectionState.medicationType.observe(viewLifecycleOwner) { loadMedications() }
        return binding.root
    }

    /**
     * Each tab shows only its own type's packages, so the lists and the checked row are reset
     * before the search.
     */
    private fun loadMedications() {
        viewModel.medications.clear()
        viewModel.medicationCopies.clear()
        viewModel.selectedIndex.value = -1
        // Rebuilding with the emptied lists clears the screen while the search is running.
        refreshList()
        // The search runs in the view's lifecycle scope. A failure shows an error snackbar and
        // leaves the list empty.
        lifecycleScope.launch {
            runCatching { viewModel.searchMedication() }
                .onSuccess { refreshList() }
                .onFailure { SnackbarUtils.showError(binding.root, it) }
        }
    }

    private fun refreshList() {
        viewModel.filterMedications(binding.searchInput.text.toString(), itemClickListener)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.button) {
            // A value of -1 means no row is checked; in that case nothing is written and the
            // screen simply closes.
            val index = viewModel.selectedIndex.value!!
            if (index >= 0) {
                val row = viewModel.itemsHolder.getItem(index) as MedicationItemViewModel
                // The package goes in before its classification, which the pain step observes.
                activityViewModel.personInfo.medicinePackage.value = MedicinePackage(row.data.package_id, row.data.drug_packaging_name)
                // The classification is stored as text, taken from the row's classification via
                // toString.
                activityViewModel.personInfo.medicinePackageClassification.value = row.classification.toString()
            }
            // Returns to the pain step whether or not a package was chosen.
            findNavController().popBackStack()
        }
    }
}
