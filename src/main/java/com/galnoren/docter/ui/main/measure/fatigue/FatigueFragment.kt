/*
 * Shows fatigue data as a combined chart, with energy drawn as lines and concentration as bars,
 * plus a list and a bottom info panel for the selected date and period. Clicks are routed to this
 * fragment, and range changes go to the view model's listener. Observers connect view-model state
 * to drawing. A date change refreshes the bottom info. New line or bar entries rebuild the chart
 * together with its x-axis. Flag toggles redraw the data only. Error messages appear as a snackbar
 * and are then cleared. The date picker and arrow views change the date through the view model.
 */
package com.galnoren.docter.ui.main.measure.fatigue

import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import org.kodein.di.DI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineDataSet
import java.time.LocalDate
import unnamed.BackPressListener
import unnamed.BaseFragment
import com.github.mikephil.charting.data.CombinedData as CombinedChartData
import unnamed.FatigueRepositoryFactory
import unnamed.FatigueViewModel
import unnamed.FragmentFatigueBinding
import com.github.mikephil.charting.components.XAxis
import unnamed.LegendInfoDialog
import unnamed.LegendInfoEntity
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import org.apache.commons.lang3.StringUtils
import androidx.fragment.app.createViewModelLazy
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime

class FatigueFragment: BaseFragment() {

    override val di: DI by closestDI()

    private lateinit var binding: FragmentFatigueBinding

    // Resolves the view model factory from the DI container by its generic type
    private val factory: FatigueRepositoryFactory by instance()
    private val viewModel by lazy { ViewModelProvider(this, factory)
        .get(FatigueViewModel::class.java) }
    /**
     * Scoped to the activity so other parts of that activity share it; here it only receives this
     * fragment's menu callback.
     */
    private val sharedViewModel: MainViewModel by createViewModelLazy(MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    /**
     * Created lazily, so getString and requireActivity run after attach. The threshold strings are
     * passed as display text for the energy and concentration rows.
     */
    private val hintDialog by lazy { LegendInfoDialog(requireActivity(), LegendInfoEntity(getString(R.string.fatigue_dialog_hint_title),
        getString(R.string.energy_value),
        ">68", "[58,68]", "<58",
        getString(R.string.concentration),
        "<55", "[55,60]", ">60")) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFatigueBinding.inflate(inflater, container,false).also {
            it.lifecycleOwner = viewLifecycleOwner
            // Makes this fragment the click handler for bound views, which lands in onClick below.
            it.setClick(this)
            it.setViewModel(viewModel.bottomInfo)
        }.also { it.chartView.rangeGroup.apply {
            setOnCheckedChangeListener(viewModel.checkedChangeListener) } }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = viewModel.adapter

        // postValue delivers the context later on the main thread, not during this call.
        viewModel.context.postValue(requireContext())
        viewModel.date.observe(viewLifecycleOwner) { onDateSelected(it) }
        // Both entry lists call updateChart, so one period change that updates both redraws twice.
        viewModel.lineEntries.observe(viewLifecycleOwner) { onEnergyChanged(it) }
        viewModel.barEntries.observe(viewLifecycleOwner) { onConcentrationChanged(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { onMessageChanged(it) }
        viewModel.bottomInfo.apply {
            dateText.observe(viewLifecycleOwner) {
                onFilterChanged(it)
            }
            // The flags only trigger a data redraw; the axis range stays as updateChart last set
            // it.
            firstFlag.observe(viewLifecycleOwner) {
                onFirstFlagChanged(it)
            }
            secondFlag.observe(viewLifecycleOwner) {
                onSecondFlagChanged(it)
            }
        }

        configureChart()
        // Lets the activity-level menu trigger the hint dialog through this fragment's listener.
        sharedViewModel.menuCallback = lifecycleCallback

        return binding.root
    }

    /**
     * Allows horizontal drag and zoom only and hides the legend and left axis. Both y-axes are
     * fixed to 0–100 with ten labels, and value selection is handled by the view model's listener.
     */
    private fun configureChart() {
        val chart = binding.chart

        chart.description = null
        chart.isDragEnabled = true
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.isHighlightPerDragEnabled = false
        chart.axisLeft.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.extraBottomOffset = 8f

        chart.isTouchEnabled = true

        chart.xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setGranularity(1f)

            setDrawGridLines(true)
            setAvoidFirstLastClipping(true)
            setValueFormatter(viewModel.axisFormatter)
        }

        chart.axisRight.apply {
            setDrawGridLines(false)
            setAxisMinimum(0f)
            setAxisMaximum(100f)
            setLabelCount(10)
        }

        chart.axisLeft.apply {
            setDrawGridLines(false)
            setAxisMinimum(0f)
            setAxisMaximum(100f)
            setLabelCount(10)
        }

        chart.setOnChartValueSelectedListener(viewModel.chartListener)
    }

    /**
     * The x-axis spans 0 to periodLength with that many labels, so a periodLength of 7 gives 0–7.
     * Labels are centred only when the period is not "week" and isNotDayPeriod is true.
     */
    private fun updateChart() {
        val chart = binding.chart

        chart.xAxis.apply {
            setLabelCount(viewModel.periodLength)
            setAxisMinimum(0f)
            setAxisMaximum(viewModel.periodLength.toFloat())
            setCenterAxisLabels(if (viewModel.period == "week") false else viewModel.isNotDayPeriod)
        }

        val data = CombinedChartData()
        data.apply {
            setLineData(viewModel.buildLineData())
            setBarData(viewModel.buildBarData())
            // Called after both sub-datasets are set, so value labels are turned off for lines and
            // bars alike.
            setDrawValues(false)
        }

        chart.data = data
        chart.invalidate()
    }

    /**
     * Same data rebuild as updateChart but leaves the x-axis untouched, for flag toggles.
     */
    private fun redrawChart(){
        val chart = binding.chart

        val data = CombinedChartData()
        data.apply {
            setLineData(viewModel.buildLineData())
            setBarData(viewModel.buildBarData())
            setDrawValues(false)
        }

        chart.data = data
        chart.invalidate()
    }

    /**
     * endDateView steps backward and startDateView steps forward; the title opens the picker and
     * the footer toggles and refreshes. Other views get only the base handling.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        with(binding) {
            when(view) {
                chartView.endDateView -> this@FatigueFragment.viewModel.moveBackward()
                chartView.startDateView -> this@FatigueFragment.viewModel.moveForward()
                chartView.titleView -> showDatePicker()
                footerValueText -> this@FatigueFragment.viewModel.toggleAndRefresh()
            }
        }
    }

    private fun showDatePicker() {
        // The !! throws if the date has no value yet.
        val date = viewModel.date.getValue()!!
        date.buildDatePicker(true)
            .apply {
                // The chosen millis become a LocalDate written to viewModel.date, which then fires
                // onDateSelected.
                addOnPositiveButtonClickListener { onDateSetFromMillis(it) }
            }.show(parentFragmentManager, this@FatigueFragment.toString())
    }

    /**
     * When the menu callback's onCreate runs, the legend hint dialog is shown.
     */
    private val lifecycleCallback = object : BackPressListener {
        override fun onCreate() {
            super.onCreate()
            hintDialog.show()
        }
    }

    private fun showMessage(message: String) {
        // Blank messages are ignored, including the empty value written back below, so clearing
        // does not loop.
        if(StringUtils.isBlank(message)) {
            return
        }

        val view = binding.root
        SnackbarUtils.show(view, message)
        // Clearing the message keeps an observer that re-subscribes, as on view recreation, from
        // showing the same snackbar again.
        viewModel.errorMessage.setValue("")
    }

    /**
     * Only the bottom info is refreshed here; chart redraws come from the entry observers.
     */
    private fun onDateSelected(it: LocalDate) = viewModel.updateBottomInfo()

    private fun onEnergyChanged(it: List<LineDataSet>) = updateChart()

    private fun onConcentrationChanged(it: List<BarDataSet>) = updateChart()

    private fun onMessageChanged(it: String) = showMessage(it)

    /**
     * A change of the date text tells the view model its state changed.
     */
    private fun onFilterChanged(it: String) = viewModel.onStateChanged()

    private fun onFirstFlagChanged(it: Boolean) = redrawChart()

    private fun onSecondFlagChanged(it: Boolean) = redrawChart()

    /**
     * Converts picker millis through epochMillisToLocalDateTime and keeps only the date part.
     */
    private fun onDateSetFromMillis(it: Long) =
        viewModel.date.setValue(epochMillisToLocalDateTime(it).toLocalDate())
}
