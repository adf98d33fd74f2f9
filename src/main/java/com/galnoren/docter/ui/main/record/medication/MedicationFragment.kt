/*
 * Shows a list of medications filtered by the selected tab and routes the user to the detail, add
 * or drug screens. The tab index is kept in medicationViewModel.filter.type; changing it reloads
 * the list, and selecting a tab on view creation restores the earlier choice. Data for the next
 * screen is handed over through the activity-scoped MainViewModel.pendingRefresh, which is cleared
 * first and then set before each navigation. When getAccountKey() is non-empty, no observers are
 * attached and the fragment forwards at once to the drug screen.
 */
package com.galnoren.docter.ui.main.record.medication

import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import com.galnoren.docter.databinding.FragmentMedicationBinding
import com.google.android.material.tabs.TabLayout
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MedicationViewModel
import unnamed.MedicationViewModelFactory
import unnamed.SnackbarUtils
import unnamed.StringBlankUtil

class MedicationFragment: BaseFragment() {
    override val di by closestDI()

    /**
     * Supplied by the Kodein container from closestDI and used only to build medicationViewModel.
     */
    private val factory: MedicationViewModelFactory by instance()

    /**
     * Shared with the host activity, so values set on it outlive this fragment's navigation.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built lazily, so the DI factory is ready before first use.
     */
    private val medicationViewModel by lazy {
        ViewModelProvider(this, factory).get(MedicationViewModel::class.java)
    }

    private lateinit var binding: FragmentMedicationBinding

    private val addMedicationListener = object : BackPressListener {
        override fun onPause() {
            super.onPause()
            mainViewModel.run {
                pendingRefresh.value = null
                // The add screen receives the current tab index, not a medication item.
                pendingRefresh.value = medicationViewModel.filter.type.value
            }
            findNavController().navigate(R.id.action_medication_fragment_to_medicationAddFragment)
        }
    }

    private val loadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a local variable during setup and only stored in the field once it is fully
        // configured.
        val binding = FragmentMedicationBinding.inflate(inflater, container, false)

        //binding init
        binding.apply{
            lifecycleOwner = viewLifecycleOwner
            click = this@MedicationFragment
            viewModel = medicationViewModel.filter
            tabLayout.apply {
                addOnTabSelectedListener(tabSelectedListener)
                // When type is null, selectTab receives null instead of a tab.
                selectTab(medicationViewModel.filter.type.value?.let { getTabAt(it) })
            }
            recycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter =  medicationViewModel.adapter
            }
        }
        // Stored so that showMessage can anchor its snackbar to the root view.
        this.binding = binding

        //viewModel init
        medicationViewModel.apply {
            // A pending drug search goes straight to the drug screen
            if (getAccountKey().isNotEmpty()) {
                mainViewModel.pendingRefresh.postValue(null)
                findNavController().navigate(R.id.action_medication_fragment_to_drugFragment)
            } else {
                // Each change of the tab index reloads the list through refreshList.
                filter.type.observe(viewLifecycleOwner) { refreshList() }
                medication.observe(viewLifecycleOwner) { onMedicationSelected(it) }
                errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
                isLoading.observe(viewLifecycleOwner) {
                    if (it) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
            }
        }

        //mainActivity init
        mainViewModel.apply {
            // The activity invokes this listener for its menu action while this fragment has
            // registered it.
            menuCallback = addMedicationListener
        }

        return this.binding.root
    }

    fun onMedicationSelected(data: SearchMedicationResponse.Data) {
        // Items without a package_id are ignored, and so is the blank placeholder set below.
        if (StringBlankUtil.isBlank(data.package_id)) {
            return
        }
        mainViewModel.apply {
            pendingRefresh.value = null
            // Requires a selected tab; a null type throws here.
            data.type_name = medicationViewModel.filter.type.value!!
            pendingRefresh.value = data
        }
        findNavController().navigate(R.id.action_medication_fragment_to_medicationContentFragment)
        // Replaces the selection with a placeholder of id -1 and empty fields, so a re-attached
        // observer gets that item instead of reopening the same medication.
        medicationViewModel.medication.value =
            SearchMedicationResponse.Data(-1, "", "", "", "", "", "",
                "", "", "", listOf()
            )
    }

    fun showMessage(message: String) {
        if (StringBlankUtil.isBlank(message)) { return }
        SnackbarUtils.show(binding.root, message)
        // Clearing the message stops the snackbar from showing again; the blank check above then
        // ignores the cleared value.
        medicationViewModel.errorMessage.value = ""
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab sets the type to null.
            medicationViewModel.filter.type.value = tab?.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }
}
