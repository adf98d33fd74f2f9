/*
 * Shows blood pressure and pulse readings as a line chart and a list, driven by LiveData from
 * BloodPressureViewModel and the activity-wide MainViewModel. The add popup (ChooseAddDialog)
 * offers two paths. One opens SyncDialog, whose chosen device either starts an openMicro sync on
 * an IO coroutine or launches an external app. The other navigates to a manual add screen.
 * Observers in onCreateView either reload or redraw the chart, and a broadcast receiver triggers
 * reloads. The receiver and the back-press callback are installed in onCreateView and removed in
 * onDestroyView, so both follow the view lifecycle.
 */
package com.galnoren.docter.ui.main.measure.bloodPressure

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity
import com.github.mikephil.charting.components.XAxis
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.BloodPressureData
import unnamed.BloodPressureFragmentDirections
import unnamed.BloodPressureViewModel
import unnamed.MeasurementRepository
import com.github.mikephil.charting.data.LineDataSet as ChartLineDataSet
import unnamed.ChooseAddDialog
import unnamed.Coroutines
import unnamed.FragmentBloodPressureBinding
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MeasureHintDialog
import unnamed.MicrolifeSync
import unnamed.SyncDialog
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.SnackbarUtils
import unnamed.toast

class BloodPressureFragment : BaseFragment() {
    private lateinit var binding: FragmentBloodPressureBinding

    /**
     * Resolved lazily because requireContext throws until the fragment is attached; used for
     * toasts, the package manager and the receiver.
     */
    private val appContext by lazy { requireContext().applicationContext }

    /**
     * Passed as the ViewModelProvider factory below, so the injected MeasurementRepository must
     * also be a ViewModelProvider.Factory.
     */
    private val factory: MeasurementRepository by instance()

    /**
     * Lazy, so the view model is first created when onCreateView touches it, scoped to this
     * fragment.
     */
    private val bloodPressureViewModel: BloodPressureViewModel by lazy {
        ViewModelProvider(this, factory).get(BloodPressureViewModel::class.java)
    }
    private val sharedViewModel: MainViewModel by activityViewModels()

    private val hintDialog by lazy {
        MeasureHintDialog(
            requireActivity(),
            getString(R.string.pules_transit_time_measure_hint_title)
        )
    }
    /**
     * Lazy matters here: bleCallback is declared below, and an eager initializer would run before
     * bleCallback is assigned and capture null.
     */
    private val bleManager by lazy { ChooseAddDialog(requireActivity(), bleCallback) }
    private val syncDialog by lazy { SyncDialog(requireActivity()) }
    private val bleCallback = object : ChooseAddDialog.ClickListener {
        override fun onFirstOption() {
            syncDialog.setClickListener(valueSelectedListener)
            syncDialog.show()
        }

        override fun onSecondOption() {
            findNavController().navigate(BloodPressureFragmentDirections.actionToBloodPressureAddFragment())
        }
    }
    /**
     * selectDevice gets every position, including -1. Only a non-negative position goes on to open
     * something, with multi-day mode choosing the sync path over the external app.
     */
    private val valueSelectedListener = SyncDialog.ClickListener { pos ->
        bloodPressureViewModel.selectDevice(pos)
        if (pos > -1) {
            if (bloodPressureViewModel.isMultiDayMode()) {
                openMicro()
            } else {
                openInventecApp()
            }
        }
    }
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.synchronizing) }
    /**
     * onResume shows the add popup again. Back press closes that popup first and falls back to the
     * default handling only when it is not showing.
     */
    private val lifecycleCallback = object : BackPressListener {
        override fun onResume() {
            bleManager.showPopup()
        }

        override fun handleBackPress(activity: Activity) {
            if (bleManager.isPopupShowing) {
                bleManager.dismiss()
            } else {
                super.handleBackPress(activity)
            }
        }
    }

    override val di: DI by closestDI()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBloodPressureBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@BloodPressureFragment
            viewModel = bloodPressureViewModel.uiState
            // Range selection goes straight to the view model; this fragment never sees those
            // checks.
            dateBar.rangeGroup.setOnCheckedChangeListener(bloodPressureViewModel.checkedChangeListener)
            // Each radio button sets chartType to 0, 1 or 2, and the chartType observer below
            // reloads the chart.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.blood_pressure -> {
                        selectBloodPressure()
                    }
                    R.id.pulse_transit_time -> {
                        selectPulseTransitTime()
                    }
                    R.id.pulse_transit_time_24 -> {
                        selectPulseTransitTime24()
                    }
                }
            }
            // The list adapter is owned by the view model, so it survives view recreation together
            // with the view model.
            recycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = bloodPressureViewModel.chart
            }
        }
        // Must run after binding is assigned, because it reads binding.chart.
        setupChart()

        // Changes to chartType or viewMode reload through refreshChart. The four show toggles only
        // rebuild the chart data from what is already loaded.
        bloodPressureViewModel.apply {
            selectedDate.observe(viewLifecycleOwner) { date ->
                updateHeader()
                updateChart()
            }
            bottomInfo.observe(viewLifecycleOwner) { entity ->
                navigateToContent(entity)
            }
            dataSets.observe(viewLifecycleOwner) { newData ->
                updateChartData(newData)
            }
            getErrorMessage().observe(viewLifecycleOwner) { error ->
                showErrorMessage(error)
            }
            setSyncListener(syncListener)
            uiState.apply {
                chartType.observe(viewLifecycleOwner) {
                    refreshChart()
                }
                viewMode.observe(viewLifecycleOwner) {
                    refreshChart()
                }
                showSys.observe(viewLifecycleOwner) {
                    redrawChart()
                }
                showDia.observe(viewLifecycleOwner) {
                    redrawChart()
                }
                showHeartRate.observe(viewLifecycleOwner) {
                    redrawChart()
                }
                showPulse.observe(viewLifecycleOwner) {
                    redrawChart()
                }
            }
        }

        // onDestroyView clears this only if it is still this same instance, so a callback set
        // later by another screen is not wiped.
        sharedViewModel.menuCallback = lifecycleCallback
        // Paired with unregisterReceiver in onDestroyView; registering twice without that call
        // would leak the first registration.
        registerRefreshReceiver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appContext.unregisterReceiver(refreshReceiver)
        if (sharedViewModel.menuCallback === lifecycleCallback) {
            sharedViewModel.menuCallback = null
        }
    }

    /**
     * With no launch intent for the package, this opens its store listing in a new task; otherwise
     * it starts the measuring intent built by the view model.
     */
    private fun openInventecApp() {
        if (appContext.packageManager.getLaunchIntentForPackage("com.inventec.hc") == null) {
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse("market://details?id=com.inventec.hc"))
            )
        } else {
            startActivity(bloodPressureViewModel.createMeasureIntent())
        }
    }

    private fun openMicro() {
        Coroutines.launchIo {
            syncMicrolifeData()
        }
    }

    /**
     * Any of the three actions triggers the same refresh; the receiver does not tell them apart.
     */
    private fun registerRefreshReceiver() = appContext.registerReceiver(
        refreshReceiver,
        IntentFilter().apply {
            addAction("Docter BloodPressure Data Refresh")
            addAction("Docter Pulse Transit Time Data Refresh")
            addAction("Docter Pulse Transit Time 24 Data Refresh")
        }
    )

    /**
     * Runs off the main thread from openMicro and from the failure retry. It stops once the view
     * model reports no pending sync, so retries end when isSyncPending turns false. Only the
     * dialog is posted to main; startSync runs on the calling thread.
     */
    private fun syncMicrolifeData() {
        if (!bloodPressureViewModel.isSyncPending()) {
            return
        }
        Coroutines.launchMain {
            loadingDialog.show()
        }
        bloodPressureViewModel.startSync()
    }

    /**
     * Assumes selectedDate already holds a value, since !! throws on null. The picked epoch millis
     * are written back as a LocalDate, which fires the selectedDate observer to update the header
     * and chart.
     */
    private fun showDatePicker() {
        bloodPressureViewModel.selectedDate.value!!.buildDatePicker(
            true
        ).apply {
            addOnPositiveButtonClickListener { res ->
                bloodPressureViewModel.selectedDate.value =
                    epochMillisToLocalDateTime(res).toLocalDate()
            }
        }.show(parentFragmentManager, toString())
    }

    /**
     * Only horizontal zoom and drag are allowed. The left axis is fixed at 0–200 with 4 labels;
     * the right axis and legend are hidden.
     */
    private fun setupChart() {
        binding.chart.apply {
            description = null
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false

            extraBottomOffset = 8f
            setTouchEnabled(true)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setDrawGridLines(true)
                setAvoidFirstLastClipping(true)
                valueFormatter = bloodPressureViewModel.xAxisFormatter
            }

            axisLeft.apply {
                setDrawGridLines(false)
                axisMinimum = 0f
                axisMaximum = 200f
                labelCount = 4
            }

            setOnChartValueSelectedListener(bloodPressureViewModel.getChartSelectionListener())
        }
    }

    /**
     * The x range follows the visible count. For example, a count of 7 gives 7 labels on an axis
     * from 0 to 7, with granularity 1 so labels fall on whole steps.
     */
    private fun updateChartData(
        dataSets: List<ChartLineDataSet>
    ) {
        val chart = binding.chart
        val xAxis = chart.xAxis
        val count = bloodPressureViewModel.getVisibleCount()
        xAxis.labelCount = count
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = count.toFloat()

        xAxis.isGranularityEnabled = true
        chart.data = bloodPressureViewModel.buildDataSet(dataSets)
        chart.invalidate()
    }

    /**
     * Uses the no-argument buildDataSet, so the view model rebuilds from data it already holds
     * after a series toggle.
     */
    private fun redrawChart() {
        val chart = binding.chart
        chart.data = bloodPressureViewModel.buildDataSet()
        chart.invalidate()
    }

    /**
     * Blank messages are ignored. Resetting to "" after showing keeps a later re-observation, such
     * as a recreated view, from showing the same message again.
     */
    private fun showErrorMessage(msg: String) {
        if (!msg.isBlank()) {
            SnackbarUtils.show(binding.root, msg)
            bloodPressureViewModel.getErrorMessage().value = ""
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.dateBar.endDateView -> bloodPressureViewModel.movePrevious()
            binding.toggleLabel -> bloodPressureViewModel.toggleViewMode()
            binding.dateBar.titleView -> showDatePicker()
            binding.dateBar.startDateView -> bloodPressureViewModel.moveNext()
        }
    }

    /**
     * A blank date is the empty entity, so nothing happens. After navigating, the reset to an
     * empty entity keeps the observer from navigating again when the view returns.
     */
    private fun navigateToContent(entity: BloodPressureItemEntity) {
        when {
            entity.date.isBlank() -> return
            else -> {
                findNavController().navigate(
                    R.id.action_blood_pressure_fragment_to_blood_pressure_content_fragment,
                    bundleOf("Docter Data" to entity)
                )
            }
        }

        bloodPressureViewModel.bottomInfo.value = BloodPressureItemEntity()
    }

    /**
     * Every callback posts the loading dialog dismissal to main, because these callbacks are
     * handled as if they may arrive off the main thread.
     */
    private val syncListener = object : MicrolifeSync.SyncListener {
        // A failed sync calls syncMicrolifeData again, which retries only while a sync is still
        // pending. On success the chart is reloaded.
        override fun onDisconnect(isSyncSuccess: Boolean) {
            Coroutines.launchMain {
                loadingDialog.dismiss()
            }
            if (!isSyncSuccess) {
                syncMicrolifeData()
            } else {
                appContext.toast(getString(R.string.sync_success))
                bloodPressureViewModel.refreshChart()
            }
        }

        // The scan ended without finding a device, so the user gets a snackbar and no retry
        // happens.
        override fun onScanFinish() {
            Coroutines.launchMain {
                loadingDialog.dismiss()
            }
            SnackbarUtils.show(binding.root, getString(R.string.cannot_find_device))
        }

        override fun onConnectTimeout() {
            Coroutines.launchMain {
                loadingDialog.dismiss()
            }
            appContext.toast(getString(R.string.ble_connect_fail))
        }

        // The response itself is not used here; only the dialog and a success toast are handled.
        override fun onDataResponse(response: BloodPressureData) {
            Coroutines.launchMain {
                loadingDialog.dismiss()
            }
            appContext.toast(getString(R.string.sync_success))
        }
    }

    private fun selectBloodPressure() {
        bloodPressureViewModel.uiState.chartType.value = 0
    }

    /**
     * The hint dialog appears every time this option is checked, before the chart type changes.
     */
    private fun selectPulseTransitTime() {
        hintDialog.show()
        bloodPressureViewModel.uiState.chartType.value = 1
    }

    private fun selectPulseTransitTime24() {
        bloodPressureViewModel.uiState.chartType.value = 2
    }

    /**
     * Intent and context are ignored; any matching broadcast simply reloads the chart.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            bloodPressureViewModel.refreshChart()
        }
    }
}
