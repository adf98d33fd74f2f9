/*
 * Lists diet records for a selected date and period and opens a chosen record on a detail screen.
 * onCreateView binds the layout to the injected view model's filterState, adapter and period
 * listener. It then observes the view model: a new date updates the label, each label change
 * reloads the list, a selected record with an id navigates, and the loading flag shows or hides a
 * dialog. Errors and selections are reset to blank values after they are handled, so nothing is
 * acted on twice. The activity-wide MainViewModel gets a back-press listener that navigates back
 * through the graph.
 */
package com.galnoren.docter.ui.main.record.diet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.DietBinding
import unnamed.DietFragmentDirections
import unnamed.DietViewModel
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.SnackbarUtils

class DietFragment : BaseFragment() {

    override val di by closestDI()

    /**
     * Obtained directly from the DI container, not through a ViewModelProvider.
     */
    private val viewModel by instance<DietViewModel>()

    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Built on first use, by which point the fragment is attached and requireActivity succeeds.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.loading)
    }

    /**
     * Given to the shared view model in onCreateView; its onPause runs the base behaviour and then
     * follows the back action in the navigation graph.
     */
    private val listener = object : BackPressListener {

        override fun onPause() {
            super.onPause()
            findNavController().navigate(DietFragmentDirections.actionBack())
        }
    }

    private lateinit var binding: DietBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DietBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setClick(this@DietFragment)
            it.setViewModel(viewModel.filterState)
            it.dateBar.rangeGroup.setOnCheckedChangeListener(viewModel.checkedChangeListener)
            val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.recycler.apply {
                layoutManager = manager
                setHasFixedSize(true)
                adapter = viewModel.dietAdapter
            }
            binding = it
        }.root.also {
            viewModel.run {
                selectedDate.observe(viewLifecycleOwner) { updateDateLabel() }
                // Every selection reaches onSearchResult, which ignores records with a blank id.
                selectedData.observe(viewLifecycleOwner) { onSearchResult(it) }
                errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
                // This also runs on observe with the current label, so the first list loads
                // here, and again whenever the period or date changes the label.
                filterState.dateLabel.observe(viewLifecycleOwner) { loadDiets(requireContext()) }
                loading.observe(viewLifecycleOwner) {
                    // true shows the dialog and false dismisses it; the first emission of either
                    // value builds the dialog.
                    if (it) loadingDialog.show() else loadingDialog.dismiss()
                }
            }
            sharedViewModel.menuCallback = listener
        }

    // Opens the selected entry, then resets the selection
    private fun onSearchResult(data: SearchDietResponse.Data) {
        // A blank id means nothing is selected. The blank record written back below produces that
        // value, so that write does not navigate again.
        if (data.id.isBlank()) return
        val bundle = bundleOf("Docter Data" to data)
        findNavController().navigate(R.id.action_diet_fragment_to_dietContentFragment, bundle)
        viewModel.apply {
            // Without this reset, an observer registered again on returning to this screen would
            // receive the old record and navigate a second time.
            selectedData.value = SearchDietResponse.Data("", "", "", "", "", "", "")
        }

    }

    private fun showDatePicker() {
        // selectedDate must be non-null here or the !! throws; the chosen epoch millis become a
        // LocalDate, and that change runs updateDateLabel.
        val datePicker = viewModel.selectedDate.value!!.buildDatePicker(true)
        datePicker.addOnPositiveButtonClickListener {
            viewModel.selectedDate.value = epochMillisToLocalDateTime(it).toLocalDate()
        }
        datePicker.show(parentFragmentManager, toString())
    }

    // Shows a non-blank message once, then clears it
    private fun showMessage(msg: String) {
        if (msg.isBlank()) return
        SnackbarUtils.show(binding.root, msg)
        // Clearing to blank stops a re-observing view from showing the same error again.
        viewModel.errorMessage.value = ""
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // The start date view moves forward, the end date view moves back and the title opens
            // the picker; other views get only the base handling.
            binding.dateBar.startDateView -> viewModel.moveNext()
            binding.dateBar.endDateView -> viewModel.movePrevious()
            binding.dateBar.titleView -> showDatePicker()
        }
    }
}
