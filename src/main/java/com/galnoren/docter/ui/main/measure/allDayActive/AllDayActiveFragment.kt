/*
 * Shows one day of activity as a 24-hour line chart, where checkboxes choose which series appear.
 * It follows the same observer loop as the bar chart. A date change calls updateDateState, a
 * change to the date label calls refresh, and each dataSets emission fixes the x-axis to 0..24 and
 * sets the data returned by filterDataSets. Checkbox clicks only redraw the chart from the view
 * model's filter, without new data, and are refused once too many flags are on.
 */
package com.galnoren.docter.ui.main.measure.allDayActive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.checkbox.MaterialCheckBox
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.ActiveRepositoryFactory
import unnamed.AllDayActiveViewModel
import unnamed.BaseDailyChartBinding
import unnamed.BaseFragment
import com.github.mikephil.charting.data.LineDataSet as ChartLineDataSet
import com.github.mikephil.charting.components.XAxis
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.SnackbarUtils
import com.galnoren.docter.R
import java.time.LocalDate

class AllDayActiveFragment : BaseFragment() {


    // DI
    override val di: DI by closestDI()
    /**
     * Resolved lazily from the Kodein container, so it needs an attached fragment.
     */
    private val factory: ActiveRepositoryFactory by instance()

    // view model
    private val allDayViewModel: AllDayActiveViewModel by lazy {
        // Created on first access and scoped to this fragment.
        ViewModelProvider(this, factory)[AllDayActiveViewModel::class.java]
    }

    // Bindings
    private lateinit var binding: BaseDailyChartBinding


    // View lifecycle callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseDailyChartBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                click = this@AllDayActiveFragment
                viewModel = allDayViewModel.uiState
            }

        configureChart()

        // Observers follow the view lifecycle, so they detach when the view is destroyed.
        with(allDayViewModel) {
            selectedDate.observe(viewLifecycleOwner, ::onDateSelected)
            uiState.dateString.observe(viewLifecycleOwner, ::onLegendChanged)
            dataSets.observe(viewLifecycleOwner, ::onEntriesChanged)
            errorMessage.observe(viewLifecycleOwner, ::onMessageChanged)
        }

        return binding.root
    }

    /**
     * The box has already toggled when the click arrives. If it is now checked and enabledFlags
     * holds more than three true values, it is unchecked again and a snackbar explains the limit;
     * in every other case the chart is rebuilt.
     */
    private fun onCheckBoxChanged(checkBox: MaterialCheckBox) {
        // If checked, allow checking up to 3 unique types total
        if (checkBox.isChecked) {
            val activeOptionsCount = allDayViewModel.enabledFlags.count { it }
            if (activeOptionsCount > 3) {
                // Unless the most recent checked option was allowed, reverse changes
                checkBox.isChecked = false
                SnackbarUtils.show(binding.root, getString(R.string.legend_limit_3))
            } else {
                resetChart()
            }
        } else {
            resetChart()
        }
    }

    /**
     * Configure MPAndroidChart
     */
    private fun configureChart() {
        binding.chart.apply {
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
                granularity = 1f
                setDrawGridLines(true)
                isGranularityEnabled = true
                valueFormatter = allDayViewModel.xAxisFormatter
            }

            axisLeft.apply {
                setDrawGridLines(false)
                axisMinimum = 0f
                // The y range is fixed at 0..200 and does not adapt to the data.
                axisMaximum = 200f
                labelCount = 4
            }
        }
    }

    private fun setChartData(dataSets: List<ChartLineDataSet>) {
        binding.chart.apply {
            xAxis.apply {
                // The axis runs from 0 to 24, covering a full day of hourly positions.
                this.labelCount = 24
                axisMinimum = 0f
                axisMaximum = 24f
                setCenterAxisLabels(false)
            }
            // filterDataSets decides which of the emitted series are drawn.
            data = allDayViewModel.filterDataSets(dataSets)
            invalidate()
        }
    }

    private fun resetChart() {
        binding.chart.apply {
            // Called without data sets, so the view model filters the data it already holds to
            // match the current selection.
            data = allDayViewModel.filterDataSets()
            invalidate()
        }
    }

    private fun showDatePicker() {
        // Throws IllegalStateException if no date has been selected yet.
        val selection = checkNotNull(allDayViewModel.selectedDate.value)
        val picker = selection.buildDatePicker(true)
        picker.addOnPositiveButtonClickListener(::onPickerDateChanged)
        picker.show(parentFragmentManager, toString())
    }

    private fun onMessageChanged(value: String) {
        if (value.isBlank()) return
        SnackbarUtils.show(binding.root, value)
        // Clearing the message makes the next observer call blank, so the same text is not shown
        // again.
        allDayViewModel.errorMessage.value = ""
    }

    // region Click Handlers

    override fun onClick(view: View) {
        super.onClick(view)
        onClickHandler(view)
    }

    private fun onClickHandler(v: View) {
        when (v) {
            // The end view steps back a day and the start view steps forward a day.
            binding.dateBar.endDateView -> allDayViewModel.previousDay()
            binding.dateBar.startDateView -> allDayViewModel.nextDay()
            binding.dateBar.titleView -> showDatePicker()
            // Tapping the legend label calls toggleActive on the view model.
            binding.legend.label -> allDayViewModel.toggleActive()
            // All six checkboxes share one handler; the type check guards the cast.
            binding.selectorCheckBoxes.firstCheckBox,
            binding.selectorCheckBoxes.secondCheckBox,
            binding.selectorCheckBoxes.thirdCheckBox,
            binding.selectorCheckBoxes.fourthCheckBox,
            binding.selectorCheckBoxes.fifthCheckBox,
            binding.selectorCheckBoxes.sixthCheckBox -> if (v is MaterialCheckBox) onCheckBoxChanged(v)

        }
    }

    // endregion

    // region Observers

    private fun onDateSelected(date: LocalDate) {
        // The date argument is unused; the view model reads selectedDate itself.
        allDayViewModel.updateDateState()
    }

    private fun onLegendChanged(label: String) {
        allDayViewModel.refresh()
    }

    private fun onEntriesChanged(entries: List<ChartLineDataSet>) {
        setChartData(entries)
    }
    // endregion

    // region Date Picker Listeners

    private fun onPickerDateChanged(utcMillis: Long) {
        // Converts the picker's UTC milliseconds to a date; setting selectedDate fires
        // onDateSelected.
        allDayViewModel.selectedDate.value = epochMillisToLocalDateTime(utcMillis).toLocalDate()
    }

    // endregion
}
