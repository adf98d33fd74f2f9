/*
 * Lets the user pick a time and submit a water record, then shows progress and leaves the screen.
 * onClick sends taps on the time field to showTimePicker and taps on the button to submitWater.
 * submitWater runs the view model's save step and only calls uploadWater if that step does not
 * throw. A successful upload shows a popup and starts a two-second timer, kept in closeTimer so
 * onDestroy can hide the popup and cancel the delayed close.
 */
package com.galnoren.docter.ui.main.record.water.add

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.AbstractWaterAddBinding
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.buildTimePicker
import unnamed.SnackbarUtils
import unnamed.WaterAddViewModel
import unnamed.WaterQueries
import unnamed.PopupManager
import unnamed.LoadingDialog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

class WaterAddFragment : BaseFragment() {
	override val di: DI by closestDI()

	private val factory: WaterQueries by instance()

	private lateinit var binding: AbstractWaterAddBinding

	private val viewModel by lazy {
		ViewModelProvider(
			this,
			factory
		).get(WaterAddViewModel::class.java)
	}

	private val savingDialog by lazy { LoadingDialog(requireActivity(), R.string.data_saving) }
	private val loadingDialog by lazy { PopupManager(requireActivity()) }

	private var closeTimer: Disposable? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = AbstractWaterAddBinding
			.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.setClick(this)
		binding.setViewModel(viewModel.waterRequest)
		// The arguments must hold an Int under this key: requireArguments throws without a bundle,
		// and the cast fails on a missing or non-Int value. The number goes into the request's
		// type field.
		val date = requireArguments().get("Docter Data") as Int
		viewModel.waterRequest.type.value = date

		this.binding = binding
		return binding.root
	}

	@SuppressLint("CheckResult")
	fun submitWater() {
		runCatching { viewModel.save() }
			.onSuccess { uploadWater() }
			.onFailure {
				it.printStackTrace()
				SnackbarUtils.showError(binding.root, it)
			}
	}

	fun showTimePicker() {
		// The time value must match HOUR_MINUTE_FORMAT, or parsing throws before the picker opens.
		val time = LocalTime
			.parse(viewModel.waterRequest.time.value, HOUR_MINUTE_FORMAT)
		val picker = time.buildTimePicker()
		// The chosen time is formatted back with HOUR_MINUTE_FORMAT, so the next showTimePicker
		// call can parse it again.
		picker.addOnPositiveButtonClickListener {
			viewModel
				.waterRequest.time
				.value = (
					LocalTime.of(picker.hour, picker.minute)
						.format(HOUR_MINUTE_FORMAT)
				)
		}
		picker.show(parentFragmentManager, toString())
	}

	@SuppressLint("CheckResult")
	private fun uploadWater() {
		// The saving dialog is dismissed on both the success and the failure path.
		Coroutines.launchMain {
			savingDialog.show()
		}
		lifecycleScope.launch {
			runCatching { viewModel.uploadWater() }
				.onSuccess {
					Coroutines.launchMain {
						savingDialog.dismiss()
						loadingDialog.showPopup()
						// Close the screen two seconds after a successful upload
						closeTimer = Completable.timer(2, TimeUnit.SECONDS)
							.subscribe {
								Coroutines.launchMain {
									loadingDialog.hidePopup()
									requireActivity().onBackPressed()
								}
							}
					}
				}
				.onFailure {
					it.printStackTrace()
					Coroutines.launchMain {
						savingDialog.dismiss()
					}
					SnackbarUtils.showError(binding.root, it)
				}
		}
	}

	override fun onDestroy() {
		// A timer that is still pending will not run its callback once disposed, so the popup is
		// hidden here.
		if (closeTimer?.isDisposed == false) loadingDialog.hidePopup()
		closeTimer?.dispose()
		super.onDestroy()
	}

	override fun onClick(v: View) {
		super.onClick(v)
		when (v) {
			binding.nameView -> showTimePicker()
			binding.button -> submitWater()
		}
	}

}
