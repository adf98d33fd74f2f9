/*
 * Lets the user search for a drug and pick one to hand back to the previous screen. Each keyword
 * emitted by the view model's search form starts a search, and the results report back through
 * resultListener. Tapping an item's info opens a detail dialog. Tapping the item opens a
 * DrugInputDialog, and confirming it posts the DrugEntity to the activity-scoped MainViewModel
 * before navigating back. Messages and loading state flow from DrugAddViewModel through observers
 * bound to the view lifecycle.
 */
package com.galnoren.docter.ui.main.record.medication.add.drug.add

import org.kodein.di.android.x.closestDI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.DrugAddViewModel
import unnamed.DrugEntity
import unnamed.DrugInfoDialog
import unnamed.DrugInputDialog
import unnamed.DrugSearchAdapter
import unnamed.FragmentDrugAddBinding
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.toast

class DrugAddFragment : BaseFragment() {

    override val di by closestDI()

    private val factory: DrugAddViewModelFactory by instance()

    private lateinit var binding: FragmentDrugAddBinding

    /**
     * Scoped to this fragment and created by the injected factory the first time it is used.
     */
    private val drugAddViewModel by lazy { ViewModelProvider(this, factory).get(DrugAddViewModel::class.java) }

    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * A single dialog instance is reused across item taps, so its isShowing check can stop a
     * second tap from opening it again.
     */
    private val drugAdapter by lazy { DrugInputDialog(requireContext()) }

    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }

    private val resultListener = object : DrugSearchAdapter.ResultCallback {
        override fun onInfoClick(position: Int, data: Any) {
            // selectItem must run first, because selectedItem is read right after and would
            // otherwise still describe the previous tap.
            drugAddViewModel.selectItem(position, data)
            DrugInfoDialog(requireActivity(), drugAddViewModel.selectedItem)
                .show()
        }

        override fun onItemClick(position: Int, data: Any) {
            drugAddViewModel.selectItem(position, data)
            if (!drugAdapter.isShowing()) {
                drugAdapter.setDrugInfo(drugAddViewModel.selectedItem.name, drugAddViewModel.selectedItem.code)
                drugAdapter.setClickListener(clickListener)
                drugAdapter.show()
            }
        }
    }

    private val clickListener = object : DrugInputDialog.OnDrugConfirmListener {
        override fun onConfirm(drugEntity: DrugEntity) {
            // Handed to the activity-scoped view model so the chosen drug outlives this fragment,
            // which the following back press removes.
            sharedViewModel.pendingRefresh.value = drugEntity
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentDrugAddBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            searchForm = drugAddViewModel.searchForm
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = drugAddViewModel.adapter
            }
        }.let {
            binding = it
            drugAddViewModel.run {
                initialize()
                // Every keyword value this LiveData emits starts a search, and its hits call back
                // into resultListener.
                searchForm.keyword.observe(viewLifecycleOwner) { query ->
                    search(requireContext(), query, resultListener)
                }
                message.observe(viewLifecycleOwner) { message ->
                    showToast(message)
                }
                loading.observe(viewLifecycleOwner) {
                    if (it) loadingDialog.show()
                    else loadingDialog.dismiss()
                }
            }
            return binding.root
        }
    }

    private fun showToast(message: String) {
        if (message.isBlank()) return
        requireContext().toast(message)
        // Clearing the message to blank lets the guard above skip it when LiveData redelivers the
        // latest value to a recreated view, so the same toast is not shown twice.
        drugAddViewModel.message.value = ""
    }
}
