/*
 * Shows one exercise's statistics, a list and a heart-rate line chart. onCreateView reads the
 * exercise entity from the arguments and gives it to the view model, which loads heart-rate data
 * for that exercise's start date, start time and duration. The chart is configured once before any
 * data arrives. After that, it is refilled each time the view model's chartDataSets emits. The
 * view model is scoped to this fragment and built by a factory from the DI container, while
 * MainViewModel is taken from the activity's store.
 */
package com.galnoren.docter.ui.main.measure.exercise.content

import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import org.kodein.di.DI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.utils.ExerciseDataEntity
import unnamed.BaseFragment
import com.github.mikephil.charting.components.Legend as ChartLegend
import com.github.mikephil.charting.data.LineDataSet as ChartLineDataSet
import unnamed.ExerciseContentBinding
import unnamed.ExerciseContentViewModel
import unnamed.ExerciseRepositoryFactory
import com.github.mikephil.charting.components.XAxis
import unnamed.MainViewModel

class ExerciseContentFragment : BaseFragment() {

    override val di: DI by closestDI()

    private lateinit var binding: ExerciseContentBinding

    /**
     * Application context, used for the heart-rate query; requireContext throws if this is read
     * before the fragment is attached.
     */
    private val appContext by lazy { requireContext().applicationContext }

    // Resolves the view model factory from the DI container by its generic type
    private val factory: ExerciseRepositoryFactory by instance()
    /**
     * Created on first access in onCreateView; ViewModelProvider returns the same instance for
     * this fragment across view recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)
        .get(ExerciseContentViewModel::class.java) }
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity gets the
     * same instance.
     */
    private val sharedViewModel: MainViewModel by createViewModelLazy(MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ExerciseContentBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view lifecycle, so updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel.exerciseStats

        // requireArguments throws when there is no bundle at all; a missing key yields null and
        // skips loading, and a value of another type fails the cast.
        val data = requireArguments().get("Docter Data") as ExerciseDataEntity?
        data?.let {
            viewModel.setData(it)
            viewModel.getHeartRateData(appContext, it.startDate, it.startTime, it.duration)
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)

        val dividerItemDecoration =  DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        val horizontalDivider = ContextCompat.getDrawable(requireContext(), R.drawable.line_bright_grey_3)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(horizontalDivider!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = viewModel.adapter

        setupChart()
        // setupChart runs before this observer is registered, so the formatter and touch options
        // are in place when the first data sets arrive.
        viewModel.chartDataSets.observe(viewLifecycleOwner) { onDataChanged(it) }

        return binding.root
    }

    /**
     * Allows dragging and pinch zoom on both axes but turns off double-tap zoom and highlighting,
     * hides the right axis, and puts the legend at the top. X-axis labels come from the view
     * model's formatter.
     */
    private fun configureChart(){
        val chart = binding.chart

        chart.description = null
        chart.isDragEnabled = true
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
        chart.isDoubleTapToZoomEnabled = false
        chart.isHighlightPerDragEnabled = false
        chart.isHighlightPerTapEnabled = false
        chart.axisRight.setEnabled(false)

        chart.legend.apply {
            setEnabled(true)
            setVerticalAlignment(ChartLegend.VerticalAlignment.TOP)
        }
        chart.extraBottomOffset = 8f
        chart.isTouchEnabled = true

        chart.xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setGranularity(1f)

            setDrawGridLines(true)
            setAvoidFirstLastClipping(true)
            setValueFormatter(viewModel.valueFormatter)
        }

        chart.axisLeft.apply {
            setDrawGridLines(false)
            setLabelCount(4)
        }
    }

    private fun setupChart(){
        configureChart()
    }

    /**
     * Both the x-axis label count and its maximum come from getMaxHeartRate. For example, 120
     * gives an axis that ends at 120. The chart data itself is built by the view model from the
     * emitted data sets.
     */
    private fun setChartData(entities: List<ChartLineDataSet>){
        val chart = binding.chart

        chart.xAxis.apply {
            setLabelCount(viewModel.getMaxHeartRate())
            setAxisMaximum(viewModel.getMaxHeartRate().toFloat())
            setCenterAxisLabels(false)
        }

        chart.data = viewModel.createDataSet(entities)
        // Redraws the chart with the new data and axis settings.
        chart.invalidate()
    }

    private fun onDataChanged(it: List<ChartLineDataSet>) = setChartData(it)
}
