/*
 * Screen for entering a blood pressure reading with its date and time, bound to a form object held
 * by the view model. Clicks arrive in onClick through the binding. They either open date or time
 * pickers that write back into that form, or start saving. Saving validates, asks for confirmation
 * in a dialog, then saves in a coroutine while a progress dialog shows. On success a popup appears
 * and an RxJava timer leaves the screen two seconds later; onDestroyView cancels that timer if the
 * view goes first.
 */
package com.galnoren.docter.ui.main.measure.bloodPressure.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.google.android.material.timepicker.MaterialTimePicker
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BloodPressureAddViewModel
import unnamed.BloodPressureViewModelFactory
import unnamed.Coroutines
import unnamed.FragmentBloodPressureAddBinding
import unnamed.LoadingDialog
import unnamed.PopupManager
import unnamed.SnackbarUtils
import unnamed.BloodPressureConfirmDialog
import unnamed.buildDatePicker
import unnamed.buildTimePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.DATE_SHOW_FORMAT
import unnamed.HOUR_MINUTE_FORMAT

class BloodPressureAddFragment : BaseFragment() {

	override val di by closestDI()

	private lateinit var binding: FragmentBloodPressureAddBinding

	private val factory: BloodPressureViewModelFactory by instance()

	/**
	 * Created on first access in onCreateView, once the fragment is attached and the injected
	 * factory can be used.
	 */
	private val viewModel by lazy {
		ViewModelProvider(this, factory).get(BloodPressureAddViewModel::class.java)
	}
	private val progressDialog by lazy { LoadingDialog(requireActivity(), R.string.data_saving) }

	private val alertDialog by lazy { PopupManager(requireActivity()) }

	/**
	 * Holds the pending navigate-back timer so onDestroyView can cancel it and the screen is not
	 * left after its view is gone.
	 */
	private var backTimer: Disposable? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?

	): View? {
		binding = FragmentBloodPressureAddBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.click = this
		binding.input = viewModel.getBloodPressure()
		return binding.root
	}

	fun saveBloodPressureClick() {
		// validateBloodPressure reports bad input by throwing; the error goes to a snackbar and no
		// confirmation dialog opens.
		runCatching {
			viewModel.validateBloodPressure()
		}.onSuccess {
			BloodPressureConfirmDialog(requireActivity(), viewModel.getBloodPressure()) {
				saveBloodPressure()
			}.show()
		}.onFailure {
			it.printStackTrace()
			SnackbarUtils.showError(binding.root, it)
		}
	}

	fun saveBloodPressure() {
		Coroutines.launchMain { progressDialog.show() }
		lifecycleScope.launch {
			runCatching {
				viewModel.saveBloodPressure()
			}.onSuccess {
				Coroutines.launchMain {
					progressDialog.hide()
					alertDialog.showPopup()
					// Disposing any earlier timer stops a second successful save from scheduling
					// two back navigations.
					backTimer?.dispose()
					backTimer = Observable.timer(2, TimeUnit.SECONDS).subscribe { navigateBackAfterDelay(it) }
				}
			}.onFailure {
				it.printStackTrace()
				Coroutines.launchMain { progressDialog.hide() }
				SnackbarUtils.showError(binding.root, it)
			}
		}
	}

	override fun onDestroyView() {
		// The timer completes, and so becomes disposed, once it fires; if it is still live the
		// popup is still showing and is hidden here.
		if (backTimer?.isDisposed == false) alertDialog.hidePopup()
		backTimer?.dispose()
		backTimer = null
		super.onDestroyView()
	}

	private fun navigateBackAfterDelay(aLong: Long) {
		Coroutines.launchMain {
			alertDialog.hidePopup()
			requireActivity().onBackPressed()
		}
	}

	fun showDatePicker() {
		// The form holds the date as display text, so it is parsed back with the same format it
		// was written in.
		val current = LocalDate.parse(viewModel.getBloodPressure().date.value, DATE_SHOW_FORMAT)
		val picker = current.buildDatePicker(true)
		picker.addOnPositiveButtonClickListener(::onDateSelected)
		picker.show(parentFragmentManager, toString())
	}

	fun showTimePicker() {
		val current = LocalTime.parse(viewModel.getBloodPressure().time.value, HOUR_MINUTE_FORMAT)
		val picker = current.buildTimePicker()
		picker.addOnPositiveButtonClickListener { onTimeSelected(picker) }
		picker.show(parentFragmentManager, toString())
	}

	override fun onClick(view: View) {
		super.onClick(view)
		when (view) {
			binding.dateText -> showDatePicker()
			binding.timeText -> showTimePicker()
			binding.saveButton -> saveBloodPressureClick()
		}
	}

	private fun onDateSelected(it: Long) {
		// The picker returns epoch milliseconds; they are stored in display format so
		// showDatePicker can parse them again.
		viewModel.getBloodPressure().date.value =
			epochMillisToLocalDateTime(it).format(DATE_SHOW_FORMAT)
	}

	private fun onTimeSelected(picker: MaterialTimePicker) {
		viewModel.getBloodPressure().time.value = LocalTime.of(picker.hour, picker.minute)
			.format(HOUR_MINUTE_FORMAT)
	}
}
