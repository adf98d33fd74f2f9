/*
 * Shows the drugs of a medicine package being edited and lets the user add one through a separate
 * screen, remove items, save, or leave with confirmation. An entity left in the activity-scoped
 * MainViewModel's pendingRefresh is turned into a MedicinePackageContent and put into
 * selectedDrug, whose observer hands it to addDrug. hasDrugs drives the confirm button, and
 * drugText drives snackbars. Saving runs in a coroutine and then leaves the screen after a timer.
 * A back press asks first, and only a positive answer reaches the default back handling.
 */
package com.galnoren.docter.ui.main.record.medication.add.drug

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.util.concurrent.TimeUnit
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.MessageDialog
import unnamed.DrugEntity
import unnamed.DrugItemViewHolder
import unnamed.DrugViewModel
import unnamed.FragmentDrugBinding
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MedicationRepositoryProvider
import unnamed.MedicinePackageContent
import unnamed.PopupManager
import unnamed.SnackbarUtils
import unnamed.unitSymbol
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DrugFragment : BaseFragment() {
    override val di by closestDI()

    private val factory: MedicationRepositoryProvider by instance()
    private lateinit var binding: FragmentDrugBinding
    /**
     * Built with the injected factory and scoped to this fragment, while drugViewModel is scoped
     * to the activity, so pendingRefresh outlives the trip to the add screen and back.
     */
    private val viewModel: DrugViewModel by lazy { ViewModelProvider(this, factory)[DrugViewModel::class.java] }
    private val drugViewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val progressDialog by lazy { PopupManager(requireActivity()) }
    /**
     * Holds the pending delayed-exit subscription so it can be replaced or disposed when the view
     * goes away.
     */
    private var exitTimer: Disposable? = null

    // Back press asks for confirmation first and only leaves once the user confirmed.
    private val activityCallbacks = object : BackPressListener {
        override fun handleBackPress(activity: Activity) {
            exitDialog.show()
            // Old observers are removed so repeated back presses do not stack handlers. The value
            // is reset to false before observing, because LiveData replays the current value to a
            // new observer and a stale true would leave at once. Only a later true posted by the
            // exit button refreshes and leaves. The false posted by cancel is ignored.
            viewModel.isLoading.removeObservers(viewLifecycleOwner)
            viewModel.isLoading.value = false
            viewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.refresh()
                    super.handleBackPress(activity)
                }
            }
        }
    }

    private val exitDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(R.string.choose_add_drug_items_title)
            .setMessage(R.string.exit_add_drug_message)
            .setPositiveButton(R.string.exit) { viewModel.isLoading.postValue(true) }
            .setNegativeButton(R.string.cancel) { viewModel.isLoading.postValue(false) }
    }

    private val drugItemListener = object : DrugItemViewHolder.ClickListener {
        override fun onFirstButtonClick() {
            // Posts null so that, on return, onCreateView only picks up an entity set by the add
            // screen.
            drugViewModel.pendingRefresh.postValue(null)
            findNavController()
                    .navigate(R.id.action_drugFragment_to_drugAddFragment)
        }

        override fun onSecondButtonClick(itemId: Int) = chooseOption(itemId)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrugBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setClick(this)
            it.recyclerView.also { view ->
                view.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                view.setHasFixedSize(true)
                // The adapter belongs to the view model, so its items survive this view being
                // destroyed while the fragment sits on the back stack.
                view.adapter = viewModel.drugList
            }
        }
        drugViewModel.also {
            // Cleared first so that, when there is no pending entity or it is not a DrugEntity,
            // the observer below gets null instead of the previous drug again.
            viewModel.selectedDrug.value = null
            if (it.pendingRefresh.value != null) {
                // A value that is not a DrugEntity throws on the cast, and the exception is
                // swallowed, leaving selectedDrug null.
                try {
                    (it.pendingRefresh.value!!).let { entity ->
                        val drugEntity = entity as DrugEntity
                        viewModel.selectedDrug.value = (
                            MedicinePackageContent(
                                drugEntity.id,
                                drugEntity.name,
                                drugEntity.amount,
                                unitSymbol(drugEntity.unit)
                            )
                        )
                    }
                } catch (e: Exception) {}
            }
            it.menuCallback = activityCallbacks
        }
        // LiveData delivers the value set above once this view is started, so each view creation
        // makes one addDrug call.
        viewModel.selectedDrug.observe(viewLifecycleOwner) {
            viewModel.addDrug(it, drugItemListener)
        }
        viewModel.hasDrugs.observe(viewLifecycleOwner) { flag ->
            binding.confirmButton.also {
                it.isEnabled = flag
                // Enabled uses colorPrimary and disabled uses textColorLight.
                it.setBackgroundColor(ContextCompat.getColor(it.context, if (flag) {
                    R.color.colorPrimary
                } else {
                    R.color.textColorLight
                }))
            }
        }
        viewModel.drugText.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        return binding.root
    }

    private fun showMessage(message: String) {
        if (message.isBlank()) return
        SnackbarUtils.show(binding.root, message)
        // Resetting to an empty string stops the same snackbar from showing again when the
        // observer is registered on a recreated view. The resulting blank update returns early
        // above.
        viewModel.drugText.value = ""
    }

    private fun updateMedicinePackage() {
        Coroutines.launchMain { loadingDialog.show() }
        lifecycleScope.launch {
            runCatching {
                viewModel.updateMedicinePackageContent()
            }.onSuccess {
                // Only success == 1 counts. Any other value just closes the loading dialog.
                if (it.success == 1) {
                    Coroutines.launchMain {
                        loadingDialog.dismiss()
                        progressDialog.showPopup()
                        // Leaves the screen two seconds after a successful update.
                        exitTimer?.dispose()
                        exitTimer = Observable.timer(2, TimeUnit.SECONDS)
                            .subscribe {
                                // Observable.timer emits on an RxJava background scheduler, so UI
                                // work goes back to the main thread. The isAdded check skips
                                // navigation once the fragment is detached.
                                Coroutines.launchMain {
                                    viewModel.refresh()
                                    progressDialog.hidePopup()
                                    if (isAdded) findNavController().popBackStack()
                                }
                            }
                    }
                } else {
                    Coroutines.launchMain { loadingDialog.dismiss() }
                }
            }.onFailure {
                Coroutines.launchMain { loadingDialog.dismiss() }
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.confirmButton) updateMedicinePackage()
    }

    private fun chooseOption(itemId: Int): Unit =
            viewModel.removeDrugAt(itemId, drugItemListener)

    override fun onDestroyView() {
        // A timer that has not fired yet would leave the popup showing, so it is hidden here. The
        // timer is then disposed so its callback never runs without a view.
        if (exitTimer?.isDisposed == false) progressDialog.hidePopup()
        exitTimer?.dispose()
        exitTimer = null
        super.onDestroyView()
    }

}
