/*
 * Shows calorie or step data for a selected day, week or month as a bar chart, driven by the
 * LiveData in ActiveViewModel. onCreateView inflates the binding, hands clicks and radio-group
 * changes to the fragment and view model, and configures the chart before it registers any
 * observer. A change to the selected date makes the view model update its interval flags. A change
 * to the date label triggers refreshData. New bar entries redraw the chart with an x-axis range
 * sized to the interval. Date arrows and the date picker write back into selectedDate, which
 * closes the loop.
 */
package com.galnoren.docter.ui.main.measure.active

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.FragmentActiveBinding as ActiveFragmentBinding
import unnamed.ActiveViewModel
import com.github.mikephil.charting.components.AxisBase
import unnamed.BaseFragment
import unnamed.ActiveKcalViewModelFactory
import unnamed.MainViewModel as SharedViewModel
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.XAxis
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.SnackbarUtils
import java.time.LocalDate

class ActiveFragment : BaseFragment() {

    // Lazy
    private val appContext: Context by lazy { requireContext().applicationContext }

    // DI

    override val di: DI by closestDI()

    /**
     * Resolved lazily from the Kodein container found through closestDI, so it is usable only once
     * the fragment is attached.
     */
    private val factory: ActiveKcalViewModelFactory by instance()

    // view model
    private val activeViewModel: ActiveViewModel by lazy {
        // Created on first access and scoped to this fragment through ViewModelProvider, so the
        // view model outlives configuration changes of the fragment.
        ViewModelProvider(this, factory)[ActiveViewModel::class.java]
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance; it
     * is only touched at the end of onCreateView.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // Bindings

    private lateinit var binding: ActiveFragmentBinding

    /**
     * Configure MPAndroidChart
     */
    private fun configureChart() {
        // Horizontal pinch and drag are the only chart gestures left: vertical scaling, double-tap
        // zoom and highlighting are off, and the right axis and legend are hidden.
        binding.contentCalories.chart.apply {
            // disable description text
            description = null
            // Enable touch gestures
            setTouchEnabled(true)
            // Enable scaling and dragging
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false
            extraBottomOffset = 8f
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // Granularity 1 keeps x labels on whole-number positions, which is what
                // XAxisDateFormatter's integer index lookup expects.
                granularity = 1f
                setDrawGridLines(true)
                isGranularityEnabled = true
                // Initial formatter only; setChartData replaces it on every data update.
                valueFormatter = activeViewModel.valueFormatter
            }

            axisLeft.apply {
                setDrawGridLines(false)
                axisMinimum = 0f
                labelCount = 4
            }
        }
    }

    private fun setChartData(entries: List<BarEntry>) {
        val chart = binding.contentCalories.chart

        // Any interval other than "month" or "week", null included, gets the 24-hour layout. The
        // maximum is the last bar index plus 0.5, so the last bar's right half is not cut off; for
        // a 30-day month, labelCount is 30 and axisMaximum is 29.5.
        when (activeViewModel.state.dateInterval.value) {
            "month" -> {
                // 월간: 월의 모든 날짜 표시 (스크롤 가능)
                chart.apply {
                    xAxis.apply {
                        this.labelCount = activeViewModel.dateList.size
                        axisMinimum = 0f
                        axisMaximum = (activeViewModel.dateList.size - 1).toFloat() + 0.5f
                        setCenterAxisLabels(false)
                    }
                }
            }

            "week" -> {
                // 주간: 7일 표시
                chart.apply {
                    xAxis.apply {
                        labelCount = 7
                        axisMinimum = 0f
                        // Seven bars sit at indices 0 to 6, so the axis ends at 6.5.
                        axisMaximum = 7f - 0.5f
                        setCenterAxisLabels(false)
                    }
                }
            }

            else -> {
                // 일간/기본: 24시간 표시
                chart.apply {
                    xAxis.apply {
                        labelCount = 24
                        axisMinimum = 0f
                        axisMaximum = 24f - 0.5f
                        setCenterAxisLabels(false)
                    }
                }
            }
        }

        // 데이터 설정
        chart.data = activeViewModel.createBarData(appContext, entries)
        // The formatter is rebuilt from the current xAxisLabels so labels stay in step with the
        // new data; notifyDataSetChanged recalculates the axis ranges before invalidate redraws.
        chart.xAxis.valueFormatter =
            XAxisDateFormatter(activeViewModel.xAxisLabels)
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    // X축 날짜 포맷터

    inner class XAxisDateFormatter(private val xAxisDates: ArrayList<String>) :
        ValueFormatter() {
        /**
         * With a single label, every axis position shows that label. Otherwise the value is
         * truncated to an index: 2.0 gives the third label, and an index past the end gives a
         * blank.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {

            return if (xAxisDates.size == 1) {

                xAxisDates[0]
            } else {
                val index = value.toInt()
                if (index < xAxisDates.size) xAxisDates[index] else ""
            }

        }
    }

    /**
     * Replaces the chart data with createBarData called without entries and redraws; a later
     * barEntries emission fills the chart again.
     */
    private fun showEmptyChart() {
        binding.contentCalories.chart.apply {
            data = activeViewModel.createBarData(appContext)
            invalidate()
        }
    }

    private fun showDatePicker() {
        // Throws IllegalStateException if no date has been selected yet; a confirmed pick goes to
        // onPickerDateChanged.
        val selection = checkNotNull(activeViewModel.selectedDate.value)
        val picker = selection.buildDatePicker(true)
        picker.addOnPositiveButtonClickListener(::onPickerDateChanged)
        picker.show(parentFragmentManager, toString())
    }

    private fun showMessage(value: String) {
        // Blank values are ignored. Resetting the message to "" after showing it makes the
        // observer see a blank value, so the same message is not shown twice.
        if (value.isBlank()) return
        SnackbarUtils.show(binding.root, value)
        activeViewModel.errorMessage.value = ""
    }

    // region Click Handlers

    override fun onClick(view: View) {
        super.onClick(view)
        onClickHandler(view)
    }

    private fun onClickHandler(v: View) {
        when (v) {
            // The end view calls retreatDate and the start view calls advanceDate; clicks on any
            // other view do nothing here.
            binding.buttonBar.endDateView -> activeViewModel.retreatDate()
            binding.buttonBar.startDateView -> activeViewModel.advanceDate()
            binding.buttonBar.titleView -> showDatePicker()
        }
    }

    // endregion

    // region Observers

    private fun onDateSelected(date: LocalDate) {
        // The date argument is unused; the view model reads its own state.
        activeViewModel.updateIntervalFlags()
    }

    private fun onLabelChanged(label: String) {
        activeViewModel.refreshData()
    }

    private fun onEntriesChanged(entries: List<BarEntry>) {

        setChartData(entries)
    }

    private fun onMessageChanged(value: String) {
        showMessage(value)
    }

    private fun onCountChanged(count: Int?) {
        showEmptyChart()
    }

    // endregion

    // region Date Picker Listeners

    private fun onPickerDateChanged(utcMillis: Long) {
        // The picker returns UTC milliseconds, which are converted and cut to a date; setting
        // selectedDate fires onDateSelected.
        activeViewModel.selectedDate.value = epochMillisToLocalDateTime(utcMillis).toLocalDate()
    }
    // endregion

    // region Lifecycle Callbacks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActiveFragmentBinding
            .inflate(inflater, container, false).apply {
                // Binding to the view lifecycle lets LiveData bound in the layout update and stop
                // along with the view.
                lifecycleOwner = viewLifecycleOwner
                click = this@ActiveFragment
                state = activeViewModel.state
                // Both radio groups share one listener from the view model.
                contentCalories.stepCalorieGroup.setOnCheckedChangeListener(activeViewModel.onCheckedChangeListener)
                buttonBar.rangeGroup.setOnCheckedChangeListener(activeViewModel.onCheckedChangeListener)
            }

        // Configure chart
        configureChart()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and never touch a stale binding.
        activeViewModel.let { viewModel ->
            viewModel.selectedDate.observe(viewLifecycleOwner, ::onDateSelected)
            viewModel.state.dateString.observe(viewLifecycleOwner, ::onLabelChanged)
            viewModel.barEntries.observe(viewLifecycleOwner, ::onEntriesChanged)
            viewModel.errorMessage.observe(viewLifecycleOwner, ::onMessageChanged)
            viewModel.state.stepCalorieSwitch.observe(
                viewLifecycleOwner, ::onCountChanged
            )
        }
        // Touch the activity-scoped view model so it gets created
        sharedViewModel
        return binding.root
    }

}
