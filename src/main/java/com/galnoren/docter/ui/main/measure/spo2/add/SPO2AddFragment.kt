/*
 * Screen for adding an SpO2 reading: it inflates the binding, binds the view model's entity into
 * the layout and routes taps either to a time picker or to submission. Submitting first validates
 * and asks for confirmation, then saves in the lifecycle scope behind a loading dialog. On success
 * a popup stays for two seconds before the fragment triggers back navigation; on failure the error
 * goes to a snackbar.
 */
package com.galnoren.docter.ui.main.measure.spo2.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import unnamed.BaseFragment
import unnamed.Spo2Module
import unnamed.Coroutines
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.LoadingDialog
import unnamed.PopupManager
import unnamed.SPO2AddViewModel
import unnamed.SaveConfirmDialog
import unnamed.Spo2AddBinding
import unnamed.buildTimePicker
import unnamed.SnackbarUtils
import io.reactivex.rxjava3.core.Completable

class SPO2AddFragment : BaseFragment() {
    override val di by closestDI()

    private lateinit var binding: Spo2AddBinding

    private val factory: Spo2Module by instance()
    /**
     * Built lazily from the injected factory and scoped to this fragment, so the first access in
     * onCreateView creates it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(SPO2AddViewModel::class.java)
    }

    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.data_saving) }
    private val alertDialog by lazy { PopupManager(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = Spo2AddBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Makes layout click bindings call back into this fragment's onClick.
            setClick(this@SPO2AddFragment)
            setViewModel(this@SPO2AddFragment.viewModel.entity)
        }
        return binding.root
    }

    fun validateAndConfirm() {
        // Any exception from validate skips the confirm dialog and is shown in a snackbar instead.
        runCatching { viewModel.validate() }.onSuccess {
            SaveConfirmDialog(requireActivity(), viewModel.entity) { saveSPO2() }.show()
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    fun saveSPO2() {
        Coroutines.launchMain { loadingDialog.show() }
        lifecycleScope.launch {
            runCatching { viewModel.save() }.onSuccess {
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                    alertDialog.showPopup()

                    // Hide the popup and leave the screen two seconds after saving
                    Completable.timer(2L, TimeUnit.SECONDS).subscribe {
                        Coroutines.launchMain {
                            alertDialog.hidePopup()
                            // The timer fires two seconds later, when the fragment may already be
                            // detached; requireActivity would throw then, so the isAdded check
                            // guards it.
                            if (isAdded) requireActivity().onBackPressed()
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain { loadingDialog.dismiss() }
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    fun showTimePicker() {
        // The stored time must match HOUR_MINUTE_FORMAT or parse throws; the picker opens at this
        // current value.
        val time = LocalTime.parse(viewModel.entity.time.value, HOUR_MINUTE_FORMAT)
        val picker = time.buildTimePicker()
        picker.addOnPositiveButtonClickListener {
            // Writing back in the same format keeps the next parse valid.
            viewModel.entity.time.value =
                LocalTime.of(
                    picker.hour,
                    picker.minute
                ).format(HOUR_MINUTE_FORMAT)
        }
        picker.show(parentFragmentManager, toString())
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches by view identity; other views get only the base class handling.
        when (view) {
            binding.secondLabel -> showTimePicker()
            binding.submitButton -> validateAndConfirm()
        }
    }
}
