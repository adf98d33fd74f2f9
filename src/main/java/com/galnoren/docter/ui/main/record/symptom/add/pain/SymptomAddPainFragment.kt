/*
 * Collects a pain symptom entry: three toggle groups write severity, location and medication
 * choices into the personInfo held by the activity-scoped MainViewModel, and observers on those
 * same fields reselect buttons so the screen shows whatever state is already there, such as after
 * returning from another destination. Choosing the non-drug medication option hides the cancel
 * button and clears any chosen medicine package and its title. Save hands personInfo to a
 * fragment-scoped SymptomAddViewModel and navigates on success. Cancel leads to medicine
 * selection, first asking for confirmation and clearing the medicine when one is already chosen.
 */
package com.galnoren.docter.ui.main.record.symptom.add.pain

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.MessageDialog
import unnamed.FragmentSymptomAddPainBinding
import unnamed.MainViewModel
import unnamed.MedicinePackage
import unnamed.SnackbarUtils
import unnamed.SymptomAddPainFragmentDirections
import unnamed.SymptomModule
import unnamed.SymptomAddViewModel
import unnamed.painButtonByCode
import unnamed.painButtonByIndex
import unnamed.painTypeToPosition

class SymptomAddPainFragment : BaseFragment() {

    override val di: DI by closestDI()
    /**
     * Kodein supplies this as the ViewModelProvider factory for the fragment-scoped view model
     * below.
     */
    private val factory: SymptomModule by instance<SymptomModule>()
    /**
     * Lazy, so the view model is built on first use, when the fragment is attached, and lives only
     * as long as this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SymptomAddViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentSymptomAddPainBinding
    /**
     * Shared by every fragment of the activity, so the pain and medicine fields survive navigation
     * away and back.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Built once and reused, and the cancel path overwrites this title and sets a message each
     * time it shows the dialog.
     */
    private val deleteDialog by lazy {
        MessageDialog(requireActivity()).apply {
            this.setTitle(getString(R.string.delete_button_text))
            this.setNegativeButton(R.string.no)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        binding = FragmentSymptomAddPainBinding.inflate(inflater, container, false)

        // Lets LiveData bindings in the layout stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Routes the layout's click bindings to onClick below.
        binding.setClick(this)

        binding.severityToggleGroup.setOnSelectListener {
            // Buttons with empty text write nothing, so an earlier value is kept.
            if (it.text.isNotEmpty()) {
                activityViewModel.personInfo.painIndex
                    .setValue(it.text.toString())
            }
        }

        binding.locationToggleGroup.setOnSelectListener {
            if (it.text.isNotEmpty()) {
                // The label is turned into a position, stored as painCode, while the label text
                // itself is stored as painType.
                val painType =
                    it.text.toString().painTypeToPosition(requireContext())
                activityViewModel.personInfo.painCode
                    .setValue(painType.toString())

                activityViewModel.personInfo.painType
                    .setValue(it.text.toString())
            }
        }

        binding.painToggleGroup.setOnSelectListener {
            // Only the button whose text matches the drug-use string yields status "1"; every
            // other button yields "0" and drops the medicine.
            if (it.text == getString(R.string.pain_use_drugs_text)) {
                binding.cancelButton.isVisible = true
                activityViewModel.personInfo.medicationStatus
                    .setValue("1")
            } else {
                binding.cancelButton.isGone = true
                activityViewModel.personInfo.medicationStatus
                    .setValue("0")

                activityViewModel.personInfo.medicinePackage
                    .setValue(MedicinePackage("", ""))
                binding.painTitle.isGone = true
                binding.painTitle.text = ""
            }
        }

        with(activityViewModel.personInfo)
        {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
            // and re-attach on the next onCreateView.
            painIndex.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    binding.severityToggleGroup.selectButton(it.painButtonByCode(binding))
                    binding.severityToggleGroup.selectButton(it.painButtonByCode(binding))
                }
            }

            painCode.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    binding.locationToggleGroup.selectButton(it.painButtonByIndex(binding))
                    binding.locationToggleGroup.selectButton(it.painButtonByIndex(binding))
                }
            }


            // A medicine counts as chosen only when both the medicine and its package are set
            medicinePackageClassification.observe(viewLifecycleOwner) {
                if (!medicinePackageClassification.value.isNullOrEmpty() && !medicinePackage.value?.id
                        .isNullOrEmpty()
                ) {
                    binding.painToggleGroup.selectButton(binding.painButton19)
                    binding.painToggleGroup.selectButton(binding.painButton19)
                    binding.cancelButton.isVisible = true
                    binding.painTitle.let {
                        it.isVisible = true
                        // The title reads as the choose-medicine prefix followed directly by the
                        // package name.
                        it.text = "${
                            requireContext()
                                .getString(R.string.choose_medicine_show_text)
                        }${medicinePackage.value?.name}"
                    }
                } else {
                    binding.painTitle.isVisible = false
                    binding.painTitle.text = ""
                }
            }
            medicationStatus.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    // Only "0" reselects a button here; the drug-use button is reselected by the
                    // medicine observer above once both medicine fields are set.
                    when (it) {
                        "0" -> {
                            binding.painToggleGroup.selectButton(binding.painButton20)
                            binding.painToggleGroup.selectButton(binding.painButton20)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.saveButton -> {
                // Catches exceptions thrown by saveSymptom, so navigation happens only when it
                // returns normally and failures go to a snackbar.
                kotlin.runCatching {
                    viewModel.saveSymptom(activityViewModel.personInfo)
                }.onSuccess {
                    findNavController().navigate(SymptomAddPainFragmentDirections.actionAfterSave())
                }.onFailure {
                    it.printStackTrace()
                    SnackbarUtils.showError(binding.root, it)
                }
            }
            binding.cancelButton -> {
                // Same check as the medicine observer: both the classification and the package id
                // must be non-empty.
                if (!activityViewModel.personInfo.medicinePackageClassification.value.isNullOrEmpty()
                    && !activityViewModel.personInfo.medicinePackage.value?.id
                        .isNullOrEmpty()
                ) {
                    // Ask before discarding the medicine that was already chosen
                    if (!deleteDialog.isShowing()) {
                        // The isShowing check keeps repeated taps from showing the dialog again
                        // while it is open.
                        deleteDialog.apply {
                            setTitle(getString(R.string.re_choose_medicine_title))
                            setMessage(getString(R.string.re_choose_medicine_message))
                            setPositiveButton(R.string.yes) {
                                // The fields are cleared before navigating, so the next screen and
                                // these observers see no chosen medicine.
                                Coroutines.launchMain() {
                                    activityViewModel.personInfo
                                        .medicinePackageClassification.setValue("")
                                    activityViewModel.personInfo
                                        .medicinePackage.setValue(
                                            MedicinePackage(
                                                "",
                                                ""
                                            )
                                        )
                                    navigateBack()
                                }
                            }
                            show()
                        }
                    }
                } else {
                    // With no medicine chosen, navigation happens directly without asking.
                    navigateBack()
                }
            }
        }
    }

    private fun navigateBack() {
        // Both cancel paths reach the destination given by actionChooseMedicine.
        findNavController().navigate(SymptomAddPainFragmentDirections.actionChooseMedicine())
    }
}
