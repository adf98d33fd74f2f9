/*
 * Shows a stress measurement screen: a combined bar and line chart, a range selector, date
 * navigation and an exercise list, all bound to a StressViewModel built from an injected factory.
 * onCreateView binds the layout, wires the view model's listeners and adapter into the views, and
 * registers observers whose callbacks redraw the chart or title as view-model data changes.
 * updateChartData rebuilds the x axis from the current day count before swapping in new chart
 * data, while refreshChartData only swaps the data. Errors arrive as strings, are shown in a
 * snackbar and are then reset so they are not shown again.
 */
package com.galnoren.docter.ui.main.measure.stress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.LegendInfoDialog
import unnamed.LegendInfoEntity
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.StressViewModel
import unnamed.StressViewModelFactory
import unnamed.ViewBindingBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData

class StressFragment : BaseFragment() {

    override val di by closestDI()
    private val factory by instance<StressViewModelFactory>()

    /**
     * Built lazily with the injected factory and scoped to this fragment, so it is first created
     * when onCreateView touches it; sharedViewModel is scoped to the host activity instead.
     */
    private val stressViewModel by lazy { ViewModelProvider(this, factory).get(StressViewModel::class.java) }
    private val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Lazy because requireActivity and getString need the fragment to be attached; the threshold
     * strings are passed as literal display text for the legend dialog.
     */
    private val indicesAdapter by lazy {
        LegendInfoDialog(
            requireActivity(),
            LegendInfoEntity(
                getString(R.string.stress_index_title),
                getString(R.string.stress_value),
                "<25",
                "[25,50]",
                ">50",
                getString(R.string.stress_resistance),
                "<60",
                "[60,70]",
                ">70"
            )
        )
    }

    private lateinit var binding: ViewBindingBase

    /**
     * Handed to the activity-scoped view model in onCreateView; when its onCreate runs, the legend
     * dialog is shown.
     */
    private val toolbarCallback = object : BackPressListener {
        override fun onCreate() {
            super.onCreate()
            indicesAdapter.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@StressFragment
            viewModel = stressViewModel.measureState
            include2.rangeGroup.setOnCheckedChangeListener(stressViewModel.checkedChangeListener)
            recycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = stressViewModel.exerciseAdapter
            }
        }

        stressViewModel.run {
            // postValue hands the context to the view model asynchronously rather than setting it
            // at once.
            contextLiveData.postValue(requireContext())
            viewDate.observe(viewLifecycleOwner) { date ->
                updateTitle()
            }
            lineDataSetList.observe(viewLifecycleOwner) { updateChartData() }
            barDataSetList.observe(viewLifecycleOwner) { updateChartData() }
            errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
            measureState.run {
                // A new date title triggers a chart update through the view model instead of a
                // redraw here.
                dateTitle.observe(viewLifecycleOwner) { s ->
                    stressViewModel.dispatchChartUpdate()
                }
                // Day selections only swap the chart data and leave the x axis range as the last
                // updateChartData call set it.
                firstDaySelected.observe(viewLifecycleOwner) { refreshChartData() }
                secondDaySelected.observe(viewLifecycleOwner) { refreshChartData() }
            }
        }

        setupChart()
        sharedViewModel.menuCallback = toolbarCallback
        return binding.root
    }

    /**
     * Both y axes get a fixed 0 to 100 range with 10 labels, and the left axis gets that range
     * even though it is hidden. Only horizontal drag and scale are allowed, and selections go to
     * the view model's chart listener.
     */
    private fun setupChart() {
        binding.chart.apply {
            description = null
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            axisLeft.setEnabled(false)
            legend.setEnabled(false)
            extraBottomOffset = 8f
            setTouchEnabled(true)

            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                // Granularity 1 keeps x labels on whole day indices, which the view model's axis
                // formatter turns into text.
                setGranularity(1f)
                setDrawGridLines(true)
                setAvoidFirstLastClipping(true)
                setValueFormatter(stressViewModel.axisFormatter)
            }

            axisRight.apply {
                setDrawGridLines(false)
                setAxisMinimum(0f)
                setAxisMaximum(100f)
                setLabelCount(10)
            }

            axisLeft.apply {
                setDrawGridLines(false)
                setAxisMinimum(0f)
                setAxisMaximum(100f)
                setLabelCount(10)
            }

            setOnChartValueSelectedListener(stressViewModel.chartListener)

        }
    }

    private fun updateChartData() {
        binding.chart.apply {
            // 동적으로 갯수에 맞게 설정
            xAxis.setLabelCount(stressViewModel.dayCount())
            xAxis.setAxisMinimum(0f)
            xAxis.setAxisMaximum(stressViewModel.dayCount().toFloat())

            // Week view always hides the x labels; other views show them only when isNotDayView is
            // true.
            if (stressViewModel.viewType == "week") {
                xAxis.setDrawLabels(false)
            } else {
                xAxis.setDrawLabels(stressViewModel.isNotDayView)
            }

            // CombinedData에 BarData와 LineData 추가
            val combinedData = CombinedData().apply {
                setBarData(stressViewModel.buildBarData())
                setLineData(stressViewModel.buildLineData())
                setDrawValues(false)
            }
            // Assigning the new data and then invalidating is what makes the chart redraw with it.
            data = combinedData
            invalidate()
        }
    }

    private fun refreshChartData() {
        binding.chart.apply {
            // CombinedData에 BarData와 LineData 추가
            val combinedData = CombinedData().apply {
                setBarData(stressViewModel.buildBarData()) // Bar 데이터 추가
                setLineData(stressViewModel.buildLineData()) // Line 데이터 추가
                setDrawValues(false)
            }

            data = combinedData // 차트 데이터 설정
            invalidate() // 차트 다시 그리기
        }
    }

    /**
     * Each tracked view maps to one view model action; clicks on any other view reach only the
     * base class handler.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.include2.startDateView -> stressViewModel.moveNext()
            binding.include2.endDateView -> stressViewModel.movePrevious()
            binding.include2.titleView -> showDatePicker()
            binding.chartButton -> stressViewModel.toggleDisplayMode()
        }
    }

    private fun showDatePicker() {
        // viewDate must already hold a value, or the non-null assertion throws here.
        stressViewModel.viewDate.value!!.buildDatePicker(true).apply {
            addOnPositiveButtonClickListener { millis ->
                stressViewModel.viewDate.apply {
                    // The picked epoch milliseconds become a local date; setting viewDate fires
                    // its observer, which updates the title.
                    value = epochMillisToLocalDateTime(millis).toLocalDate()
                }
            }
            show(this@StressFragment.parentFragmentManager, this@StressFragment.toString())
        }
    }

    private fun showMessage(msg: String) {
        // Clearing the message below fires the observer again with an empty string, and this check
        // stops that from showing an empty snackbar.
        if (msg.isBlank()) return
        SnackbarUtils.show(binding.root, msg)
        // 표시한 메시지 초기화
        stressViewModel.errorMessage.value = ""
    }
}
