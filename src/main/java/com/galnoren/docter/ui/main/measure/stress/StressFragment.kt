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
import unnamed.DateFormatUtils
import unnamed.LegendInfoDialog
import unnamed.LegendInfoEntity
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.StressViewModel
import unnamed.ViewBindingBase
import unnamed.co4
import unnamed.uv

class StressFragment : BaseFragment() {

    override val di by closestDI()
    private val factory by instance<StressViewModelFactory>()

    /**
     * Scoped to this fragment and built lazily because the factory comes from the DI container,
     * unlike sharedViewModel, which is scoped to the activity.
     */
    private val stressViewModel by lazy { ViewModelProvider(this, factory).get(StressViewModel::class.java) }
    private val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Lazy, so requireActivity() runs only on the first toolbar callback, when the fragment is
     * attached.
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
            viewModel = stressViewModel.uiState
            layoutDate.radioGroupPeriod.setOnCheckedChangeListener(stressViewModel.periodChangeListener)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(B1(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = stressViewModel.adapter
            }
        }

        stressViewModel.run {
            dataSource.init(B1())
            selectedDate.h(viewLifecycleOwner) { date ->
                onDateChanged()
            }
            stressIndexList.h(viewLifecycleOwner) { updateChartData() }
            stressResistanceList.h(viewLifecycleOwner) { updateChartData() }
            message.h(viewLifecycleOwner) { showMessage(it) }
            uiState.run {
                period.h(viewLifecycleOwner) { s ->
                    stressViewModel.onPeriodChanged()
                }
                barVisible.h(viewLifecycleOwner) { refreshChartData() }
                lineVisible.h(viewLifecycleOwner) { refreshChartData() }
            }
        }

        setupChart()
        // Registers the toolbar callback that opens the legend dialog.
        sharedViewModel.setBackPressListener(toolbarCallback)
        return binding.root
    }

    private fun setupChart() {
        binding.chart.apply {
            description = null
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            axisLeft.g(false)
            legend.g(false)
            extraBottomOffset = 8f
            setTouchEnabled(true)

            xAxis.apply {
                R(co4.a.BOTTOM)
                I(1f)
                H(true)
                Q(true)
                M(stressViewModel.xAxisValueFormatter)
            }

            axisRight.apply {
                H(false)
                F(0f)
                E(100f)
                J(10)
            }

            axisLeft.apply {
                H(false)
                F(0f)
                E(100f)
                J(10)
            }

            setOnChartValueSelectedListener(stressViewModel.valueSelectedListener)

        }
    }

    private fun updateChartData() {
        binding.chart.apply {
            // 동적으로 갯수에 맞게 설정
            xAxis.J(stressViewModel.labelCount)
            xAxis.F(0f)
            xAxis.E(stressViewModel.labelCount.toFloat())

            // The week period hides x labels no matter what showXLabels says. Other periods follow
            // the view model.
            if (stressViewModel.periodType == "week") {
                xAxis.G(false)
            } else {
                xAxis.G(stressViewModel.showXLabels)
            }

            // CombinedData에 BarData와 LineData 추가
            val combinedData = uv().apply {
                E(stressViewModel.barData)
                D(stressViewModel.lineData)
                t(false)
            }
            data = combinedData
            invalidate()
        }
    }

    /**
     * Only rebuilds the data from the current bar and line sets, keeping the x-axis settings from
     * updateChartData. Used when series visibility is toggled.
     */
    private fun refreshChartData() {
        binding.chart.apply {
            // CombinedData에 BarData와 LineData 추가
            val combinedData = uv().apply {
                E(stressViewModel.barData) // Bar 데이터 추가
                D(stressViewModel.lineData) // Line 데이터 추가
                t(false)
            }

            data = combinedData // 차트 데이터 설정
            invalidate() // 차트 다시 그리기
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Compares the clicked view against the bound buttons. Unmatched views only get the base
        // handling.
        when (view) {
            binding.layoutDate.btnNext -> stressViewModel.moveNext()
            binding.layoutDate.btnPrevious -> stressViewModel.movePrevious()
            binding.layoutDate.btnDate -> showDatePicker()
            binding.btnAction -> stressViewModel.onActionClick()
        }
    }

    private fun showDatePicker() {
        // Requires selectedDate to hold a value, otherwise the !! throws.
        DateFormatUtils.createDatePicker(stressViewModel.selectedDate.f()!!, true).apply {
            addOnPositiveButtonClickListener { millis ->
                stressViewModel.selectedDate.apply {
                    // The picker's millis are reduced to a date, so any time of day is dropped.
                    n(DateFormatUtils.toLocalDateTime(millis).toLocalDate())
                }
            }
            g2(this@StressFragment.N(), this@StressFragment.toString())
        }
    }

    private fun showMessage(msg: String) {
        // A blank message returns early, so resetting the message to "" below re-notifies this
        // observer without showing an empty snackbar or looping.
        if (msg.isBlank()) return
        SnackbarUtils.show(binding.root, msg)
        // 표시한 메시지 초기화
        stressViewModel.message.n("")
    }
}
