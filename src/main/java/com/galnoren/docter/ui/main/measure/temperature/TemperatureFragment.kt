/*
 * Connects the body temperature screen's views to TemperatureViewModel2. The temperature info
 * object is bound into the layout, and the included date bar's range group and the screen's radio
 * group share one view model listener. A new selected date updates the bottom info and refreshes
 * the selection, and each new data set value is converted and drawn on the chart. Error messages
 * show once as a snackbar, and the add action is handed to the activity's MainViewModel as its
 * menu callback.
 */
package com.galnoren.docter.ui.main.measure.temperature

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
import unnamed.FragmentTemperatureBinding
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.SyncRepository
import unnamed.TemperatureViewModel2
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDate

/**
 * The body temperature screen: the chosen period's readings as a list or a chart, with the
 * toolbar's add item opening the entry form.
 */
class TemperatureFragment : BaseFragment() {

    override val di: DI by closestDI()

    /**
     * The injected object is used as the ViewModelProvider factory below.
     */
    private val factory: SyncRepository by instance()

    private val viewModel: TemperatureViewModel2 by lazy {
        ViewModelProvider(this, factory).get(TemperatureViewModel2::class.java)
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentTemperatureBinding

    private val menuCallback = object : BackPressListener {
        // Only runs after onCreateView stores this object in MainViewModel, replacing whatever
        // callback was held there.
        override fun onPause() {
            findNavController().navigate(R.id.action_temperature_fragment_to_temperature_add_fragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val model = viewModel
        binding = FragmentTemperatureBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@TemperatureFragment)
            setViewModel(model.bodyTemperatureInfo)
            // The same listener receives changes from both radio groups.
            includedBinding.rangeGroup.setOnCheckedChangeListener(model.checkedChangeListener)
            radioGroup.setOnCheckedChangeListener(model.checkedChangeListener)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = model.adapter
            chart.xAxis.setValueFormatter(model.axisFormatter)
            chart.setOnChartValueSelectedListener(model.chartSelectionListener)
        }

        // Fires for the held date as soon as it is observed and after every step or pick, so the
        // info updates before the data is refreshed.
        viewModel.selectedDate.observe(viewLifecycleOwner) {
            viewModel.updateBottomInfo()
            viewModel.refreshSelected()
        }
        viewModel.dataSets.observe(viewLifecycleOwner) {
            // createDataSet turns the observed value into chart data, and invalidate makes the
            // chart redraw with it.
            binding.chart.data = viewModel.createDataSet(it)
            binding.chart.invalidate()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                SnackbarUtils.show(binding.root, message)
                // Blanked once shown so that the held message is not shown a second time on a
                // recreated view.
                viewModel.errorMessage.value = ""
            }
        }
        mainViewModel.menuCallback = menuCallback

        return binding.root
    }

    private fun showDatePicker() {
        // The picker starts on the held date, which must be set. A confirmed day, given in epoch
        // millis, becomes the new selected date and triggers the observer above.
        viewModel.selectedDate.value!!.buildDatePicker(true).apply {
            addOnPositiveButtonClickListener { viewModel.selectedDate.value = epochMillisToLocalDate(it) }
        }.show(parentFragmentManager, toString())
    }

    override fun onClick(view: View) {
        // BaseFragment's click handling runs before the identity matches below. The caption view
        // calls toggleSelection.
        super.onClick(view)
        when (view) {
            binding.includedBinding.startDateView -> viewModel.moveNext()
            binding.includedBinding.endDateView -> viewModel.movePrevious()
            binding.includedBinding.titleView -> showDatePicker()
            binding.captionView -> viewModel.toggleSelection()
        }
    }
}
