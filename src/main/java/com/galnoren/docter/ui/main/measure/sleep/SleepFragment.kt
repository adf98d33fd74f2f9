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
import unnamed.BarData
import com.google.android.material.checkbox.MaterialCheckBox
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import com.github.mikephil.charting.formatter.ValueFormatter as AxisValueFormatter
import unnamed.BaseFragment
import unnamed.SleepLineDataSet
import unnamed.SleepStatusData
import unnamed.SleepViewModel
import unnamed.SleepViewModelFactory
import unnamed.SnackbarUtils
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime

class SleepFragment : BaseFragment() {
    override val di: DI by closestDI()
    private val factory: SleepViewModelFactory by instance()
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SleepViewModel::class.java)
    }

    private lateinit var binding: SleepBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SleepBinding.inflate(
            inflater, container, false
        ).run {

            // The binding must be stored before initCharts and the handlers below, since all of
            // them read the binding field.
            binding = this
            // Tying data binding to the view lifecycle rather than the fragment's keeps it from
            // updating a view that has been destroyed.
            lifecycleOwner = viewLifecycleOwner
            click = this@SleepFragment
            vm = viewModel.entity
            modeSwitch.setOnCheckedChangeListener(viewModel.onModeChangedListener)

            // The charts are configured before any handler that writes data into them is attached.
            initCharts()

            with(viewModel) {

                selectedDate.h(viewLifecycleOwner) {
                    updateDateState()
                }

                entity.status.h(viewLifecycleOwner) {
                    refreshCurrentMode()
                }

                sleepRecord.h(viewLifecycleOwner) {
                    updateSleepStatus(it)
                }

                dataSets.h(viewLifecycleOwner) {
                    updateLineChart(it)
                }

                weekSummary.h(viewLifecycleOwner) {
                    updateBarChart(binding.trendLayout.weekChart, it)
                }
                monthSummary.h(viewLifecycleOwner) {
                    updateBarChart(binding.trendLayout.monthChart, it)
                }

                errorMessage.h(viewLifecycleOwner) {
                    showMessage(it)
                }


            }

            // This returns from onCreateView, not just from the run block.
            return root
        }
    }

    private fun initCharts() {
        setupLineChart()

        // The week chart shows 7 slots and the month chart 30, and each gets its own axis
        // formatter.
        binding.trendLayout.weekChart.setupBarChart(7, viewModel.dayAxisFormatter)
        binding.trendLayout.monthChart.setupBarChart(30, viewModel.dayOfMonthAxisFormatter)
    }

    private fun setupLineChart() {
        binding.sleepContent.sleepChart.apply {
            description = null

            isDragEnabled = true
            setScaleXEnabled(true)
            // Users can zoom and drag horizontally only, so the vertical range stays fixed.
            setScaleYEnabled(false)

            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            axisRight.g(false)
            legend.g(false)
            setExtraBottomOffset(8f)
            setTouchEnabled(true)

            xAxis.apply {
                R(XAxis.XAxisPosition.BOTTOM)
                I(1f)
                H(true)
                Q(true)
                M(viewModel.timeAxisFormatter)
            }
            axisLeft.apply {
                H(false)
                F(0f)
                E(200f)
                J(4)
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
        axisRight.g(false); legend.g(false)
        setExtraBottomOffset(8f)

        // Bar charts take no touch input at all, so they cannot be dragged, zoomed or highlighted.
        setTouchEnabled(false)

        // 공통 X/Y축
        xAxis.apply {
            R(XAxis.XAxisPosition.BOTTOM)
            F(0f)
            E(visibleCount.toFloat())
            J(visibleCount)
            I(1f)
            G(true); H(false)
            Q(true)
            M(formatter)
        }
        axisLeft.apply {
            F(0f)
            E(12f)
            J(4)
            H(false)
            c0(true)
        }
    }

    fun updateBarChart(
        chart: BarChart,
        mbd: BarData,
    ) {

        chart.run {
            setData(mbd)

            if (mbd.h() > 0) {
                T(0f, 0.4f, 0f)
            }
            invalidate()
        }
    }


    private fun handleLegendCheck(cb: MaterialCheckBox) =
        cb.isChecked.let {
            if (it) {
                val count = viewModel.sleepFlags.filter { it }.size
                // No more than three legend items may be checked at once
                if (count > 3) {
                    cb.isChecked = false
                    SnackbarUtils.showSnackbar(binding.root, R.string.legend_limit_3)
                } else {
                    resetLineChart()
                }
            } else {
                // Unticking never breaks the limit, so the chart is always rebuilt.
                resetLineChart()
            }
        }


    private fun updateLineChart(datasets: List<SleepLineDataSet>) {

        binding.sleepContent.sleepChart.run {
            xAxis.apply {
                J(viewModel.hourOffset)
                E(viewModel.hourOffset.toFloat())
                G(false)
            }

            data = viewModel.buildSleepData(datasets)
            invalidate()
        }
    }

    private fun resetLineChart() {

        binding.sleepContent.sleepChart.run {
            // With no datasets passed, the chart is rebuilt from the view model's current state.
            data = viewModel.buildSleepData()

            invalidate()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.toolbar.previousButton -> viewModel.previousDate()
            binding.toolbar.nextButton -> viewModel.nextDate()
            binding.toolbar.editTextIntro -> showDatePicker()

            binding.sleepContent.legInfo.infoButton -> viewModel.toggleFlag()

            binding.sleepContent.statusBarContainer.sleepState,
            binding.sleepContent.statusBarContainer.light,
            binding.sleepContent.statusBarContainer.deep,
            binding.sleepContent.statusBarContainer.rem,
            binding.sleepContent.statusBarContainer.awake,
            binding.sleepContent.statusBarContainer.otherState -> {
                // Only MaterialCheckBox views go to legend handling; other views that match here
                // are ignored.
                if (view is MaterialCheckBox) {
                    handleLegendCheck(view)
                }
            }
        }
    }

    private fun showDatePicker() =
        buildDatePicker(viewModel.selectedDate.f()!!, true).run {
            p2 {
                // The picked epoch milliseconds are turned into a local date-time, and only the
                // date part is kept.
                viewModel.selectedDate.n(epochMillisToLocalDateTime(it).toLocalDate())
            }
            g2(this@SleepFragment.childFragmentManager, this@SleepFragment.toString())
        }

    /**
     * Blank text never produces a snackbar, so the empty string handed to errorMessage right after
     * a message is shown does not show another one.
     */
    private fun showMessage(text: String) =
        text.isBlank().let {
            if (!it) {
                SnackbarUtils.showSnackbarMessage(binding.root, text)
                viewModel.errorMessage.n("")
            }
        }

    private fun updateSleepStatus(status: SleepStatusData?) =
        binding.sleepContent.sleepStatusChart.run {
            setData(status)
            invalidate()
        }
}
