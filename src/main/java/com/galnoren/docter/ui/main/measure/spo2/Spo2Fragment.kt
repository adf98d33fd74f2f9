/*
 * Connects the SpO2 screen's views to Spo2ViewModel. The bottom info object is bound into the
 * layout, and the list and chart use the view model's adapter, axis formatter and selection
 * listener. A new date relabels the date bar and reloads; a new bottom info type also reloads;
 * fresh chart data is turned into a data set and drawn. The add action reaches the activity's
 * MainViewModel as its menu callback.
 */
package com.galnoren.docter.ui.main.measure.spo2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.FragmentSpo2Binding
import unnamed.MainViewModel
import unnamed.RepositoryModule
import unnamed.SnackbarUtils
import unnamed.Spo2ViewModel
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDate

/**
 * The SpO2 screen: the chosen period's readings as a list or a chart, with the toolbar's add item
 * opening the entry form.
 */
class Spo2Fragment : BaseFragment() {

    override val di: DI by closestDI()

    private val factory: RepositoryModule by instance()

    private val viewModel: Spo2ViewModel by lazy {
        ViewModelProvider(this, factory).get(Spo2ViewModel::class.java)
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentSpo2Binding

    private val menuCallback = object : BackPressListener {
        override fun onPause() {
            findNavController().navigate(R.id.action_spo2_fragment_to_spo2_add_fragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val model = viewModel
        binding = FragmentSpo2Binding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@Spo2Fragment)
            setViewModel(model.bottomInfo)
            // The date bar's range group and the screen's radio group both report to this one view
            // model listener.
            dateBar.rangeGroup.setOnCheckedChangeListener(model.checkedChangeListener)
            radioGroup.setOnCheckedChangeListener(model.checkedChangeListener)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = model.chartHelper
            chart.xAxis.setValueFormatter(model.xAxisFormatter)
            chart.setOnChartValueSelectedListener(model.valueSelectedListener)
        }

        // Fires for the held date when observed and again on every step or pick, updating the
        // labels before the reload.
        viewModel.date.observe(viewLifecycleOwner) {
            viewModel.updateDateLabels()
            viewModel.onWatchStateChanged()
        }
        // A change of type reloads just as a new date does, but leaves the date labels as they
        // are.
        viewModel.bottomInfo.type.observe(viewLifecycleOwner) { viewModel.onWatchStateChanged() }
        viewModel.chartData.observe(viewLifecycleOwner) {
            // Each new chart data value is converted into a data set before the chart is redrawn.
            binding.chart.data = viewModel.buildDataSet(it)
            binding.chart.invalidate()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                SnackbarUtils.show(binding.root, message)
                // Blanked after showing so that a recreated view does not show the held message
                // again.
                viewModel.errorMessage.value = ""
            }
        }
        mainViewModel.menuCallback = menuCallback

        return binding.root
    }

    private fun showDatePicker() {
        // Requires a date to be held. A confirmed pick is converted from epoch millis and written
        // to date, which fires the observer above.
        viewModel.date.value!!.buildDatePicker(true).apply {
            addOnPositiveButtonClickListener { viewModel.date.value = epochMillisToLocalDate(it) }
        }.show(parentFragmentManager, toString())
    }

    override fun onClick(view: View) {
        // BaseFragment handles the click first. The date bar's arrows step the date, its title
        // opens the picker, and the caption calls toggleWatchState.
        super.onClick(view)
        when (view) {
            binding.dateBar.startDateView -> viewModel.moveDateForward()
            binding.dateBar.endDateView -> viewModel.moveDateBackward()
            binding.dateBar.titleView -> showDatePicker()
            binding.captionView -> viewModel.toggleWatchState()
        }
    }
}
