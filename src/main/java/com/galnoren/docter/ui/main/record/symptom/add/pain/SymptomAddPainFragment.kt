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
import unnamed.DeleteDialog
import unnamed.FragmentSymptomAddPainBinding
import unnamed.MainViewModel
import unnamed.MedicinePackage
import unnamed.SnackbarUtils
import unnamed.SymptomAddPainFragmentDirections
import unnamed.SymptomAddPainViewModelFactory
import unnamed.SymptomAddViewModel
import unnamed.painButtonByCode
import unnamed.painButtonByIndex
import unnamed.painTypeToPosition

class SymptomAddPainFragment : BaseFragment() {

    override val di: DI by closestDI()
    private val factory: SymptomAddPainViewModelFactory by instance<SymptomAddPainViewModelFactory>()
    /**
     * Created lazily, on first use, so the factory is resolved from DI only once the fragment is
     * attached; scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SymptomAddViewModel::class.java)
    }
    private lateinit var binding: FragmentSymptomAddPainBinding
    /**
     * Shared with the activity, so the entry being built survives the trip to the medicine chooser
     * and back.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy because requireActivity() throws before the fragment is attached.
     */
    private val deleteDialog by lazy {
        DeleteDialog(requireActivity()).apply {
            this.setTitle(getString(R.string.delete_button_text))
            this.setNegativeText(R.string.no)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        binding = FragmentSymptomAddPainBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.click = this

        binding.painButtonGroupIndex.setOnSelectListener {
            // A button with an empty label leaves the stored value unchanged.
            if (it.text.isNotEmpty()) {
                activityViewModel.symptomAddEntity.painIndex
                    .n(it.text.toString())
            }
        }

        binding.painButtonGroupType.setOnSelectListener {
            if (it.text.isNotEmpty()) {
                // The entity keeps the position as a string for the type and the label separately
                // for display.
                val painType =
                    it.text.toString().painTypeToPosition(requireContext())
                activityViewModel.symptomAddEntity.painType
                    .n(painType.toString())

                activityViewModel.symptomAddEntity.painTypeText
                    .n(it.text.toString())
            }
        }

        binding.medicationBtnGroup.setOnSelectListener {
            // Any button other than the use-drugs one counts as no medication and clears the
            // package and the shown medicine name.
            if (it.text == getString(R.string.pain_use_drugs_text)) {
                binding.cancelButton.isVisible = true
                activityViewModel.symptomAddEntity.medication
                    .n("1")
            } else {
                binding.cancelButton.isGone = true
                activityViewModel.symptomAddEntity.medication
                    .n("0")

                activityViewModel.symptomAddEntity.medicinePackage
                    .n(MedicinePackage("", ""))
                binding.medicineName.isGone = true
                binding.medicineName.text = ""
            }
        }

        with(activityViewModel.symptomAddEntity)
        {
            // Restores the selected buttons from the shared entity each time the view is
            // recreated.
            painIndex.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    binding.painButtonGroupIndex.H(it.painButtonByCode(binding))
                    binding.painButtonGroupIndex.F(it.painButtonByCode(binding))
                }
            }

            painType.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    binding.painButtonGroupType.H(it.painButtonByIndex(binding))
                    binding.painButtonGroupType.F(it.painButtonByIndex(binding))
                }
            }


            // A medicine counts as chosen only when both the medicine and its package are set
            medicine.observe(viewLifecycleOwner) {
                // Fires on medicine changes only and reads the package's current value, so the
                // package must already be set when medicine changes, or the name stays hidden.
                if (!medicine.value.isNullOrEmpty() && !medicinePackage.value?.id
                        .isNullOrEmpty()
                ) {
                    binding.medicationBtnGroup.H(binding.btnUseDrugs)
                    binding.medicationBtnGroup.F(binding.btnUseDrugs)
                    binding.cancelButton.isVisible = true
                    binding.medicineName.let {
                        it.isVisible = true
                        // Shows the fixed prefix followed by the package name.
                        it.text = "${
                            requireContext()
                                .getString(R.string.choose_medicine_show_text)
                        }${medicinePackage.value?.name}"
                    }
                } else {
                    binding.medicineName.isVisible = false
                    binding.medicineName.text = ""
                }
            }
            // Only "0" restores a button here; the use-drugs button is restored by the medicine
            // observer once a medicine is chosen.
            medication.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    when (it) {
                        "0" -> {
                            binding.medicationBtnGroup.H(binding.btnWithoutMedication)
                            binding.medicationBtnGroup.F(binding.btnWithoutMedication)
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
                // Navigates only when saving succeeds; on failure the user stays here and sees a
                // snackbar.
                kotlin.runCatching {
                    viewModel.saveSymptom(activityViewModel.symptomAddEntity)
                }.onSuccess {
                    findNavController().navigate(SymptomAddPainFragmentDirections.actionAfterSave())
                }.onFailure {
                    it.printStackTrace()
                    SnackbarUtils.showSnackbar(binding.root, it)
                }
            }
            binding.cancelButton -> {
                // With a medicine already chosen, confirm before clearing it; otherwise go
                // straight to the chooser.
                if (!activityViewModel.symptomAddEntity.medicine.value.isNullOrEmpty()
                    && !activityViewModel.symptomAddEntity.medicinePackage.value?.id
                        .isNullOrEmpty()
                ) {
                    // Ask before discarding the medicine that was already chosen
                    if (!deleteDialog.isShowing()) {
                        deleteDialog.apply {
                            setTitle(getString(R.string.re_choose_medicine_title))
                            setMessage(getString(R.string.re_choose_medicine_message))
                            setPositiveButton(R.string.yes) {
                                Coroutines.launchMain() {
                                    activityViewModel.symptomAddEntity
                                        .medicine.n("")
                                    activityViewModel.symptomAddEntity
                                        .medicinePackage.n(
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
                    navigateBack()
                }
            }
        }
    }

    private fun navigateBack() {
        // Opens the medicine chooser rather than popping the back stack.
        findNavController().navigate(SymptomAddPainFragmentDirections.actionChooseMedicine())
    }
}
