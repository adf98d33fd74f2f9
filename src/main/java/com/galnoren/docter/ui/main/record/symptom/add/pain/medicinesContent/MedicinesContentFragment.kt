/*
 * Shows a medication's package contents as a chart grid and a divided list, and opens the drug
 * info screen for a tapped package. The medication data arrives in the fragment arguments and goes
 * into the view model's LiveData, whose observer asks the view model to load medicines. Chart and
 * list items live in the view model. Each reload clears both the adapter and the item collection,
 * binds the click listener or chart even when loading fails, and shows a snackbar when nothing was
 * loaded.
 */
package com.galnoren.docter.ui.main.record.symptom.add.pain.medicinesContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.MedicationContentItem
import unnamed.MedicinesContentBinding
import unnamed.MedicinesContentViewModel
import unnamed.SymptomQueries
import unnamed.MainViewModel as SharedViewModel
import unnamed.snackbar as showSnack
import unnamed.showError as showSnackError

class MedicinesContentFragment : BaseFragment(), DIAware {
  override val di by closestDI()
  private val factory: SymptomQueries by instance()
  private lateinit var binding: MedicinesContentBinding
  private val viewModel by lazy { ViewModelProvider(this, factory).get(MedicinesContentViewModel::class.java) }
  private val sharedViewModel by activityViewModels<SharedViewModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val vz = MedicinesContentBinding.inflate(inflater, container, false)
    vz.lifecycleOwner = viewLifecycleOwner
    vz.viewModel = viewModel.contentForm

    with(vz.chartList) {
      // Three items per row, scrolling vertically.
      layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
      setHasFixedSize(true)
      adapter = viewModel.chartAdapter
    }

    with(vz.listView) {
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      setHasFixedSize(true)
      adapter = viewModel.listAdapter
      val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
      itemDecor.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.line_white_3)!!)
      addItemDecoration(itemDecor)
    }

    binding = vz
    viewModel.data.observe(viewLifecycleOwner, {
      onDataChanged(it)
    })
    // This is set after the observer is registered, so loadMedicines runs for this data. The
    // argument must be a SearchMedicationResponse.Data, otherwise the cast throws.
    viewModel.data.value = requireArguments().get("Docter Data") as SearchMedicationResponse.Data

    // Without a name on the first package there is no content list to show
    if (viewModel.data.value?.package_content!!.firstOrNull()?.chinese_name.isNullOrEmpty()) {
      binding.listView.visibility = View.GONE
    } else {
      refreshList()
    }
    // The chart is loaded whether or not the list is shown.
    reloadData()

    return binding.root
  }

  /**
   * Built once per fragment instance and handed to the view model after each list load.
   */
  private val itemClickListener = MedicationContentItem.OnPackageClickListener {
    onItemClicked(it)
  }

  private fun onItemClicked(content: SearchMedicationResponse.Data.PackageContent) {
    // The tapped package is passed under the same key that DrugInfoFragment reads back.
    findNavController().navigate(R.id.action_medicinesContentFragment_to_drugInfoFragment, bundleOf("Docter Data" to content))
  }

  private fun onDataChanged(data: SearchMedicationResponse.Data?) {
    // The new data is not read here; the view model loads from its own state.
    viewModel.loadMedicines(requireContext())
  }

  private fun refreshList() {
    viewModel.listAdapter.clear()
    viewModel.listItems.clear()
    // Loading runs in a coroutine in the fragment's lifecycle scope, so the list may fill after
    // onCreateView returns.
    lifecycleScope.launch {
      runCatching {
        viewModel.loadList()
      }.onSuccess {
        viewModel.bindItemClick(itemClickListener)
        // An empty result after a successful load shows the no-data message; after a failure the
        // error is shown instead.
        if (viewModel.listItems.isEmpty()) {
          binding.root.showSnack(R.string.no_data)
        }
      }.onFailure { e ->
        e.printStackTrace()
        viewModel.bindItemClick(itemClickListener)
        if (viewModel.listItems.isEmpty()) {
          binding.root.showSnackError(e)
        }
      }
    }
  }

  private fun reloadData() {
    viewModel.chartAdapter.clear()
    viewModel.chartItems.clear()
    // Unlike the list, the chart loads synchronously on the calling thread.
    runCatching {
      viewModel.loadChart()
    }.onSuccess {
      viewModel.bindChart()
      if (viewModel.chartItems.isEmpty()) {
        binding.root.showSnack(R.string.no_data)
      }
    }.onFailure { e ->
      e.printStackTrace()
      viewModel.bindChart()
      if (viewModel.chartItems.isEmpty()) {
        binding.root.showSnackError(e)
      }
    }
  }
}
