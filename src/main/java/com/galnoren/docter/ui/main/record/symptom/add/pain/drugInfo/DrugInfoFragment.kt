/*
 * Shows the details of one medication package. The package content passed in the fragment
 * arguments is put into the view model's LiveData, and its observer asks the view model to fill
 * the form that the data-bound layout displays. The observer is registered before the value is
 * set, so the form is filled for this argument.
 */
package com.galnoren.docter.ui.main.record.symptom.add.pain.drugInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.VitalsViewModelFactory
import unnamed.FragmentDrugInfoBinding
import unnamed.MedicationViewModel2
import unnamed.MainViewModel

class DrugInfoFragment : BaseFragment(), DIAware {
  override val di by closestDI()
  private val factory: VitalsViewModelFactory by instance()
  private lateinit var binding: FragmentDrugInfoBinding
  private val viewModel by lazy { ViewModelProvider(this, factory).get(MedicationViewModel2::class.java) }
  private val sharedViewModel by activityViewModels<MainViewModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val vz = FragmentDrugInfoBinding.inflate(inflater, container, false)
    // Giving the binding the view lifecycle owner lets the layout follow changes to the form.
    vz.lifecycleOwner = viewLifecycleOwner
    vz.viewModel = viewModel.medicationForm
    binding = vz

    viewModel.packageContent.observe(viewLifecycleOwner, {
    onContentChanged(it)
    })

    // The argument under this key must be a PackageContent, as MedicinesContentFragment passes,
    // otherwise the cast throws.
    viewModel.packageContent.value = requireArguments().get("Docter Data") as SearchMedicationResponse.Data.PackageContent

    return binding.root
  }

  private fun onContentChanged(content: SearchMedicationResponse.Data.PackageContent?) {
    viewModel.populateForm()
  }
}
