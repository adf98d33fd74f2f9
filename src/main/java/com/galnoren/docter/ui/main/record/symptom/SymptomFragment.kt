/*
 * Shows symptom records for a chosen date and opens a record's detail screen when one is found.
 * SymptomViewModel drives the screen through LiveData: each change to uiState.dateString reloads
 * data, and a symptomData with a non-blank date navigates to the content fragment. Its message and
 * loading values feed a snackbar and a loading dialog. The three date-header views step the date
 * or open a date picker, whose pick is written back to selectedDate. While the view exists,
 * navigationCallback is installed as the shared MainViewModel's menuCallback, and onDestroyView
 * removes it again.
 */
package com.galnoren.docter.ui.main.record.symptom

import org.kodein.di.android.x.closestDI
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
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse
import org.kodein.di.instance
import unnamed.SymptomViewModelFactory3
import unnamed.BaseFragment
import unnamed.FragmentSymptomBinding
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.SymptomFragmentDirections
import unnamed.SymptomViewModel
import unnamed.BackPressListener
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime

class SymptomFragment : BaseFragment() {

    private val applicationContext by lazy { requireContext().applicationContext }

    override val di by closestDI()

    private val factory: SymptomViewModelFactory3 by instance()

    private lateinit var binding: FragmentSymptomBinding

    private val viewModel by lazy { ViewModelProvider(this, factory).get(SymptomViewModel::class.java) }

    private val sharedViewModel: MainViewModel by activityViewModels()

    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }

    /**
     * When paused, it navigates through the actionToolbar direction; it is handed to
     * sharedViewModel.menuCallback while this fragment's view exists.
     */
    private val navigationCallback = object : BackPressListener {
        override fun onPause() {
            super.onPause()
            findNavController().navigate(SymptomFragmentDirections.actionToolbar())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentSymptomBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The binding routes clicks to this fragment, whose onClick dispatches on the
            // date-header views.
            click = this@SymptomFragment
            searchForm = this@SymptomFragment.viewModel.uiState
            // Changes to the range group's checked button go straight to the view model's
            // listener, not through the fragment.
            symptom.rangeGroup.setOnCheckedChangeListener(this@SymptomFragment.viewModel.checkedChangeListener)
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@SymptomFragment.viewModel.adapter
            }
        }.let {
            binding = it
            viewModel.run {
                selectedDate.observe(viewLifecycleOwner) { pickedDate ->
                    updateDateLabels()
                }
                symptomData.observe(viewLifecycleOwner) { symptomData ->
                    onSymptomFound(symptomData)
                }
                message.observe(viewLifecycleOwner) { message ->
                    showMessage(message)
                }
                uiState.dateString.observe(viewLifecycleOwner) { name ->
                    loadData(requireContext())
                }
                loading.observe(viewLifecycleOwner) {
                    if (it) loadingDialog.show()
                    else loadingDialog.dismiss()
                }
            }
            sharedViewModel.menuCallback = navigationCallback
            return binding.root
        }
    }

    override fun onDestroyView() {
        // Identity check, so a callback that another screen set after this one is not cleared.
        if (sharedViewModel.menuCallback === navigationCallback) {
            sharedViewModel.menuCallback = null
        }
        super.onDestroyView()
    }

    private fun onSymptomFound(data: SearchSymptomResponse.Data) {
        // A blank date marks the placeholder written below. Returning early keeps the observer
        // from navigating again when LiveData redelivers that value to a recreated view.
        if (data.date.isBlank()) return
        "symptom data=>$data"
        // The whole record is passed under the "Docter Data" bundle key, so the receiving fragment
        // has to read that exact key.
        findNavController().navigate(
            R.id.action_symptom_fragment_to_symptomContentFragment,
            bundleOf("Docter Data" to data)
        )
        // Replacing the found record with an all-blank one, after the navigation, makes the
        // blank-date guard above ignore it on any later delivery.
        viewModel.symptomData.setValue(
            SearchSymptomResponse.Data(
                "", "", "", "", "", "", "",
                SearchSymptomResponse.MedicinePackageInfo(),
                "", "", "", "", ""
            )
        )
    }

    private fun showMessage(message: String) {
        if (message.isBlank()) return
        SnackbarUtils.show(binding.root, message)
        // Reset to blank so a redelivered message does not show the same snackbar again.
        viewModel.message.value = ""
    }

    fun showDatePicker() {
        // Precondition: selectedDate must already hold a value, or !! throws a
        // NullPointerException.
        val date = viewModel.selectedDate.value!!
        val datePicker = date.buildDatePicker(true)
        datePicker.addOnPositiveButtonClickListener { selection ->
            viewModel.selectedDate.value = epochMillisToLocalDateTime(selection).toLocalDate()
        }
        // The fragment's own toString() serves as the dialog tag.
        datePicker.show(parentFragmentManager, toString())
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches the clicked view against the binding's three header views; any other view does
        // nothing here beyond BaseFragment's handling.
        when (view) {
            binding.symptom.startDateView -> viewModel.moveForward()
            binding.symptom.endDateView -> viewModel.moveBackward()
            binding.symptom.titleView -> showDatePicker()
        }
    }
}
