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
import unnamed.DateFormatUtils
import unnamed.FragmentSymptomBinding
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.SymptomFragmentDirections
import unnamed.SymptomViewModel
import unnamed.ToolbarListener

class SymptomFragment : BaseFragment() {

    private val applicationContext by lazy { requireContext().applicationContext }

    override val di by closestDI()

    private val factory: SymptomViewModelFactory3 by instance()

    private lateinit var binding: FragmentSymptomBinding

    private val viewModel by lazy { ViewModelProvider(this, factory).get(SymptomViewModel::class.java) }

    private val sharedViewModel: MainViewModel by activityViewModels()

    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }

    private val navigationCallback = object : ToolbarListener {
        override fun onToolbarAction() {
            super.onToolbarAction()
            findNavController().navigate(SymptomFragmentDirections.actionToolbar())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentSymptomBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Binds layout click handlers to onClick below.
            click = this@SymptomFragment
            searchForm = this@SymptomFragment.viewModel.searchForm
            symptom.tabLayout.setOnCheckedChangeListener(this@SymptomFragment.viewModel.onCheckedChangeListener)
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@SymptomFragment.viewModel.adapter
            }
        }.let {
            binding = it
            viewModel.run {
                // Any date change reloads the list. The picked date itself is not read here.
                date.observe(viewLifecycleOwner) { pickedDate ->
                    refresh()
                }
                searchResult.observe(viewLifecycleOwner) { symptomData ->
                    onSymptomFound(symptomData)
                }
                message.observe(viewLifecycleOwner) { message ->
                    showMessage(message)
                }
                // Each keyword change searches again, using the view model's form rather than the
                // emitted name.
                searchForm.keyword.observe(viewLifecycleOwner) { name ->
                    searchSymptoms(requireContext())
                }
                loading.observe(viewLifecycleOwner) {
                    if (it) loadingDialog.showLoading()
                    else loadingDialog.hideLoading()
                }
            }
            // Registers on the activity-scoped view model so the shared toolbar action navigates
            // from this screen.
            sharedViewModel.setToolbarListener(navigationCallback)
            return binding.root
        }
    }

    private fun onSymptomFound(data: SearchSymptomResponse.Data) {
        // A blank date means there is no result, so nothing is navigated.
        if (data.date.isBlank()) return
        "symptom data=>$data"
        findNavController().navigate(
            R.id.action_symptom_fragment_to_symptomContentFragment,
            bundleOf("Docter Data" to data)
        )
        // Every field is blank, including date. This Data therefore fails the blank-date check
        // above, so an observer that fires again on return does not navigate a second time.
        viewModel.searchResult.n(
            SearchSymptomResponse.Data(
                "", "", "", "", "", "", "",
                SearchSymptomResponse.MedicinePackageInfo(),
                "", "", "", "", ""
            )
        )
    }

    private fun showMessage(message: String) {
        if (message.isBlank()) return
        SnackbarUtils.snackbar(binding.root, message)
        // An empty string is skipped by the blank check, so it never shows as a snackbar.
        viewModel.message.n("")
    }

    fun showDatePicker() {
        // Throws if date has no value yet. It must be set before the date button is tapped.
        val date = viewModel.date.value!!
        val datePicker = DateFormatUtils.createDatePicker(date, true)
        datePicker.addOnPositiveButtonClickListener { selection ->
            viewModel.date.n(DateFormatUtils.toDateTime(selection).toLocalDate())
        }
        // The fragment's toString() serves as the dialog tag.
        datePicker.show(N(), toString())
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.symptom.search -> viewModel.onSearchClick()
            binding.symptom.reset -> viewModel.onResetClick()
            binding.symptom.date -> showDatePicker()
        }
    }
}
