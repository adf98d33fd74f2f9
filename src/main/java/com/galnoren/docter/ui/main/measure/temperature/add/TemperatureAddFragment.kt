/*
 * Screen for adding a temperature record, bound to the view model's entity. Tapping the time label
 * opens a time picker that writes the chosen time back into the entity. Submit validates, asks for
 * confirmation, then saves in lifecycleScope behind a loading dialog. On success a popup is shown
 * and a two-second Rx timer leaves the screen; on failure the error appears in a snackbar.
 * onDestroyView disposes a pending timer so it cannot act on a destroyed view.
 */
package com.galnoren.docter.ui.main.measure.temperature.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseBinding
import unnamed.BaseFragment
import unnamed.TemperatureFactory
import unnamed.Coroutines
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.LoadingDialog
import unnamed.SnackbarUtils
import unnamed.PopupManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.TemperatureAddViewModel
import unnamed.TemperatureConfirmDialog
import unnamed.buildTimePicker

class TemperatureAddFragment : BaseFragment() {

    override val di: DI by closestDI()

    private val factory: TemperatureFactory by instance()

    private lateinit var binding: BaseBinding

    /**
     * Lazy, so the DI-provided factory is first resolved when onCreateView binds the entity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(TemperatureAddViewModel::class.java)
    }

    private val savingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.data_saving)
    }

    private val alertDialog by lazy {
        PopupManager(requireActivity())
    }

    private var finishTimer: Disposable? = null

    /**
     * validate() reports invalid input by throwing: the failure branch shows it in a snackbar and
     * no dialog opens. saveTemperature only runs from the dialog's confirm callback.
     */
    private fun confirmSave() = runCatching {
        viewModel.validate()
    }.onSuccess {
        TemperatureConfirmDialog(
            requireActivity(),
            viewModel.entity
        ) {
            saveTemperature()
        }.showPopup()
    }.onFailure {
        it.printStackTrace()
        SnackbarUtils.showError(binding.root, it)
    }

    private fun saveTemperature() {
        // The loading dialog is shown before the save coroutine starts, and each branch below
        // dismisses it.
        Coroutines.launchMain {
            savingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                viewModel.save()
            }.onSuccess {
                Coroutines.launchMain {
                    savingDialog.dismiss()

                    alertDialog.showPopup()

                    // Leave the screen two seconds after the success dialog appears
                    finishTimer = Observable.timer(2L, TimeUnit.SECONDS).subscribe {
                        finishAfterDelay()
                    }
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    savingDialog.dismiss()
                }
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private fun showTimePicker() {
        // The picker opens at the time already in the entity, so that text must match
        // HOUR_MINUTE_FORMAT.
        val time = LocalTime.parse(viewModel.entity.time.value, HOUR_MINUTE_FORMAT)
        val picker = time.buildTimePicker()
        picker.addOnPositiveButtonClickListener {
            onTimePicked(picker, it)
        }
        // toString() of the fragment serves as the dialog tag.
        picker.show(parentFragmentManager, toString())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        with (binding) {
            when (v) {
                secondLabel -> showTimePicker()

                submitButton -> confirmSave()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setClick(this)
            it.setViewModel(viewModel.entity)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // If the timer is still pending, the success popup is still up, so it is hidden here. A
        // null timer compares unequal to false and skips this.
        if (finishTimer?.isDisposed == false) alertDialog.hidePopup()
        finishTimer?.dispose()
        finishTimer = null
        super.onDestroyView()
    }

    private fun finishAfterDelay() {
        // The Rx timer fires off the main thread, so UI work is moved back to it.
        Coroutines.launchMain {
            alertDialog.hidePopup()
            requireActivity().onBackPressed()
        }
    }

    /**
     * picker.hour is on a 24-hour scale, so 14 and 5 give LocalTime 14:05, formatted into the
     * entity's time.
     */
    private fun onTimePicked(picker: MaterialTimePicker, it: View?) {
        viewModel.entity.time.value = LocalTime.of(
            picker.hour,
            picker.minute
        ).format(HOUR_MINUTE_FORMAT)
    }

}
