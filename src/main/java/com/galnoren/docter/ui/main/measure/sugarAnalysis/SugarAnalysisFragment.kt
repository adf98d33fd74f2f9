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
import org.kodein.di.android.x.di
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BaseServiceConnection
import unnamed.BleLocalBinder
import unnamed.ChartBarDataSet
import com.github.mikephil.charting.data.LineDataSet as ChartLineDataSet
import unnamed.ContextCompat
import unnamed.Coroutines
import unnamed.FragmentSugarAnalysisBinding
import unnamed.HealthyMealsTipsDialog
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MeasureHintClickListenerDialog
import unnamed.MeasureMemberInfoDialog
import unnamed.OptionsPickerBuilder
import unnamed.OptionsPickerView
import unnamed.SnackbarUtils
import unnamed.SugarAnalysisDialog
import unnamed.SugarAnalysisViewModel2
import unnamed.SugarAnalysisViewModelFactory
import unnamed.WatchConnectionCallback
import unnamed.XAxis
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDate
import unnamed.zj2

class SugarAnalysisFragment: BaseFragment() {

    private lateinit var binding: FragmentSugarAnalysisBinding
    /**
     * The service bindings and the receiver all use the application context, so unregistering must
     * use this same context.
     */
    private val appContext by lazy { requireContext().applicationContext }
    override val di by di()
    private val factory: SugarAnalysisViewModelFactory by instance()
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
    private val bleServiceConnection = object : BaseServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            // The binder must be a BleLocalBinder; any other binder type makes this cast throw.
            bleConnectService = (service as BleLocalBinder).getService()
        }
    }
    private var bleConnectService: BleConnectService? = null
    private val timeSlotPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            analysisDialog.selectTimeSlot(options1)
        }.setLayoutRes(R.layout.layout_picker_view_options) {
            it.findViewById<View>(R.id.btnCancel)
                .setOnClickListener {
                    // Cancel hands control back to the analysis dialog. Submit does not reopen it;
                    // the chosen index reaches the dialog through selectTimeSlot.
                    if (timeSlotPickerView.p()) {
                        timeSlotPickerView.f()
                        analysisDialog.show()
                    }
                }
            it.findViewById<View>(R.id.btnSubmit)
                .setOnClickListener {
                    if (timeSlotPickerView.p()) {
                        timeSlotPickerView.y()
                        timeSlotPickerView.f()
                    }
                }
        }.c(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .g(getString(R.string.confirm))
            .d(getString(R.string.cancel))
            .f(0)
            .build()
    }
    private val analysisCallback = object : SugarAnalysisDialog.ArrayUtilsCallback {
        override fun onProgress(countdown: Int) {
            // Cleared before arming the five-second check, so a busy flag left from an earlier
            // measurement cannot stop the timeout.
            isWatchDeviceBusy = false
            viewModel.setProgress(true, countdown)
            // The extra 999 ms keeps the shown whole seconds from skipping a step when ticks
            // arrive a few ms late. A tick at 59,995 ms left shows 59, where a 60,000 ms timer
            // would already be at 58,995 ms and show 58. The timer is only created here;
            // resumeTimer starts it.
            analysisTimer = object : CountDownTimer(60999L, 1000L) {
                override fun onFinish() = analysisFinish()

                override fun onTick(millisUntilFinished: Long) {
                    analysisDialog.setCountdown((millisUntilFinished / 1000).toInt())
                }
            }
            // Give up when the measurement has not started within five seconds
            zj2.e(5L, TimeUnit.SECONDS)
                .a {
                    // isWatchDeviceBusy only becomes true through resumeTimer, on the "Docter PPG
                    // Measure Start" broadcast. If that broadcast has not arrived by now, the
                    // progress state is reset and the dialog closed.
                    if (!isWatchDeviceBusy) {
                        viewModel.setProgress(false)
                        Coroutines.main {
                            analysisDialog.dismiss()
                            SnackbarUtils.showText(binding.root, "連接逾時，請重試")
                        }
                    }
                }
        }

        override fun onFinish() {
            // Cancelled first so the timer's own onFinish cannot run analysisFinish a second time.
            analysisTimer?.cancel()
            analysisFinish()
        }

        override fun onReset() {
            timeSlotPickerView.apply {
                // Options are reloaded from viewModel.timeSlots on every reset, so the picker
                // follows the current list.
                setPicker(viewModel.timeSlots.toList())
                u()
            }
        }

        override fun onDismiss() {
            healthyMealsDialog.show()
        }
    }
    private val analysisDialog by lazy {
        SugarAnalysisDialog(requireActivity(), viewModel.timeSlots, analysisCallback)
    }
    private var isWatchDeviceBusy = false
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val watchConnectionCallback = object : WatchConnectionCallback {
        override fun onMeasureClick() {
            // watchBound is null until onServiceConnected has stored the service. Null and false
            // both fall to the no-watch message.
            when (watchBound()) {
                true -> checkWearWatch()
                else -> SnackbarUtils.showTextRes(binding.root, R.string.no_connected_watch)
            }
        }
    }
    private var mediaPlayer: MediaPlayer? = null
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both actions are plain strings and must match the ones added in
            // registerDataReceiver.
            when (intent?.action) {
                "Docter PPG Measure Start" -> resumeTimer()
                "Docter SugarAnalysis Data Refresh" -> viewModel.refresh()
            }
        }
    }
    private var analysisTimer: CountDownTimer? = null
    private val measureHintClickListenerDialogClickListener = MeasureHintClickListenerDialog.ClickListener {
        Coroutines.main {
            viewModel.memberInfo.value?.let { limit ->
                memberInfoDialog.apply {
                    setMeasureMemberInfo(limit)
                    setItemClickListener(0, measureMemberInfoDialogClickListener)
                    show()
                }
            }
        }
    }
    private val measureMemberInfoDialogClickListener = MeasureMemberInfoDialog.OnItemClickListener { state ->
        zj2.e(500L, TimeUnit.MILLISECONDS)
            .a {
                memberInfoDialog.dismiss()
            }
        val info = viewModel.memberInfo.value
        // The analysis dialog opens only for state 1 with at least one count left. Its 1000 ms
        // delay falls after the 500 ms dismissal above, so the member dialog is gone before the
        // analysis dialog appears.
        if (state == 1 && info != null && info.currentCount.toInt() > 0) {
            zj2.e(1000L, TimeUnit.MILLISECONDS)
                .a {
                    Coroutines.main {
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
        binding = FragmentSugarAnalysisBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Binds this fragment as the click handler, so layout clicks arrive in onClick.
            click = this@SugarAnalysisFragment
            viewModel = this@SugarAnalysisFragment.viewModel.dataBindingHandler
            dateBar.checkBox.setOnCheckedChangeListener(this@SugarAnalysisFragment.viewModel.checkedChangeListener)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@SugarAnalysisFragment.viewModel.adapter
            }
        }
        configureCharts()
        viewModel.apply {
            dateLiveData.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.viewModel.refreshDate()
            }
            listLiveData.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.setBarChartData(it)
            }
            lineListLiveData.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.setLineChartData(it)
            }
            stringLiveData.observe(viewLifecycleOwner) {
                this@SugarAnalysisFragment.showStringMessage(it)
            }
            dataBindingHandler.apply {
                // Each change of the shown date string reloads the data.
                dateStringLiveData.observe(viewLifecycleOwner) {
                    this@SugarAnalysisFragment.viewModel.refresh()
                }
                // Toggling any of the four series rebuilds whichever chart the current date type
                // shows.
                fpgVisible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
                ppg1Visible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
                ppg2Visible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
                bbgVisible.observe(viewLifecycleOwner) { this@SugarAnalysisFragment.updateCharts() }
            }
        }
        mainViewModel.setMenuCallback(watchConnectionCallback)
        registerDataReceiver()
        appContext.bindService(
            Intent(appContext, BleConnectService::class.java),
            bleServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        // Each call shows the loading dialog and starts its own request in lifecycleScope.
        carbohydrateMeasurementLimitFirst()
        bindMonitorService()
        return binding.root
    }

    /**
     * Undoes onCreateView's setup. The receiver was registered on appContext and must be
     * unregistered there.
     */
    override fun D0() {
        super.D0()
        analysisDialog.dismiss()
        timeSlotPickerView.f()
        appContext.unregisterReceiver(receiver)
    }

    /**
     * The finish sound is cut off two seconds later, on the main thread.
     */
    private fun analysisFinish() {
        viewModel.setProgress(false)
        playFinishSound()
        analysisDialog.dismiss()
        zj2.e(2L, TimeUnit.SECONDS)
            .a {
                Coroutines.main {
                    stopFinishSound()
                }
            }
    }

    fun setBarChartData(list: List<ChartBarDataSet>) {
        binding.barChart.apply {
            data = viewModel.buildBarData(list)
            f(1000)
            u()
        }
    }

    fun bindMonitorService() = appContext.bindService(
        Intent(appContext, BleMonitorService::class.java),
        viewModel.monitorConnection,
        Context.BIND_AUTO_CREATE
    )

    fun carbohydrateMeasurementLimit() {
        Coroutines.main {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                viewModel.searchLimit()
            }.onSuccess { response ->
                val pair = viewModel.checkLimit(response)
                Coroutines.main {
                    loadingDialog.dismiss()
                }
                if (pair.first) {
                    viewModel.memberInfo.value?.let {
                        // When currentCount equals maxCount, the member info dialog is skipped and
                        // the analysis opens straight away.
                        if (it.currentCount.toInt() == it.maxCount.toInt()) {
                            analysisDialog.show()
                        } else {
                            viewModel.memberInfo.value?.let { limit ->
                                memberInfoDialog.apply {
                                    setMeasureMemberInfo(limit)
                                    setItemClickListener(1, measureMemberInfoDialogClickListener)
                                    show()
                                }
                            }
                        }
                    }
                } else {
                    SnackbarUtils.showText(binding.root, pair.second)
                }
            }.onFailure { e ->
                Coroutines.main {
                    loadingDialog.dismiss()
                }
                e.printStackTrace()
                SnackbarUtils.showError(binding.root, e)
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Runs once when the view is created and leads to the hint dialog. The measure menu goes
     * through carbohydrateMeasurementLimit instead.
     */
    fun carbohydrateMeasurementLimitFirst() {
        Coroutines.main {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                viewModel.searchLimit()
            }.onSuccess { response ->
                val pair = viewModel.checkLimit(response)
                Coroutines.main {
                    loadingDialog.dismiss()
                }
                if (pair.first) {
                    hintDialog.apply {
                        setClickListener(measureHintClickListenerDialogClickListener)
                        show()
                    }
                } else {
                    SnackbarUtils.showText(binding.root, pair.second)
                }
            }.onFailure { e ->
                e.printStackTrace()
                Coroutines.main {
                    loadingDialog.dismiss()
                }
                SnackbarUtils.showError(binding.root, e)
                requireActivity().onBackPressed()
            }
        }
    }

    fun resumeTimer() {
        isWatchDeviceBusy = true
        analysisTimer?.start()
    }

    fun updateCharts() {
        // Only "day" uses the bar chart. Any other date type, null included, rebuilds the line
        // chart.
        when (viewModel.dataBindingHandler.dateType.value) {
            "day" -> {
                binding.barChart.apply {
                    data = viewModel.buildBarData()
                    invalidate()
                }
            }
            else -> {
                binding.lineChart.apply {
                    data = viewModel.buildLineChartData()
                    invalidate()
                }
            }
        }
    }

    fun checkWearWatch() {
        // Debug message, built but never logged
        "checkWearWatch isWearWatch=>${viewModel.isWearWatch.value}"
        when (viewModel.isWearWatch.value) {
            true -> carbohydrateMeasurementLimit()
            else -> {
                SnackbarUtils.showTextRes(binding.root, R.string.error_wear_watch)
            }
        }
    }

    fun configureCharts() {
        binding.barChart.apply {
            description = null
            isDragEnabled = false
            isScaleXEnabled = false
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            axisRight.g(false)
            legend.g(false)
            extraBottomOffset = 8f
            setTouchEnabled(true)
            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                F(0f)
                E(3f)
                J(3)
                I(1f)
                G(true)
                H(false)
                Q(true)
                M(viewModel.barLabelFormatter)
            }
            axisLeft.apply {
                F(0f)
                E(300f)
                J(6)
                H(false)
                c0(true)
            }
            setOnChartValueSelectedListener(viewModel.chartSelectListener)
        }
        binding.lineChart.apply {
            description = null
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            axisRight.g(false)
            legend.g(false)
            extraBottomOffset = 8f
            setTouchEnabled(true)
            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                I(1f)
                G(true)
                H(true)
                Q(true)
                M(viewModel.lineLabelFormatter)
            }
            axisLeft.apply {
                H(false)
                F(0f)
                E(300f)
                J(6)
            }
            setOnChartValueSelectedListener(viewModel.chartSelectListener)
        }
    }

    fun setLineChartData(list: List<ChartLineDataSet>) {
        binding.lineChart.apply {
            xAxis
                .apply {
                    J(viewModel.labelCount)
                    F(0f)
                    E(viewModel.labelCount.toFloat())
                }
            data = viewModel.buildLineChartData(list)
            invalidate()
        }
    }

    fun playFinishSound() {
        // MediaPlayer.create returns null when the player cannot be prepared, hence the safe
        // calls.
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
                release()
                mediaPlayer = null
            }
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
        // Needs dateLiveData to hold a date already, or this throws.
        buildDatePicker(viewModel.dateLiveData.value!!, true)
            .apply {
                addOnPositiveButtonClickListener {
                    // The picker returns epoch milliseconds; only the local calendar date is kept.
                    viewModel.dateLiveData.n(it.epochMillisToLocalDate().toLocalDate())
                }
            }
            .g2(N(), toString())
    }

    fun showStringMessage(message: String) {
        // Blank strings are skipped, including the "" written below.
        if (message.isBlank()) return
        SnackbarUtils.showText(binding.root, message)
        // Resetting to "" keeps LiveData from delivering the same message again to a new observer,
        // such as after the view is recreated.
        viewModel.stringLiveData.n("")
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.dateBar.dateBarPrevious -> viewModel.onPrevious()
            binding.dateBar.dateBarNext -> viewModel.onNext()
            binding.dateBar.dateBarPicker-> showDatePicker()
            binding.footerText -> viewModel.onFooterClick()
        }
    }

    /**
     * Stays null until the BleConnectService binding completes.
     */
    private fun watchBound(): Boolean? = bleConnectService?.isConnected ?: null
}
