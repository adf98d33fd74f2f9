/*
 * Connects the blood sugar screen's views to BloodSugarViewModel. The date, the bar and line data,
 * and the five visibility flags are observed: a new date relabels and reloads the period, and new
 * data or a flag change redraws the charts. Range and chart selections go through listeners the
 * view model supplies, while taps on the date bar and chart title come to onClick. A tapped
 * reading arrives through the selected entity and is passed to the details screen. Meter readings
 * are saved and the period reloaded, and the add action is handed to the activity's MainViewModel
 * as its menu callback.
 */
package com.galnoren.docter.ui.main.measure.bloodSugar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.BloodSugarBleClient
import unnamed.BloodSugarViewModel
import unnamed.BloodSugarViewModelFactory
import unnamed.MainViewModel
import unnamed.MeasureDataBindingBase
import unnamed.SnackbarUtils
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDate

/**
 * The blood sugar screen: the chosen period's readings as a list or a chart, with the toolbar's add
 * item opening the entry form and a tapped reading opening its details.
 */
class BloodSugarFragment : BaseFragment() {

    override val di: DI by closestDI()

    private val factory: BloodSugarViewModelFactory by instance()

    /**
     * Built on first use with the injected factory and kept by the provider for this fragment, so
     * every later read returns the same instance.
     */
    private val viewModel: BloodSugarViewModel by lazy {
        ViewModelProvider(this, factory).get(BloodSugarViewModel::class.java)
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: MeasureDataBindingBase

    /**
     * Its onPause opens the entry form; it only takes effect once onCreateView assigns it to the
     * activity's MainViewModel, replacing any callback held there before.
     */
    private val menuCallback = object : BackPressListener {
        override fun onPause() {
            findNavController().navigate(R.id.action_blood_sugar_fragment_to_blood_sugar_add_fragment)
        }
    }

    /** A reading from the glucose meter is saved, then the period is shown again. */
    private val meterCallback = BloodSugarBleClient.DataCallback { entity ->
        lifecycleScope.launch {
            // Saving sits inside runCatching, so a failure is only printed and the reload below
            // still runs either way.
            runCatching { viewModel.saveBloodSugar(entity) }.onFailure { it.printStackTrace() }
            viewModel.onVisibilityToggled()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Held in a local because inside apply the binding is the receiver, and a bare name there
        // could resolve to a binding member, since the binding has its own view model setter.
        val model = viewModel
        binding = MeasureDataBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@BloodSugarFragment)
            // The layout binds to the chart state, the same object whose visibility flags are
            // observed below.
            setViewModel(model.getChartState())
            dateBarBinding.rangeGroup.setOnCheckedChangeListener(model.periodListener)
            recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recycler.adapter = model.chartController
            barChart.xAxis.setValueFormatter(model.dayAxisFormatter)
            barChart.setOnChartValueSelectedListener(model.chartListener)
            lineChart.xAxis.setValueFormatter(model.monthAxisFormatter)
            lineChart.setOnChartValueSelectedListener(model.chartListener)
        }

        // If a date is already held, fires once for it when observed, then again on each step or
        // picked day, updating the label before the period is reloaded.
        viewModel.getDate().observe(viewLifecycleOwner) {
            viewModel.updateDateLabel()
            viewModel.onVisibilityToggled()
        }
        viewModel.getBarData().observe(viewLifecycleOwner) { showBarChart() }
        viewModel.getLineData().observe(viewLifecycleOwner) { showLineChart() }
        viewModel.getChartState().apply {
            // A change to any one of these flags rebuilds and redraws both charts, not just the
            // one it seems to affect.
            listOf(isGluVisible, isFpgVisible, isPpg1Visible, isPpg2Visible, isBbgVisible).forEach {
                it.observe(viewLifecycleOwner) {
                    showBarChart()
                    showLineChart()
                }
            }
        }
        viewModel.getSelectedEntity().observe(viewLifecycleOwner, ::showContent)
        viewModel.getErrorMessage().observe(viewLifecycleOwner, ::showErrorMessage)
        viewModel.setTysonbioCallback(meterCallback)
        mainViewModel.menuCallback = menuCallback

        return binding.root
    }

    private fun showBarChart() {
        binding.barChart.data = viewModel.buildBarData()
        binding.barChart.invalidate()
    }

    private fun showLineChart() {
        binding.lineChart.data = viewModel.buildFilteredLineData()
        binding.lineChart.invalidate()
    }

    private fun showContent(entity: BloodSugarItemEntity) {
        // A blank date is the empty entity: nothing was tapped.
        if (entity.date.isBlank()) return
        findNavController().navigate(
            R.id.action_blood_sugar_fragment_to_blood_sugar_content_fragment,
            bundleOf("Docter Data" to entity)
        )
        // Resetting to the empty entity stops the observer from opening the details again when it
        // receives the held value anew, as when this view is recreated after returning.
        viewModel.getSelectedEntity().value = BloodSugarItemEntity()
    }

    private fun showErrorMessage(message: String?) {
        if (!message.isNullOrBlank()) {
            SnackbarUtils.show(binding.root, message)
            // Blanking the message keeps the same snackbar from showing again when a recreated
            // view observes the held value.
            viewModel.getErrorMessage().value = ""
        }
    }

    private fun showDatePicker() {
        // Needs a date to be set already. The picker opens on that date, and a confirmed day is
        // converted from epoch millis and written back, which fires the date observer and reloads.
        viewModel.getDate().value!!.buildDatePicker(true).apply {
            addOnPositiveButtonClickListener { viewModel.getDate().value = epochMillisToLocalDate(it) }
        }.show(parentFragmentManager, toString())
    }

    override fun onClick(view: View) {
        // BaseFragment's handling runs first. The views below are matched by identity, and any
        // other view gets nothing more.
        super.onClick(view)
        when (view) {
            binding.dateBarBinding.startDateView -> viewModel.moveToNext()
            binding.dateBarBinding.endDateView -> viewModel.moveToPrevious()
            binding.dateBarBinding.titleView -> showDatePicker()
            binding.chartTitleView -> viewModel.toggleVisibility()
        }
    }
}
