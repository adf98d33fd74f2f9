/*
 * Runs a heart-health screen that charts PPG and ECG trends and runs timed ECG and PPG
 * measurements on a connected watch. On view creation it binds the BLE connect and monitor
 * services, registers a broadcast receiver for measurement-start and data-refresh actions, and
 * loads the member's measurement quota. onDestroyView undoes the receiver and both bindings. A
 * measurement starts from the activity's menu callback and passes a quota check and a member-info
 * dialog. It then opens a countdown popup, whose callback enables the watch feature and arms a
 * 5-second start check; the matching start broadcast sets the started flag and starts the
 * countdown. Chart data, the date label, messages and the atrial-fibrillation alarm follow
 * LiveData in the view model.
 */
package com.galnoren.docter.ui.main.measure.heartHealth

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.BleLocalBinder
import unnamed.Coroutines
import unnamed.HeartHealthBinding
import unnamed.HeartHealthViewModel
import unnamed.HeartHealthHolder
import unnamed.MeasureHintClickListenerDialog
import unnamed.MeasureMemberInfoDialog
import unnamed.MeasureProgressPopup
import unnamed.MainViewModel
import io.reactivex.rxjava3.core.Observable as RxTimer
import unnamed.ServiceConnectionCallbacks
import unnamed.ToastAlertDialog
import unnamed.LoadingDialog
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.showError
import unnamed.snackbar as showMessage

class HeartHealthFragment : BaseFragment() {
    /**
     * Service bindings and the receiver use the application context, so onDestroyView must release
     * them through this same context.
     */
    private val appContext by lazy { requireContext().applicationContext }
    override val di by closestDI()
    private val factory: HeartHealthHolder by instance()
    /**
     * Created lazily through the injected factory and scoped to this fragment, so every lambda
     * below shares one instance.
     */
    private val measureViewModel by lazy {
        ViewModelProvider(this, factory).get(HeartHealthViewModel::class.java)
    }
    /**
     * Activity-scoped; its menuCallback is pointed at watchListener so the activity's menu can
     * start a measurement here.
     */
    private val pairingViewModel by activityViewModels<MainViewModel>()
    private val hintDialog by lazy {
        MeasureHintClickListenerDialog(
            requireActivity(),
            getString(R.string.health_index_analysis_hint_title),
            true,
            false
        )
    }
    private val memberInfoDialog by lazy {
        MeasureMemberInfoDialog(
            requireActivity(),
            getString(R.string.heart_health_test_measure_member_info_title),
            true
        )
    }
    private val loadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.loading)
    }
    private val alarmDialog by lazy {
        ToastAlertDialog(requireContext())
    }
    /**
     * Stores the bound service for getWatchConnected; until this runs, bleConnectService stays
     * null and the watch counts as not connected.
     */
    private val bleServiceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            val binder = service as BleLocalBinder
            bleConnectService = binder.getService()
        }
    }
    /**
     * onStart resets the started flag, enables the reminder and builds the countdown, but does not
     * start it; the countdown only starts when the ECG start broadcast reaches startEcgTimer.
     */
    private val ecgCallback = object : MeasureProgressPopup.Callback {
        override fun onStart() {
            ecgStarted = false
            measureViewModel.setReminderEnabled(true)
            // The extra 999 ms makes the first tick read 30 rather than 29 after integer division,
            // e.g. 30999 / 1000 = 30, matching the popup's 30-second maximum.
            ecgTimer = object : CountDownTimer(30999L, 1000L) {
                override fun onFinish() {
                    stopEcgMeasurement()
                }

                override fun onTick(millisUntilFinished: Long) {
                    ecgProgress.updateProgress((millisUntilFinished / 1000).toInt())
                }
            }
            // Give up when the watch has not reported the measurement start within 5 seconds
            RxTimer.timer(5L, TimeUnit.SECONDS).subscribe {
                // The flag is read when the timer fires, so a start broadcast that arrives within
                // the 5 seconds sets it true and suppresses the timeout. The timer runs off the
                // main thread, so popup and snackbar work is posted to main.
                if (!ecgStarted) {
                    measureViewModel.setReminderEnabled(false)
                    Coroutines.launchMain {
                        ecgProgress.scheduleDismiss()
                        binding.root.showMessage("\u9023\u63a5\u903e\u6642\uff0c\u8acb\u91cd\u8a66")
                    }
                }
            }
        }

        // cancel is null-safe, so stopping before any countdown was built still dismisses the
        // popup and disables the reminder.
        override fun onStop() {
            ecgTimer?.cancel()
            stopEcgMeasurement()
        }
    }
    /**
     * The maximum of 30 matches the ECG countdown and the value that resetProgressForMode
     * restores.
     */
    private val ecgProgress: MeasureProgressPopup by lazy {
        MeasureProgressPopup(requireActivity(), 30, ecgCallback)
    }
    /**
     * The PPG counterpart uses a 25-second countdown and the notification toggle instead of the
     * reminder, and on finishing it also plays a sound through ppgFinish.
     */
    private val ppgCallback = object : MeasureProgressPopup.Callback {
        override fun onStart() {
            ppgStarted = false
            measureViewModel.setNotificationEnabled(true)
            ppgTimer = object : CountDownTimer(25999L, 1000L) {
                override fun onFinish() {
                    ppgFinish()
                }

                override fun onTick(millisUntilFinished: Long) {
                    ppgProgress.updateProgress((millisUntilFinished / 1000).toInt())
                }
            }
            // Give up when the watch has not reported the measurement start within 5 seconds
            RxTimer.timer(5L, TimeUnit.SECONDS).subscribe {
                if (!ppgStarted) {
                    measureViewModel.setNotificationEnabled(false)
                    Coroutines.launchMain {
                        ppgProgress.scheduleDismiss()
                        binding.root.showMessage("\u9023\u63a5\u903e\u6642\uff0c\u8acb\u91cd\u8a66")
                    }
                }
            }
        }

        override fun onStop() {
            ppgTimer?.cancel()
            ppgFinish()
        }
    }
    private val ppgProgress: MeasureProgressPopup by lazy {
        MeasureProgressPopup(requireActivity(), 25, ppgCallback)
    }
    /**
     * The menu callback's onPause triggers a measurement; a connecting flag of null (service not
     * bound) is treated like false.
     */
    private val watchListener = object : BackPressListener {
        override fun onPause() {
            if (getWatchConnected() == true) startMeasurement()
            else binding.root.showMessage(R.string.no_connected_watch)
        }
    }
    /**
     * Start actions begin the matching countdown, and both refresh actions reload the current
     * chart data; a null intent or an unknown action does nothing.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            with(intent) {
                when (this?.action) {
                    "Docter ECG Measure Start" -> startEcgTimer()
                    "Docter ECG Data Refresh" -> measureViewModel.refreshCurrentData()
                    "Docter PPG Measure Start" -> startPpgTimer()
                    "Docter PPG Data Refresh" -> measureViewModel.refreshCurrentData()
                }
            }
        }
    }
    /**
     * Set false by each popup's onStart and true by the start broadcast; the 5-second check reads
     * them.
     */
    private var ecgStarted = false
    private var ppgStarted = false
    /**
     * Rebuilt on every popup start; null until the first start.
     */
    private var ecgTimer: CountDownTimer? = null
    private var ppgTimer: CountDownTimer? = null
    private var bleConnectService: BleConnectService? = null
    /**
     * Created by playFinishSound and released and cleared by stopFinishSound two seconds later.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: HeartHealthBinding
    /**
     * Opens the member-info dialog in mode 0 only when the quota has loaded; otherwise the click
     * does nothing.
     */
    private val measureHintClickListenerDialogClickListener = MeasureHintClickListenerDialog.ClickListener {
        Coroutines.launchMain {
            if (measureViewModel.measurementLimit.value != null) {
                memberInfoDialog.run {
                    setMeasureMemberInfo(measureViewModel.measurementLimit.value!!)
                    setItemClickListener(0, measureMemberInfoDialogClickListener)
                    show()
                }
            }
        }
    }
    /**
     * The dialog is dismissed after 500 ms whatever was clicked. Only type 1 with a positive count
     * opens the progress popup, 1 second later; e.g. a currentCount of 3 opens it, while 0 leaves
     * the screen idle.
     */
    private val measureMemberInfoDialogClickListener = MeasureMemberInfoDialog.OnItemClickListener { type ->
        RxTimer.timer(500L, TimeUnit.MILLISECONDS).subscribe {
            memberInfoDialog.dismiss()
        }
        val memberInfo = measureViewModel.measurementLimit.value
        if (type == 1 && memberInfo != null && memberInfo.currentCount.toInt() > 0) {
            RxTimer.timer(1000L, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain {
                    resetProgressForMode()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both radio groups share the view model's tab listener, and click routes view clicks to
        // onClick.
        binding = HeartHealthBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@HeartHealthFragment
            viewModel = measureViewModel.selectionState
            headerView.rangeGroup.setOnCheckedChangeListener(measureViewModel.tabListener)
            optionGroup.setOnCheckedChangeListener(measureViewModel.tabListener)
        }
        setupCharts()
        with(measureViewModel) {
            // A new date updates the label, and each change of dateString reloads the data shown
            // in both charts.
            selectedDate.observe(viewLifecycleOwner) { measureViewModel.updateDateLabel() }
            selectionState.dateString.observe(viewLifecycleOwner) { measureViewModel.refreshCurrentData() }
            ppgStats.observe(viewLifecycleOwner) { binding.firstChart.updateChartData(it) }
            ecgStats.observe(viewLifecycleOwner) { binding.secondChart.updateChartData(it) }
            // showMessage clears title after showing it; the resulting empty value is ignored,
            // which ends the cycle.
            title.observe(viewLifecycleOwner) { showMessage(it) }
            alarmFlag.observe(viewLifecycleOwner) { showAlarm(it) }
        }
        pairingViewModel.menuCallback = watchListener
        registerMeasureReceiver()
        // BIND_AUTO_CREATE creates the service if needed; the connection callback fills
        // bleConnectService.
        appContext.bindService(
            Intent(appContext, BleConnectService::class.java),
            bleServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        // The quota loads before the hint dialog can appear, and the monitor binding follows it.
        heartMeasurementLimitFirst()
        bindBleMonitorService()
        return binding.root
    }

    /**
     * Pairs with the registration and bindings in onCreateView, so each view creation is matched
     * by one release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        appContext.unregisterReceiver(receiver)
        appContext.unbindService(bleServiceConnection)
        appContext.unbindService(measureViewModel.serviceConnection)
    }

    /**
     * Returns whether Android accepted the bind request; the view model's connection receives the
     * service.
     */
    private fun bindBleMonitorService(): Boolean {
        val intent = Intent(appContext, BleMonitorService::class.java)
        return appContext.bindService(
            intent, measureViewModel.serviceConnection, Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Shared by the countdown's finish and the popup's stop, so both paths disable the reminder
     * and close the popup the same way.
     */
    private fun stopEcgMeasurement() {
        measureViewModel.setReminderEnabled(false)
        ecgProgress.scheduleDismiss()
    }

    private fun startEcgTimer() {
        ecgStarted = true
        ecgTimer?.start()
    }


    /**
     * Builds a warning-coloured horizontal line with its label at the top right, used for the risk
     * thresholds on the y axis.
     */
    private fun createLimitLabel(
        limit: Float, labelResId: Int
    ): LimitLine {
        return LimitLine(limit, getString(labelResId)).apply {
            labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            textColor = ContextCompat.getColor(appContext, R.color.warningColor)
            lineColor = ContextCompat.getColor(appContext, R.color.warningColor)
            lineWidth = 1f
        }
    }

    /**
     * Reloads the quota before a measurement. If currentCount equals maxCount (e.g. 5 of 5), the
     * progress popup opens directly. Otherwise the member-info dialog opens in mode 1, and its
     * click handler opens the popup when the count is positive.
     */
    private fun heartMeasurementLimit() {
        Coroutines.launchMain {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                measureViewModel.loadMeasurementLimit()
            }.onSuccess { response ->
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                // status.first reports success; otherwise status.second holds the message to show.
                val status = measureViewModel.updateMeasurementLimit(response)
                if (status.first) {
                    val measurementLimit = measureViewModel.measurementLimit.value
                    when {
                        measurementLimit != null && measurementLimit.currentCount.toInt() == measurementLimit.maxCount.toInt() -> resetProgressForMode()
                        measureViewModel.measurementLimit.value != null -> {
                            memberInfoDialog.run {
                                setMeasureMemberInfo(measureViewModel.measurementLimit.value!!)
                                setItemClickListener(1, measureMemberInfoDialogClickListener)
                                show()
                            }
                        }
                    }
                } else {
                    binding.root.showMessage(status.second)
                }
            }.onFailure {
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                it.printStackTrace()
                binding.root.showError(it)
                // A failed load shows the error and leaves the screen through back navigation.
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Runs once from onCreateView and differs from heartMeasurementLimit by ending in the hint
     * dialog rather than the member-info dialog or popup.
     */
    private fun heartMeasurementLimitFirst() {
        Coroutines.launchMain {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                measureViewModel.loadMeasurementLimit()
            }.onSuccess { response ->
                val status = measureViewModel.updateMeasurementLimit(response)
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                if (status.first) {
                    hintDialog.run {
                        setClickListener(measureHintClickListenerDialogClickListener)
                        show()
                    }
                } else {
                    binding.root.showMessage(status.second)
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                binding.root.showError(it)
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupCharts() {
        binding.firstChart.configureChart()
        binding.secondChart.configureChart()
    }

    /**
     * Only horizontal scaling and dragging are allowed, and taps do not highlight points. The y
     * axis is fixed at 0 to 100, with risk lines at 65 and 33.
     */
    private fun LineChart.configureChart() {
        description = null
        isDragEnabled = true
        setScaleXEnabled(true)
        setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)

        axisRight.isEnabled = false
        legend.isEnabled = false

        extraBottomOffset = 8f
        setTouchEnabled(true)

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setAvoidFirstLastClipping(true)
            // Labels come from the view model so they follow the selected period.
            valueFormatter = measureViewModel.axisFormatter
        }

        axisLeft.apply {
            setDrawGridLines(false)
            axisMinimum = 0f
            axisMaximum = 100f
            setLabelCount(5)
            addLimitLine(createLimitLabel(65f, R.string.high_risk))
            addLimitLine(createLimitLabel(33f, R.string.low_risk))
        }
    }

    /**
     * A period of 0 days clears the chart. Otherwise the x axis spans 0 to days with one label per
     * day; e.g. 7 days gives a 0 to 7 axis with 7 labels.
     */
    private fun LineChart.updateChartData(data: LineData) {
        val days = measureViewModel.getPeriodDays()
        if (days == 0) {
            clear()
        } else {
            xAxis.apply {
                labelCount = days
                axisMinimum = 0f
                axisMaximum = days.toFloat()
            }
            this.data = data
            invalidate()
        }
    }

    /**
     * Reached from both the countdown finish and the popup stop. The sound is stopped and released
     * two seconds later on the main thread.
     */
    private fun ppgFinish() {
        measureViewModel.setNotificationEnabled(false)
        playFinishSound()
        ppgProgress.scheduleDismiss()
        RxTimer.timer(2L, TimeUnit.SECONDS).subscribe {
            Coroutines.launchMain {
                stopFinishSound()
            }
        }
    }

    /**
     * The end-date view calls moveBack and the start-date view calls moveForward, as written; the
     * title opens the date picker.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when {
            view == binding.headerView.endDateView -> {
                measureViewModel.moveBack()
            }
            view == binding.headerView.startDateView -> {
                measureViewModel.moveForward()
            }

            view == binding.headerView.titleView -> {
                showDatePicker()
            }
        }

    }

    private fun startPpgTimer() {
        ppgStarted = true
        ppgTimer?.start()
    }

    /**
     * Per Android, returns the latest matching sticky broadcast, or null if there is none.
     */
    private fun registerMeasureReceiver(): Intent? {
        val filter = IntentFilter().apply {
            addAction("Docter ECG Measure Start")
            addAction("Docter PPG Measure Start")
            addAction("Docter ECG Data Refresh")
            addAction("Docter PPG Data Refresh")
        }
        return appContext.registerReceiver(receiver, filter)
    }

    /**
     * nowContent 0 resets and shows the ECG popup at 30 seconds, and 1 the PPG popup at 25; any
     * other value, or null, shows nothing.
     */
    private fun resetProgressForMode() {
        when (measureViewModel.selectionState.nowContent.value) {
            0 -> ecgProgress.run {
                updateProgress(30)
                show()
            }
            1 -> ppgProgress.run {
                updateProgress(25)
                show()
            }
        }
    }

    /**
     * Requires selectedDate to be set. The chosen epoch milliseconds become a local date and are
     * written back, which fires the date observers.
     */
    private fun showDatePicker() {
        val oldDate = measureViewModel.selectedDate.value!!
        val datePicker = oldDate.buildDatePicker(true)
        datePicker.addOnPositiveButtonClickListener {
            measureViewModel.selectedDate.value =
                epochMillisToLocalDateTime(it).toLocalDate()
        }
        datePicker.show(parentFragmentManager, toString())
    }

    /**
     * Blank text is ignored. Clearing title afterwards lets the same message be shown again on a
     * later change.
     */
    fun showMessage(text: String) {
        if (text.isBlank()) return
        binding.root.showMessage(text)
        measureViewModel.title.value = ""
    }

    /**
     * MediaPlayer.create returns null when the sound cannot be prepared, and no sound plays then.
     */
    private fun playFinishSound() {
        mediaPlayer = MediaPlayer.create(appContext, R.raw.finish)
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
        }
    }

    private fun stopFinishSound() {
        // A player that is still playing is stopped; any player is released and cleared.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * A true flag shows the AF warning and resets the flag to false; the observer then receives
     * false and does nothing.
     */
    private fun showAlarm(isTriggered: Boolean) {
        if (isTriggered) Coroutines.launchMain {
            alarmDialog.run {
                setMessage(
                    appContext.getString(R.string.af_warning), R.color.dark_red_color
                )
                configure(false, 2)
                show()
            }
            measureViewModel.alarmFlag.value = false
        }
    }

    /**
     * Returns null while the connect service is not bound.
     */
    fun getWatchConnected(): Boolean? = bleConnectService?.connecting

    /**
     * A measurement proceeds to the quota check only when alarmSwitch is true; otherwise the user
     * is asked to wear the watch.
     */
    private fun startMeasurement() {
        if (measureViewModel.alarmSwitch.value == true) {
            heartMeasurementLimit()
        } else {
            binding.root.showMessage(R.string.error_wear_watch)
        }
    }
}
