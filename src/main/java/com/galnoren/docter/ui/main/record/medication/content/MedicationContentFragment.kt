/*
 * Shows the content of a selected medication package and lets the user change its take frequency
 * and reminder times, then sends the change. When the activity-wide MainViewModel emits
 * pendingRefresh, the value is stored in this fragment's view model and the package list loads.
 * The picker and the reminder dialog only write into view-model LiveData. Observers on
 * frequencyIndex and isRemindTimeEditing then either submit at once or ask for confirmation first.
 * Submitting runs sendUpdate in lifecycleScope behind a loading dialog, and on success it leaves
 * the screen after a two-second popup.
 */
package com.galnoren.docter.ui.main.record.medication.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.DrugInfoDialog
import unnamed.FragmentMedicationContentBinding
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MedicationContentViewModel
import unnamed.MedicationService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import unnamed.MedicationContentItem
import unnamed.PopupManager
import unnamed.MessageDialog
import unnamed.RecyclerDivider
import unnamed.ReminderTimeDialog
import androidx.core.content.ContextCompat
import unnamed.showError
import unnamed.snackbar
import unnamed.toast

class MedicationContentFragment : BaseFragment() {

    override val di by closestDI()
    /**
     * Resolved from the closest DI container and passed to ViewModelProvider as the factory for
     * MedicationContentViewModel.
     */
    private val factory by instance<MedicationService>()

    private lateinit var binding: FragmentMedicationContentBinding
    private val appContext by lazy { requireContext().applicationContext }
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(MedicationContentViewModel::class.java)
    }
    /**
     * Scoped to the activity, so pendingRefresh and medicationRemindFlag are shared with the other
     * screens of the same activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * The custom layout buttons drive the picker by hand: cancel only dismisses, while submit
     * calls returnData, which fires the select callback with the current option1 and so writes the
     * chosen index into frequencyIndex.
     */
    private val frequencySlotPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { option1, _, _, _ ->
            viewModel.frequencyIndex.value = option1
        }.setLayoutRes(R.layout.layout_picker_view_options) {
            it.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                if (frequencySlotPickerView.isShowing) frequencySlotPickerView.dismiss()
            }
            it.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                if (frequencySlotPickerView.isShowing) {
                    frequencySlotPickerView.returnData()
                    frequencySlotPickerView.dismiss()
                }
            }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build<String>()
    }
    private val reminderTimeDialog by lazy { ReminderTimeDialog(requireContext(), parentFragmentManager) }
    /**
     * reminderTime is set synchronously before the editing flag is posted, so the
     * isRemindTimeEditing observer already sees the new text.
     */
    private val reminderListener = ReminderTimeDialog.ReminderListener { content: String ->
        viewModel.reminderTime.value = content
        viewModel.isRemindTimeEditing.postValue(true)
    }

    /**
     * Pending two-second timer that leaves the screen after a successful update; it is null or
     * disposed when nothing is pending.
     */
    private var backTimer: Disposable? = null
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val popupManager by lazy { PopupManager(requireActivity()) }
    /**
     * Resetting frequencyIndex to -1 on every non-submit path matters because the observer reopens
     * this dialog for any index of 0 or more.
     */
    private val editFrequencyDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(appContext.getString(R.string.edit) + appContext.getString(R.string.frequency))
            .setMessage(appContext.getString(R.string.edit_take_frequency_message))
            .setPositiveButton(R.string.confirm) {
                // Submits only with a chosen index and hasSelectedTime() false; any other
                // combination takes the cancel path.
                if (viewModel.frequencyIndex.value!! >= 0 && !viewModel.hasSelectedTime()) {
                    submitChanges()
                } else {
                    viewModel.frequencyIndex.postValue(-1)
                    appContext.toast(R.string.cancel_edit)
                }
            }
            .setNegativeButton(R.string.cancel) {
                appContext.toast(R.string.cancel_edit)
                viewModel.frequencyIndex.postValue(-1)
            }
    }
    private val editRemindTimeDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(appContext.getString(R.string.edit) + appContext.getString(R.string.remind_time))
            .setMessage(appContext.getString(R.string.edit_remind_time_message))
            .setPositiveButton(R.string.confirm) { submitChanges() }
            .setNegativeButton(R.string.cancel) {
                // Posting false stops the observer from treating the edit as still pending.
                viewModel.isRemindTimeEditing.postValue(false)
                appContext.toast(R.string.cancel_edit)
            }
    }
    /**
     * Needs selectedPackage to be non-null, which holds because the listener is only registered
     * after pendingRefresh has set it.
     */
    private val packageContentListener =
        MedicationContentItem.OnPackageClickListener { content: SearchMedicationResponse.Data.PackageContent ->
            viewModel.updateSelection(viewModel.selectedPackage.value!!.type_name, content)
            DrugInfoDialog(requireActivity(), viewModel.drugInfo).show()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner lets LiveData bound in the layout refresh, and click routes layout clicks
        // into onClick.
        binding = FragmentMedicationContentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@MedicationContentFragment
            viewModel = this@MedicationContentFragment.viewModel.getViewState()
            recyclerReminderTime.apply {
                // Reminder times are laid out in three columns, filled row by row.
                layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@MedicationContentFragment.viewModel.gridAdapter
            }
            recycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                addItemDecoration(RecyclerDivider(requireContext(), RecyclerDivider.Style.PRIMARY))
                adapter = this@MedicationContentFragment.viewModel.listAdapter
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.line_white_3)!!)
                    }
                )
            }
        }
        // The value must be a SearchMedicationResponse.Data, or the cast throws. selectedPackage
        // is assigned first, so the calls after it and the package listener work on the new
        // package.
        mainViewModel.pendingRefresh.observe(viewLifecycleOwner) { data: Any? ->
            viewModel.selectedPackage.value = data as SearchMedicationResponse.Data
            viewModel.setupDrugInfo(requireContext())
            viewModel.loadPackages()
            viewModel.setPackageListener(packageContentListener)
        }
        // For example, choosing option 2 opens the confirm dialog, and its cancel posts -1, which
        // this check ignores.
        viewModel.frequencyIndex.observe(viewLifecycleOwner) {
            if (it >= 0) {
                editFrequencyDialog.show()
            }
        }
        viewModel.isRemindTimeEditing.observe(viewLifecycleOwner) { result ->
            if (result) {
                // A non-empty reminder time is sent without asking. An empty one asks for
                // confirmation first.
                if (viewModel.reminderTime.value!!.isNotEmpty()) submitChanges()
                else editRemindTimeDialog.show()
            }
        }
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches by view identity against the bound buttons, and any other view is left to the
        // base class.
        when (view) {
            binding.frequencyButton -> showFrequencyPicker()
            binding.reminderTimeButton -> showReminderDialog()
        }
    }

    private fun showReminderDialog() {
        reminderTimeDialog.setClickListener(reminderListener)
        reminderTimeDialog.show()
    }

    private fun showFrequencyPicker() {
        // The options are reloaded each time, so the picker reflects the view model's current
        // frequencyOptions.
        frequencySlotPickerView.setPicker(viewModel.frequencyOptions.toList())
        frequencySlotPickerView.show()
    }

    private fun submitChanges() {
        updateMedicinePackage()
    }

    override fun onDestroyView() {
        // A timer that is not yet disposed means the success popup is still up, so it is hidden.
        // Disposing the timer then keeps its callback from calling requireActivity after the view
        // is gone.
        if (backTimer?.isDisposed == false) popupManager.hidePopup()
        backTimer?.dispose()
        backTimer = null
        super.onDestroyView()
    }

    private fun updateMedicinePackage() {
        Coroutines.launchMain { loadingDialog.show() }
        // Running in lifecycleScope ties the request to the fragment's lifecycle.
        lifecycleScope.launch {
            // Any exception thrown by sendUpdate is routed to onFailure instead of escaping the
            // coroutine.
            runCatching {
                viewModel.sendUpdate()
            }.onSuccess { response ->
                viewModel.isRemindTimeEditing.postValue(false)
                // Only success == 1 counts as saved. Any other value keeps the user on the screen
                // and shows the server message in a snackbar.
                if (response.success == 1) {
                    Coroutines.launchMain {
                        loadingDialog.dismiss()
                        popupManager.showPopup()
                        // Setting this flag shares the successful change through the activity-wide
                        // view model.
                        mainViewModel.medicationRemindFlag.value = true
                        // Leave the screen once the success popup has been shown for two seconds
                        backTimer = Observable.timer(2, TimeUnit.SECONDS).subscribe {
                            Coroutines.launchMain {
                                popupManager.hidePopup()
                                // Back navigation runs only if the timer was not disposed in
                                // onDestroyView first.
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                } else {
                    Coroutines.launchMain { loadingDialog.dismiss() }
                    binding.root.snackbar(response.message.ch)
                }
            }.onFailure { e ->
                Coroutines.launchMain { loadingDialog.dismiss() }
                // On failure the loading dialog is closed and the flag is cleared, so a later edit
                // can trigger the observer again.
                viewModel.isRemindTimeEditing.postValue(false)
                binding.root.showError(e)
            }
        }
    }
}
