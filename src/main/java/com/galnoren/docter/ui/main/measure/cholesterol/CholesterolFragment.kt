/*
 * Shows cholesterol measurements for a selectable date range. The state, list adapter and range
 * listener are all owned by a view model built through the injected factory. The layout binds
 * directly to that view model's ui state and adapter. Observers turn date changes into state
 * updates, date-text changes into loads, and non-blank error messages into snackbars. Date-bar
 * taps step the period or open a date picker, and the picked date is written back to the selected
 * date, which restarts the same observer chain. A listener registered on the activity-shared view
 * model opens or installs an external health app.
 */
package com.galnoren.docter.ui.main.measure.cholesterol

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.FragmentCholesterolBinding
import unnamed.CholesterolViewModel
import unnamed.CholesterolViewModelFactory
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime

class CholesterolFragment : BaseFragment() {

    override val di: DI by closestDI()

    private lateinit var binding: FragmentCholesterolBinding
    private val appContext by lazy { requireContext().applicationContext }
    private val factory: CholesterolViewModelFactory by instance()
    /**
     * Created lazily on first access in onCreateView, and scoped to this fragment rather than the
     * activity.
     */
    private val cholesterolViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(CholesterolViewModel::class.java)
    }
    private val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Stored in the shared view model as its menu callback, so whichever caller invokes its
     * onPause triggers openHealthApp.
     */
    private val lifecycleCallbacks = object : BackPressListener {
        override fun onPause() { openHealthApp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCholesterolBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
            .apply { click = this@CholesterolFragment }
            .apply { uiState = cholesterolViewModel.uiState }
            .apply { dateBar.rangeGroup.setOnCheckedChangeListener(cholesterolViewModel.changeListener) }
            .apply {
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    setHasFixedSize(true)
                    adapter = cholesterolViewModel.adapter
                }
            }

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment itself survives.
        cholesterolViewModel.run {
            selectedDate.observe(viewLifecycleOwner) { updateState() }
            errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
            uiState.dateText.observe(viewLifecycleOwner) { load() }
        }

        sharedViewModel.menuCallback = lifecycleCallbacks
        return binding.root
    }

    /**
     * 開啟健康App
     */
    private fun openHealthApp() {
        // A null launch intent means the package is not installed, so its store page is opened
        // instead; otherwise the view model supplies the intent to start.
        if (appContext.packageManager.getLaunchIntentForPackage("com.inventec.hc") == null) {
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse("market://details?id=com.inventec.hc"))
            )
        } else startActivity(cholesterolViewModel.getShareIntent())
    }

    /**
     * 選擇日期 [DatePicker]
     */
    private fun showDatePicker() {
        // Assumes the selected date already holds a value; if it is null, this line throws.
        val date = cholesterolViewModel.selectedDate.value!!
        date.buildDatePicker(true)
            .apply {
                addOnPositiveButtonClickListener {
                    // The picker reports epoch milliseconds, which are converted to a LocalDate
                    // before being assigned, and the assignment fires the selectedDate observer.
                    cholesterolViewModel
                        .selectedDate
                        .value = epochMillisToLocalDateTime(it).toLocalDate()
                }
            }.show(parentFragmentManager, toString())
    }

    /**
     * Show [Snackbar] message
     */
    private fun showMessage(message: String) {
        // Resetting the message to an empty string below triggers this observer again, so this
        // blank check keeps that second call from showing an empty snackbar.
        if (message.isBlank()) return
        SnackbarUtils.show(binding.root, message)
        cholesterolViewModel.errorMessage.value = ""
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // Views are compared by identity against the date bar's children; any other view only gets
        // the base class handling.
        if (view == binding.dateBar.endDateView) {
            cholesterolViewModel.movePrevious()
        } else if (view == binding.dateBar.startDateView) {
            cholesterolViewModel.moveNext()
        } else if (view == binding.dateBar.titleView) {
            showDatePicker()
        }
    }
}
