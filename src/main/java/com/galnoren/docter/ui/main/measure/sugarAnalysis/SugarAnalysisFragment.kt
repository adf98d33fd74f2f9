/*
 * Runs a blood-sugar analysis screen: it charts stored results and drives a measurement that a
 * connected watch performs. onCreateView builds the binding, sets up both charts, observes
 * view-model LiveData to redraw them, registers a broadcast receiver, binds two BLE services and
 * checks the measurement limit, which leads to the hint dialog. From the menu callback, the flow
 * goes watch check, limit check, then the member-info dialog or the analysis dialog. The analysis
 * dialog's callback arms a countdown that only starts once a broadcast reports the measurement
 * began. Each registration and binding made in onCreateView is undone in onDestroyView, so the two
 * must stay paired.
 */
package com.galnoren.docter.ui.main.measure.sugarAnalysis

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BaseServiceConnection
import unnamed.BleLocalBinder
import com.github.mikephil.charting.data.BarDataSet as ChartBarDataSet
import com.github.mikephil.charting.data.LineDataSet as ChartLineDataSet
import androidx.core.content.ContextCompat
import unnamed.Coroutines
import unnamed.FragmentSugarAnalysisBinding
import unnamed.HealthyMealsTipsDialog
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MeasureHintClickListenerDialog
import unnamed.MeasureMemberInfoDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import unnamed.SnackbarUtils
import unnamed.SugarAnalysisDialog
import unnamed.SugarAnalysisViewModel2
import unnamed.SugarDeviceComponents
import unnamed.BackPressListener
import com.github.mikephil.charting.components.XAxis
import unnamed.snackbar
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDate
import io.reactivex.rxjava3.core.Completable

class SugarAnalysisFragment: BaseFragment() {

    private lateinit var binding: FragmentSugarAnalysisBinding
    /**
     * Receiver registration and both service bindings go through this application context, so
     * onDestroyView must unregister and unbind through the same context.
     */
    private val appContext by lazy { requireContext().applicationContext }
    override val di by closestDI()
    private val factory: SugarDeviceComponents by instance()
    /**
     * Built lazily from the Kodein-provided factory, so the first access must happen after the
     * fragment is attached and DI is available.
     */
    private val viewModel: SugarAnalysisViewModel2 by lazy {
        ViewModelProvider(this, factory).get(SugarAnalysisViewModel2::class.java)
    }
    private val mainViewModel: MainViewModel by activityViewModels()
    private val hintDialog by lazy {
        MeasureHintClickListenerDialog(
            requireActivity(),
            getString(R.string.sugar_analysis_hint_title),
            true,
            true
        )
    }
    private val memberInfoDialog by lazy {
        MeasureMemberInfoDialog(
            requireActivity(),
            getString(R.string.sugar_analysis_test_measure_member_info_title),
            true
        )
    }
    private val healthyMealsDialog by lazy {
        HealthyMealsTipsDialog(
            requireActivity(),
            getString(R.string.healthy_meals_tips),
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_healthy_meals_tips_375)!!
        )
    }
    /**
     * bleConnectService stays null until this callback runs, and watchBound() then returns null,
     * so an early menu press shows the no-watch snackbar.
     */
    private val bleServiceConnection = object : BaseServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            bleConnectService = (service as BleLocalBinder).getService()
        }
    }
    private var bleConnectService: BleConnectService? = null
    /**
     * Picking an option passes its index to analysisDialog.selectTimeSlot. Cancel closes the
     * picker and reopens the analysis dialog. Submit calls returnData, which fires the select
     * callback, then closes. The isShowing checks make repeated taps do nothing once the picker is
     * gone.
     */
    private val timeSlotPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            analysisDialog.selectTimeSlot(options1)
        }.setLayoutRes(R.layout.layout_picker_view_options) {
            it.findViewById<View>(R.id.btnCancel)!!
                .setOnClickListener {
                    if (timeSlotPickerView.isShowing) {
                        timeSlotPickerView.dismiss()
                        analysisDialog.show()
                    }
                }
            it.findViewById<View>(R.id.btnSubmit)!!
                .setOnClickListener {
                    if (timeSlotPickerView.isShowing) {
                        timeSlotPickerView.returnData()
                        timeSlotPickerView.dismiss()
                    }
                }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build<String>()
    }
    private val analysisCallback = object : SugarAnalysisDialog.ArrayUtilsCallback {
        // Clears the busy flag and claims the BLE slot, then only builds the timer. It starts
        // later, in resumeTimer, when the start broadcast arrives. With 60999 ms and 1000 ms
        // ticks, the first tick shows 60999 / 1000 = 60, so the dialog counts down from 60.
        override fun onProgress(countdown: Int) {
            isWatchDeviceBusy = false
            viewModel.updateBleSlot(true, countdown)
            analysisTimer = object : CountDownTimer(60999L, 1000L) {
                override fun onFinish() = analysisFinish()

                override fun onTick(millisUntilFinished: Long) {
                    analysisDialog.setCountdown((millisUntilFinished / 1000).toInt())
                }
            }
            // Give up when the measurement has not started within five seconds
            Completable.timer(5L, TimeUnit.SECONDS)
                .subscribe {
                    // isWatchDeviceBusy is still false when no start broadcast came within the
                    // five seconds, so the slot is released and the dialog is closed.
                    if (!isWatchDeviceBusy) {
                        viewModel.updateBleSlot(false)
                        Coroutines.launchMain {
                            analysisDialog.dismiss()
                            SnackbarUtils.show(binding.root, "連接逾時，請重試")
                        }
                    }
                }
        }

        // Cancelling first stops the timer's own onFinish from also calling analysisFinish.
        override fun onFinish() {
            analysisTimer?.cancel()
            analysisFinish()
        }

        // Reloads the picker options from the current time slots each time, so the picker always
        // lists the latest slots.
        override fun onReset() {
            timeSlotPickerView.apply {
                setPicker(viewModel.timeSlots.toList())
                show()
            }
        }

        override fun onDismiss() {
            healthyMealsDialog.show()
        }
    }
    private val analysisDialog: SugarAnalysisDialog by lazy {
        SugarAnalysisDialog(requireActivity(), viewModel.timeSlots, analysisCallback)
    }
    /**
     * Set true by resumeTimer and false by onProgress. Only the five-second check reads it.
     */
    private var isWatchDeviceBusy = false
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val watchConnectionCallback = object : BackPressListener {
        override fun onPause() {
            // watchBound() is null before the service connects and false when it reports no
            // connection. Both fall into the else branch.
            when (watchBound()) {
                true -> checkWearWatch()
                else -> binding.root.snackbar(R.string.no_connected_watch)
            }
        }
    }
    private var mediaPlayer: MediaPlayer? = null
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action strings must match the ones added in registerDataReceiver.
            when (intent?.action) {
                "Docter PPG Measure Start" -> resumeTimer()
                "Docter SugarAnalysis Data Refresh" -> viewModel.updateContent()
            }
        }
    }
    /**
     * Replaced on every onProgress and null before the first one, hence the safe calls.
     */
    private var analysisTimer: CountDownTimer? = null
    private val measureHintClickListenerDialogClickListener = MeasureHintClickListenerDialog.ClickListener {
        Coroutines.launchMain {
            // When the limit has not loaded yet (null), the tap does nothing.
            viewModel.measurementLimit.value?.let { limit ->
                memberInfoDialog.apply {
                    setMeasureMemberInfo(limit)
                    setItemClickListener(0, measureMemberInfoDialogClickListener)
                    show()
                }
            }
        }
    }
    /**
     * The member-info dialog always closes after 500 ms. The analysis dialog opens only for state
     * 1 with a positive current count, after 1000 ms, so it appears after the first dialog is
     * gone. For example, a currentCount of 3 opens it; 0 only closes the dialog.
     */
    private val measureMemberInfoDialogClickListener = MeasureMemberInfoDialog.OnItemClickListener { state ->
        Completable.timer(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                memberInfoDialog.dismiss()
            }
        val info = viewModel.measurementLimit.value
        if (state == 1 && info != null && info.currentCount.toInt() > 0) {
            Completable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    Coroutines.launchMain {
                        analysisDialog.show()
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before configureCharts and the observers below, because both
        // touch its views.
        binding = FragmentSugarAnalysisBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@SugarAnalysisFragment)
            setViewModel(this@SugarAnalysisFragment.viewModel.analysisEntity)
            dateBar.rangeGroup.setOnCheckedChangeListener(this@SugarAnalysisFragment.viewModel.checkedChangeListener)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@SugarAnalysisFragment.viewModel.bodyPartsAdapter
            }
        }
        configureCharts()
        viewModel.apply {
            // A date change only refreshes the date text here. Content reloads when dateString
            // changes.
            selectedDate.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.viewModel.updateDateText()
            }
            barDataSets.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.setBarChartData(it)
            }
            lineDataSets.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.setLineChartData(it)
            }
            // A null message becomes an empty string, which showStringMessage ignores.
            errorMessage.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.showStringMessage(it.orEmpty())
            }
            analysisEntity.apply {
                dateString.observe(viewLifecycleOwner) {
                    this@SugarAnalysisFragment.viewModel.updateContent()
                }
                // Any of the four series toggles rebuilds whichever chart the current interval
                // uses.
                isFpgVisible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
                isPpg1Visible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
                isPpg2Visible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
                isBbgVisible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
            }
        }
        // The activity's menu action now runs the watch check through this fragment.
        mainViewModel.menuCallback = watchConnectionCallback
        registerDataReceiver()
        appContext.bindService(
            Intent(appContext, BleConnectService::class.java),
            bleServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        // The limit check runs as soon as the screen opens. On success it leads to the hint
        // dialog.
        carbohydrateMeasurementLimitFirst()
        bindMonitorService()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialogs are bound to the activity, so they are closed before the view goes away.
        analysisDialog.dismiss()
        timeSlotPickerView.dismiss()
        // Each unregister or unbind matches one call made in onCreateView. Calling
        // unregisterReceiver for a receiver that was never registered throws
        // IllegalArgumentException.
        appContext.unregisterReceiver(receiver)
        appContext.unbindService(bleServiceConnection)
        appContext.unbindService(viewModel.serviceConnection)
    }

    /**
     * Releases the BLE slot and closes the dialog, then stops and releases the finish sound two
     * seconds later on the main thread.
     */
    private fun analysisFinish() {
        viewModel.updateBleSlot(false)
        playFinishSound()
        analysisDialog.dismiss()
        Completable.timer(2L, TimeUnit.SECONDS)
            .subscribe {
                Coroutines.launchMain {
                    stopFinishSound()
                }
            }
    }

    fun setBarChartData(list: List<ChartBarDataSet>) {
        binding.barChart.apply {
            // notifyDataSetChanged makes the chart recompute its bounds from the new data before
            // invalidate redraws it.
            data = viewModel.createBarData(list)
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * Uses the view model's connection, which onDestroyView unbinds.
     */
    fun bindMonitorService() = appContext.bindService(
        Intent(appContext, BleMonitorService::class.java),
        viewModel.serviceConnection,
        Context.BIND_AUTO_CREATE
    )

    /**
     * Called from the menu path after the watch is confirmed worn. When the check passes and
     * currentCount equals maxCount (for example 5 and 5), the analysis dialog opens directly.
     * Otherwise (for example 2 of 5), the member-info dialog opens in mode 1. A failed request
     * shows the error and leaves the screen through onBackPressed.
     */
    fun carbohydrateMeasurementLimit() {
        Coroutines.launchMain {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                viewModel.carbohydrateMeasurementLimit()
            }.onSuccess { response ->
                val pair = viewModel.checkMeasurementLimit(response)
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                // The pair is (allowed, message). The message is shown only when measuring is not
                // allowed.
                if (pair.first) {
                    viewModel.measurementLimit.value?.let {
                        if (it.currentCount.toInt() == it.maxCount.toInt()) {
                            analysisDialog.show()
                        } else {
                            viewModel.measurementLimit.value?.let { limit ->
                                memberInfoDialog.apply {
                                    setMeasureMemberInfo(limit)
                                    setItemClickListener(1, measureMemberInfoDialogClickListener)
                                    show()
                                }
                            }
                        }
                    }
                } else {
                    SnackbarUtils.show(binding.root, pair.second)
                }
            }.onFailure { e ->
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                e.printStackTrace()
                SnackbarUtils.showError(binding.root, e)
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Same request as carbohydrateMeasurementLimit, run once when the view is created. A pass
     * shows the hint dialog, whose tap opens the member-info dialog in mode 0 instead of going
     * straight to analysis.
     */
    fun carbohydrateMeasurementLimitFirst() {
        Coroutines.launchMain {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                viewModel.carbohydrateMeasurementLimit()
            }.onSuccess { response ->
                val pair = viewModel.checkMeasurementLimit(response)
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                if (pair.first) {
                    hintDialog.apply {
                        setClickListener(measureHintClickListenerDialogClickListener)
                        show()
                    }
                } else {
                    SnackbarUtils.show(binding.root, pair.second)
                }
            }.onFailure { e ->
                e.printStackTrace()
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                SnackbarUtils.showError(binding.root, e)
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Triggered by the start broadcast. Setting the flag first keeps the five-second check from
     * aborting. If onProgress never ran, there is no timer and nothing starts.
     */
    fun resumeTimer() {
        isWatchDeviceBusy = true
        analysisTimer?.start()
    }

    /**
     * Only "day" uses the bar chart. Any other interval, including null, redraws the line chart.
     */
    fun updateCharts() {
        when (viewModel.analysisEntity.dateInterval.value) {
            "day" -> {
                binding.barChart.apply {
                    data = viewModel.createBarData()
                    invalidate()
                }
            }
            else -> {
                binding.lineChart.apply {
                    data = viewModel.buildLineDataSets()
                    invalidate()
                }
            }
        }
    }

    fun checkWearWatch() {
        // Debug message, built but never logged
        "checkWearWatch isWearWatch=>${viewModel.bleConnected.value}"
        // Only true goes on to the limit check. False or null shows the not-worn error.
        when (viewModel.bleConnected.value) {
            true -> carbohydrateMeasurementLimit()
            else -> {
                binding.root.snackbar(R.string.error_wear_watch)
            }
        }
    }

    fun configureCharts() {
        // The bar chart is fixed: no drag or zoom, and the x-axis spans 0 to 3 with granularity 1,
        // so dayAxisFormatter labels whole indices only.
        binding.barChart.apply {
            description = null
            isDragEnabled = false
            isScaleXEnabled = false
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false
            extraBottomOffset = 8f
            setTouchEnabled(true)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                axisMinimum = 0f
                axisMaximum = 3f
                setLabelCount(3)
                granularity = 1f
                isGranularityEnabled = true
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
                valueFormatter = viewModel.dayAxisFormatter
            }
            axisLeft.apply {
                // Both charts pin the y-axis to 0 to 300, so the scale stays the same across dates
                // and intervals.
                axisMinimum = 0f
                axisMaximum = 300f
                setLabelCount(6)
                setDrawGridLines(false)
                setDrawZeroLine(true)
            }
            setOnChartValueSelectedListener(viewModel.chartValueSelectedListener)
        }
        binding.lineChart.apply {
            description = null
            // Unlike the bar chart, the line chart can be dragged and zoomed horizontally.
            // Vertical zoom stays off so the fixed y range holds.
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false
            extraBottomOffset = 8f
            setTouchEnabled(true)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                isGranularityEnabled = true
                setDrawGridLines(true)
                setAvoidFirstLastClipping(true)
                valueFormatter = viewModel.rangeAxisFormatter
            }
            axisLeft.apply {
                setDrawGridLines(false)
                axisMinimum = 0f
                axisMaximum = 300f
                setLabelCount(6)
            }
            setOnChartValueSelectedListener(viewModel.chartValueSelectedListener)
        }
    }

    fun setLineChartData(list: List<ChartLineDataSet>) {
        binding.lineChart.apply {
            xAxis
                .apply {
                    // The x range follows the day count. For example, 7 days gives an axis from 0
                    // to 7 with 7 labels.
                    setLabelCount(viewModel.getDayCount())
                    axisMinimum = 0f
                    axisMaximum = viewModel.getDayCount().toFloat()
                }
            data = viewModel.buildLineDataSets(list)
            invalidate()
        }
    }

    fun playFinishSound() {
        // MediaPlayer.create returns null when it cannot prepare the resource, and the safe call
        // then skips playback.
        mediaPlayer = MediaPlayer.create(appContext, R.raw.finish)
        mediaPlayer?.apply {
            if (!isPlaying) {
                start()
            }
        }
    }

    fun stopFinishSound() {
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            // Released and set to null, so a later call to this method does nothing.
            release()
            mediaPlayer = null
        }
    }

    fun registerDataReceiver() = appContext.registerReceiver(
        receiver,
        IntentFilter().apply {
            addAction("Docter PPG Measure Start")
            addAction("Docter SugarAnalysis Data Refresh")
        }
    )

    fun showDatePicker() {
        // Needs selectedDate to hold a value. The picker opens on that date, and a confirmed pick
        // is converted from epoch millis to a local date, which triggers the selectedDate
        // observer.
        viewModel.selectedDate.value!!.buildDatePicker(true)
            .apply {
                addOnPositiveButtonClickListener {
                    viewModel.selectedDate.setValue(epochMillisToLocalDate(it))
                }
            }
            .show(parentFragmentManager, toString())
    }

    fun showStringMessage(message: String) {
        // Blank messages are ignored, so resetting errorMessage to an empty string below does not
        // show another snackbar.
        if (message.isBlank()) return
        SnackbarUtils.show(binding.root, message)
        // Clearing the message keeps a re-delivered LiveData value from showing the same snackbar
        // again.
        viewModel.errorMessage.value = ""
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            // endDateView steps to the previous date and startDateView to the next one. The title
            // opens the date picker, and the header toggles the content.
            binding.dateBar.endDateView -> viewModel.moveToPreviousDate()
            binding.dateBar.startDateView -> viewModel.moveToNextDate()
            binding.dateBar.titleView-> showDatePicker()
            binding.headerText -> viewModel.toggleContent()
        }
    }

    /**
     * Returns null while the service is unbound or not yet connected, and otherwise returns its
     * connecting flag.
     */
    private fun watchBound(): Boolean? = bleConnectService?.connecting ?: null
}
