/*
 * Shows a uric acid summary and list for a chosen date and period, and hands off to an external
 * health app. onCreateView ties the layout to the fragment-scoped view model: its summary, its
 * adapter and its periodListener for the range group. Every date change runs refresh and then
 * updateSummary. The date bar arrows and a date picker both move the date through the view model.
 * Messages are cleared after they are shown. The activity-wide MainViewModel gets a back-press
 * listener that opens the external app.
 */
package com.galnoren.docter.ui.main.measure.uricAcid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.AbstractSugarAnalysisBinding
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.MainViewModel
import unnamed.UricAcidViewModel
import unnamed.UricAcidViewModelFactory
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.SnackbarUtils

class UricAcidFragment : BaseFragment() {

    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val appContext by lazy { requireContext().applicationContext }

    override val di by closestDI()

    private val factory by instance<UricAcidViewModelFactory>()

    /**
     * Scoped to this fragment and built through the injected factory on first access, which
     * happens in onCreateView.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get<UricAcidViewModel>() }

    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Handed to the shared view model in onCreateView, so the activity reaches it through
     * menuCallback.
     */
    private val listener = object : BackPressListener {

        override fun onPause() {
            openHealthApp()
        }
    }

    /**
     * Set at the end of onCreateView; showMessage and onClick read it and would throw if they ran
     * before that.
     */
    private lateinit var binding: AbstractSugarAnalysisBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        AbstractSugarAnalysisBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.click = this@UricAcidFragment
            it.viewModel = viewModel.summary
            it.dateBarBinding.rangeGroup.setOnCheckedChangeListener(viewModel.periodListener)
            val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.recyclerView.apply {
                layoutManager = manager
                setHasFixedSize(true)
                adapter = viewModel.adapter
            }
            binding = it
        }.root.also {
            viewModel.apply {
                // Each date observer runs on registration if a date is already set, and again on
                // every later change, in the order registered: refresh first, then updateSummary.
                date.observe(viewLifecycleOwner) { refresh() }
                message.observe(viewLifecycleOwner) { showMessage(it) }
                date.observe(viewLifecycleOwner) { updateSummary() }
            }
            sharedViewModel.menuCallback = listener
        }

    // Opens the store page when the companion app is not installed
    private fun openHealthApp() {
        // A null launch intent leads to the store listing; any non-null one starts the view
        // model's shareIntent, not the launch intent that was found.
        if (appContext.packageManager
                .getLaunchIntentForPackage("com.inventec.hc") == null) {
            val market = Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("market://details?id=com.inventec.hc"))
            startActivity(market)
        } else {
            startActivity(viewModel.shareIntent)
        }
    }

    private fun showDatePicker() {
        // The date must already be set or the !! throws; the picked epoch millis become a
        // LocalDate, which fires both date observers.
        val picker = viewModel.date.value!!.buildDatePicker(true)
        picker.addOnPositiveButtonClickListener {
            viewModel.date.value = epochMillisToLocalDateTime(it).toLocalDate()
        }
        picker.show(parentFragmentManager, toString())
    }

    // Shows a non-blank message once, then clears it
    private fun showMessage(msg: String) {
        if (msg.isBlank()) return
        SnackbarUtils.show(binding.root, msg)
        // Resetting to blank stops a newly registered observer from showing the same message
        // again; the blank emission returns early above.
        viewModel.message.value = ""
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // The start date view moves forward and the end date view moves back; other views get
            // only the base handling.
            binding.dateBarBinding.startDateView -> viewModel.moveNext()
            binding.dateBarBinding.endDateView -> viewModel.movePrevious()
            binding.dateBarBinding.titleView -> showDatePicker()
        }
    }
}
