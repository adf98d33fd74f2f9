package com.galnoren.docter.ui.main.measure.exercise.online

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.ExerciseItem
import unnamed.ExerciseOnlineViewModel
import unnamed.ExerciseOnlineViewModelFactory
import unnamed.ExerciseRecord
import unnamed.FragmentExerciseOnlineBinding
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MessageDialog
import unnamed.SuccessDialog
import unnamed.TimerSource
import unnamed.createTimePicker
import unnamed.showError
import unnamed.toast

class ExerciseOnlineFragment : BaseFragment() {
    private val appContext: Context by lazy { requireContext().applicationContext }
    override val di: DI by closestDI()
    private val factory: ExerciseOnlineViewModelFactory by instance()
    private val viewModel: ExerciseOnlineViewModel by lazy {
        ViewModelProvider(this, factory).get(ExerciseOnlineViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by activityViewModels()
    private var isTiming = false
    private lateinit var binding: FragmentExerciseOnlineBinding
    private lateinit var serviceIntent: Intent
    private val saveDialog: MessageDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(R.string.exercise)
            .setMessage(R.string.save_title)
            .setPositiveButton(R.string.save_yes) { saveClick(this, it) }
            .setNegativeButton(R.string.save_no)
    }
    private val exitDialog: MessageDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(R.string.exercise)
            .setMessage(R.string.exit_exercise)
            .setPositiveButton(R.string.exit) { exitClick(this, it) }
            .setNegativeButton(R.string.cancel) { cancelClick(this, it) }
    }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity(), R.string.data_saving) }
    private val popupManager: SuccessDialog by lazy { SuccessDialog(requireActivity()) }
    private var timeSeconds = 0.0
    /**
     * The timer is paused while the exit dialog is open, and cancelling leaves it paused.
     */
    private val backPressListener = object : BackPressListener {
        override fun onBackPressed(activity: Activity) {
            stopTimer()
            exitDialog.show()
        }
    }
    /**
     * Stops the clock before asking to save, so the saved duration is the one shown. Returning
     * true consumes the press, so the plain click that toggles the timer does not also fire.
     */
    private val longClickListener = View.OnLongClickListener {
        stopTimer()
        saveDialog.show()
        true
    }

    // Receives the elapsed seconds broadcast by TimerService
    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to 0 seconds when the broadcast carries no elapsed time.
            timeSeconds = intent.getDoubleExtra("timeExtra", .0)
            binding.tvDuration.text = viewModel.formatTime(timeSeconds)
            // Only a running timer writes elapsed time into the view model; display updates happen
            // either way.
            if (isTiming) viewModel.updateTime(timeSeconds)
        }
    }

    /**
     * Only a true exit event leaves the screen; false from the cancel button does nothing here.
     */
    private val onReadyChanged: (Boolean) -> Unit = {
        if (it) Coroutines.main { requireActivity().onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExerciseOnlineBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@ExerciseOnlineFragment
            model = viewModel.entity
            // The argument is a position in exerciseList; name and calorie are copied from that
            // item, and postValue applies them later on the main thread.
            requireArguments().get("Docter Data")?.let {
                val tempPositioin = it as Int
                viewModel.entity.let { entity ->
                    entity.name.postValue((viewModel.exerciseList[tempPositioin] as ExerciseItem).name.value)
                    entity.calorie.postValue((viewModel.exerciseList[tempPositioin] as ExerciseItem).calorie.value)
                }
                viewModel.selectedPosition.postValue(tempPositioin)
            }
            btnTimer.setOnLongClickListener(longClickListener)
        }
        serviceIntent = Intent(appContext, TimerService::class.java)
        // Not exported, so only broadcasts from inside this app with the "timerUpdate" action
        // reach the receiver.
        ContextCompat.registerReceiver(
            appContext,
            timerReceiver,
            IntentFilter("timerUpdate"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The timer starts as soon as the view is built, always from zero.
        resetTimer()
        startTimerButtonState()
        viewModel.load()
        viewModel.exitEvent.observe(viewLifecycleOwner, onReadyChanged)
        mainViewModel.setBackPressListener(backPressListener)
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.tvTime -> showTimePicker()
            binding.btnTimer -> toggleTimer()
        }
    }

    fun resetTimer() {
        stopTimer()
        timeSeconds = .0
        binding.tvDuration.text = viewModel.formatTime(timeSeconds)
    }

    fun saveRecord() {
        // Failures in building the record are shown to the user instead of crashing.
        runCatching {
            viewModel.createRecord(timeSeconds)
        }.onSuccess {
            saveData(it)
        }.onFailure {
            it.printStackTrace()
            showError(binding.root, it)
        }
    }

    fun showTimePicker() {
        // Throws if the stored time does not match HOUR_MINUTE_FORMAT.
        val currentTime = LocalTime.parse(viewModel.entity.time.value, HOUR_MINUTE_FORMAT)
        createTimePicker(currentTime).apply {
            addOnPositiveButtonClickListener {
                viewModel.entity.time.value =
                    LocalTime
                        .of(hour, minute)
                        .format(HOUR_MINUTE_FORMAT)
            }
        }.show(parentFragmentManager, toString())
    }

    private fun startTimerButtonState() {
        // Seeds the service with the elapsed seconds so a restart resumes instead of counting from
        // zero.
        serviceIntent.putExtra("timeExtra", timeSeconds)
        appContext.startService(serviceIntent)
        binding.btnTimer.text = getString(R.string.btn_timer_stop)
        isTiming = true
    }

    fun stopTimer() {
        appContext.stopService(serviceIntent)
        binding.btnTimer.text = getString(R.string.btn_timer_start_1)
        isTiming = false
    }

    private fun toggleTimer() {
        if (isTiming) stopTimer()
        else startTimerButtonState()
    }

    fun saveData(record: ExerciseRecord) {
        Coroutines.main { loadingDialog.show() }
        lifecycleScope.launch {
            runCatching {
                viewModel.save(record)
            }.onSuccess {
                Coroutines.main {
                    loadingDialog.dismiss()
                    popupManager.show()
                    resetTimer()
                    // The success popup stays for 2 seconds, then the screen closes with a back
                    // press.
                    TimerSource.timer(2L, TimeUnit.SECONDS).subscribe {
                        Coroutines.main {
                            popupManager.dismiss()
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.main { loadingDialog.dismiss() }
                showError(binding.root, it)
            }
        }
    }

    fun showExerciseOnlineError() {
        // A record is only built when a sid is present; otherwise the user is told why nothing was
        // saved.
        if (viewModel.hasSid()) saveRecord()
        else toast(appContext, getString(R.string.error_delete_account_sid_is_blank))
    }

    companion object {
        private fun saveClick(fragment: ExerciseOnlineFragment, v: View) {
            // Saving needs strictly more than 60 seconds; exactly 60 is rejected with a toast.
            if (fragment.timeSeconds > 60) fragment.showExerciseOnlineError()
            else toast(fragment.appContext, fragment.getString(R.string.exercise_online_no_save))
        }

        private fun exitClick(fragment: ExerciseOnlineFragment, v: View) {
            fragment.viewModel.exitEvent.postValue(true)
        }

        private fun cancelClick(fragment: ExerciseOnlineFragment, v: View) {
            fragment.viewModel.exitEvent.postValue(false)
        }
    }
}
