/*
 * Shows a day's sleep record in a line chart and a status view, plus weekly and monthly summaries
 * in bar charts, all fed by a view model built through Kodein. onCreateView inflates the binding,
 * hands the view model's entity and mode listener to the layout, configures the charts, then
 * observes the view model's LiveData so that each emission redraws one view. Clicks on the date
 * bar, the score label and six legend checkboxes arrive through onClick and become view model
 * calls or line chart redraws. The binding must be assigned before charts are set up or any
 * observer runs.
 */
package com.galnoren.docter.ui.main.measure.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.R
import com.galnoren.docter.databinding.SleepBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.google.android.material.checkbox.MaterialCheckBox
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import com.github.mikephil.charting.formatter.ValueFormatter as AxisValueFormatter
import unnamed.BaseFragment
import com.github.mikephil.charting.data.LineDataSet as SleepLineDataSet
import unnamed.SleepData as SleepStatusData
import unnamed.SleepViewModel
import unnamed.SleepViewModelFactory
import unnamed.SnackbarUtils
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime

class SleepFragment : BaseFragment() {
    override val di: DI by closestDI()
    private val factory: SleepViewModelFactory by instance()
    /**
     * Created on first access with the injected factory and scoped to this fragment, so the same
     * view model instance serves every observer registered below.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SleepViewModel::class.java)
    }

    /**
     * Assigned at the start of onCreateView; every chart helper and click handler reads it, so
     * none may run before that.
     */
    private lateinit var binding: SleepBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SleepBinding.inflate(
            inflater, container, false
        ).run {

            // Stored first because initCharts and the observer callbacks reach the views through
            // the field rather than this receiver.
            binding = this
            lifecycleOwner = viewLifecycleOwner
            click = this@SleepFragment
            setViewModel(this@SleepFragment.viewModel.entity)
            radioGroup.setOnCheckedChangeListener(this@SleepFragment.viewModel.onModeChangedListener)

            initCharts()

            with(this@SleepFragment.viewModel) {

                selectedDate.observe(viewLifecycleOwner) {
                    updateDateState()
                }

                // A change to the date text leads to refreshCurrentMode, while a change to the
                // selected date itself goes through updateDateState.
                entity.dateString.observe(viewLifecycleOwner) {
                    refreshCurrentMode()
                }

                sleepRecord.observe(viewLifecycleOwner) {
                    updateSleepStatus(it)
                }

                dataSets.observe(viewLifecycleOwner) {
                    updateLineChart(it)
                }

                weekSummary.observe(viewLifecycleOwner) {
                    updateBarChart(binding.week.weekChart, it)
                }
                monthSummary.observe(viewLifecycleOwner) {
                    updateBarChart(binding.week.monthChart, it)
                }

                errorMessage.observe(viewLifecycleOwner) {
                    // A null message becomes empty, which showMessage ignores.
                    showMessage(it ?: "")
                }


            }

            return root
        }
    }

    private fun initCharts() {
        setupLineChart()

        // The week chart gets seven slots and the month chart gets thirty, each with its own label
        // formatter from the view model.
        binding.week.weekChart.setupBarChart(7, viewModel.dayAxisFormatter)
        binding.week.monthChart.setupBarChart(30, viewModel.dayOfMonthAxisFormatter)
    }

    private fun setupLineChart() {
        binding.day.sleepLineChart.apply {
            description = null

            isDragEnabled = true
            setScaleXEnabled(true)
            setScaleYEnabled(false)

            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            axisRight.isEnabled = false
            legend.isEnabled = false
            setExtraBottomOffset(8f)
            setTouchEnabled(true)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setDrawGridLines(true)
                isGranularityEnabled = true
                valueFormatter = viewModel.timeAxisFormatter
            }
            axisLeft.apply {
                setDrawGridLines(false)
                axisMinimum = 0f
                // The left axis is fixed at 0 to 200 with four labels, so values above 200 are not
                // fitted by rescaling.
                axisMaximum = 200f
                labelCount = 4
            }
        }
    }

    private fun BarChart.setupBarChart(
        visibleCount: Int,
        formatter: AxisValueFormatter,
    ) {
        description = null
        isDragEnabled = false; setScaleXEnabled(false); setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)
        axisRight.isEnabled = false; legend.isEnabled = false
        setExtraBottomOffset(8f)

        setTouchEnabled(false)

        // 공통 X/Y축
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = 0f
            // The x range runs from 0 to visibleCount with one label per unit, and labels are
            // centred between grid positions so they sit under grouped bars; for the week chart
            // that is 0 to 7 with 7 labels.
            axisMaximum = visibleCount.toFloat()
            labelCount = visibleCount
            granularity = 1f
            setCenterAxisLabels(true); setDrawGridLines(false)
            isGranularityEnabled = true
            valueFormatter = formatter
        }
        axisLeft.apply {
            axisMinimum = 0f
            // The y range is fixed at 0 to 12 regardless of the data.
            axisMaximum = 12f
            labelCount = 4
            setDrawGridLines(false)
            setDrawZeroLine(true)
        }
    }

    fun updateBarChart(
        chart: BarChart,
        mbd: BarData,
    ) {

        chart.run {
            data = mbd

            // Grouping runs only when the data has at least one set, starting at x 0 with a group
            // space of 0.4 and no space between bars.
            if (mbd.dataSetCount > 0) {
                groupBars(0f, 0.4f, 0f)
            }
            invalidate()
        }
    }


    private fun handleLegendCheck(cb: MaterialCheckBox) =
        cb.isChecked.let {
            if (it) {
                // Runs after the box is already checked and counts the true entries from
                // getSleepFlags; with four true entries the box is unchecked again and a snackbar
                // is shown instead of a redraw.
                val count = viewModel.getSleepFlags().filter { it }.size
                // No more than three legend items may be checked at once
                if (count > 3) {
                    cb.isChecked = false
                    SnackbarUtils.show(binding.root, getString(R.string.legend_limit_3))
                } else {
                    resetLineChart()
                }
            } else {
                // Unchecking is never limited and always rebuilds the chart.
                resetLineChart()
            }
        }


    private fun updateLineChart(datasets: List<SleepLineDataSet>) {

        binding.day.sleepLineChart.run {
            xAxis.apply {
                // The x axis is resized to hourOffset before the data is set; an hourOffset of 12
                // gives an axis ending at 12 with 12 labels.
                labelCount = viewModel.hourOffset
                axisMaximum = viewModel.hourOffset.toFloat()
                setCenterAxisLabels(false)
            }

            data = viewModel.buildSleepData(datasets)
            invalidate()
        }
    }

    private fun resetLineChart() {

        binding.day.sleepLineChart.run {
            // Rebuilds from the view model's current state by calling buildSleepData with no data
            // sets, unlike updateLineChart, which passes the observed sets.
            data = viewModel.buildSleepData()

            invalidate()
        }
    }

    override fun onClick(view: View) {
        // The base handler runs first, then the view is matched by identity against the bound
        // views.
        super.onClick(view)
        when (view) {
            binding.dateBar.endDateView -> viewModel.previousDate()
            binding.dateBar.startDateView -> viewModel.nextDate()
            binding.dateBar.titleView -> showDatePicker()

            binding.day.sleepScoreInfo.label -> viewModel.toggleFlag()

            binding.day.sleepTimeInfo.checkBoxOne,
            binding.day.sleepTimeInfo.checkBoxTwo,
            binding.day.sleepTimeInfo.checkBoxThree,
            binding.day.sleepTimeInfo.checkBoxFour,
            binding.day.sleepTimeInfo.checkBoxFive,
            binding.day.sleepTimeInfo.checkBoxSix -> {
                // The type check guards the cast, since onClick receives a plain View.
                if (view is MaterialCheckBox) {
                    handleLegendCheck(view)
                }
            }
        }
    }

    private fun showDatePicker() =
        viewModel.selectedDate.value!!.buildDatePicker(true).run {
            addOnPositiveButtonClickListener {
                // The picker reports epoch milliseconds, which are converted to a LocalDate;
                // writing it to selectedDate triggers the selectedDate observer in onCreateView.
                viewModel.selectedDate.value = epochMillisToLocalDateTime(it).toLocalDate()
            }
            show(this@SleepFragment.childFragmentManager, this@SleepFragment.toString())
        }

    private fun showMessage(text: String) =
        text.isBlank().let {
            if (!it) {
                SnackbarUtils.show(binding.root, text)
                // Resetting to an empty string means a later emission of the same blank value
                // shows nothing, so each message appears once.
                viewModel.errorMessage.value = ""
            }
        }

    private fun updateSleepStatus(status: SleepStatusData?) =
        binding.day.sleepStatusChart.run {
            // The status may be null and is passed to the view unchanged before it is redrawn.
            setData(status)
            invalidate()
        }
}
