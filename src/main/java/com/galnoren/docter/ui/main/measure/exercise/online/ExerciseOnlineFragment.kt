/*
 * Runs a timed exercise session on screen: creating the view copies the chosen sport into the view
 * model state, registers a receiver for elapsed-time broadcasts from TimerService, resets and
 * starts the timer service and begins measuring. Each broadcast updates the duration text and,
 * while timing, passes the seconds to the view model. A long press on the timer button or a back
 * press stops the timer and opens the save or exit dialog. Saving builds a record, stores it in
 * lifecycleScope behind a loading dialog, shows a popup and leaves two seconds later. The isTiming
 * and timeSeconds fields are shared by the receiver, the timer controls and the save path.
 */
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
import unnamed.ExerciseType
import unnamed.ExerciseOnlineViewModel
import unnamed.ExerciseViewModelFactory
import unnamed.ExerciseData
import unnamed.FragmentExerciseOnlineBinding
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.MessageDialog
import unnamed.PopupManager
import io.reactivex.rxjava3.core.Observable
import unnamed.buildTimePicker
import unnamed.showError
import unnamed.toast

class ExerciseOnlineFragment : BaseFragment() {
    private val appContext: Context by lazy { requireContext().applicationContext }
    override val di: DI by closestDI()
    private val factory: ExerciseViewModelFactory by instance()
    /**
     * Scoped to this fragment and built by the injected factory; lazy, so it is first created when
     * onCreateView reads its state.
     */
    private val viewModel: ExerciseOnlineViewModel by lazy {
        ViewModelProvider(this, factory).get(ExerciseOnlineViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * True only between startTimerButtonState and stopTimer; the receiver forwards seconds to
     * viewModel.timing only while it is set.
     */
    private var isTiming = false
    private lateinit var binding: FragmentExerciseOnlineBinding
    private lateinit var serviceIntent: Intent
    /**
     * Lazy because requireActivity needs an attached fragment; the button handlers go through the
     * companion functions with this fragment passed in.
     */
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
    private val popupManager: PopupManager by lazy { PopupManager(requireActivity()) }
    /**
     * Last elapsed value received, sent to the service as timeExtra on every start and used as the
     * record duration when saving.
     */
    private var timeSeconds = 0.0
    /**
     * Stopping first freezes the duration while the exit dialog is open; choosing cancel leaves
     * the timer stopped until the button is toggled.
     */
    private val backPressListener = object : BackPressListener {
        override fun handleBackPress(activity: Activity) {
            stopTimer()
            exitDialog.show()
        }
    }
    /**
     * Returning true consumes the long press, so the ordinary click that would toggle the timer is
     * not also delivered.
     */
    private val longClickListener = View.OnLongClickListener {
        stopTimer()
        saveDialog.show()
        true
    }

    // Receives the elapsed seconds broadcast by TimerService
    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to 0.0 when the broadcast has no timeExtra.
            timeSeconds = intent.getDoubleExtra("timeExtra", .0)
            binding.tvDuration.text = viewModel.timeStringFromDouble(timeSeconds)
            if (isTiming) viewModel.timing(timeSeconds)
        }
    }

    /**
     * Only a true exitEvent navigates back; the false posted by cancel keeps the screen open.
     */
    private val onReadyChanged: (Boolean) -> Unit = {
        if (it) Coroutines.launchMain { requireActivity().onBackPressed() }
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
            model = viewModel.state
            // The argument is a position in the sport types; its name is copied from that item, and
            // postValue applies it later on the main thread.
            requireArguments().get("Docter Data")?.let {
                // The cast throws if the argument is not an Int; for example, 2 takes its name
                // from devices[2] and posts 2 as the exercise type.
                val tempPositioin = it as Int
                viewModel.state.let { entity ->
                    entity.name.postValue((viewModel.devices[tempPositioin] as ExerciseType).name.value)
                }
                viewModel.exerciseType.postValue(tempPositioin)
            }
            btnTimer.setOnLongClickListener(longClickListener)
        }
        serviceIntent = Intent(appContext, TimerService::class.java)
        // Registered on the application context as not exported, so only this app's broadcasts
        // arrive; onDestroyView must unregister it.
        appContext.registerReceiver(
            timerReceiver,
            IntentFilter("timerUpdate"),
            Context.RECEIVER_NOT_EXPORTED
        )
        // The reset stops any running service and zeroes the time, so the following start sends
        // timeExtra 0.0.
        resetTimer()
        startTimerButtonState()
        viewModel.startMeasuring()
        viewModel.exitEvent.observe(viewLifecycleOwner, onReadyChanged)
        // Back presses reach this screen through the main view model's menuCallback.
        mainViewModel.menuCallback = backPressListener
        return binding.root
    }

    override fun onDestroyView() {
        // Unregistered before super so no later broadcast writes to a destroyed binding.
        appContext.unregisterReceiver(timerReceiver)
        super.onDestroyView()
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
        binding.tvDuration.text = viewModel.timeStringFromDouble(timeSeconds)
    }

    fun saveRecord() {
        // Any exception from building the record is printed and shown on the root view instead of
        // being saved.
        runCatching {
            viewModel.exerciseData(timeSeconds)
        }.onSuccess {
            saveData(it)
        }.onFailure {
            it.printStackTrace()
            binding.root.showError(it)
        }
    }

    fun showTimePicker() {
        // Expects the state time in HOUR_MINUTE_FORMAT; the picked hour and minute are written
        // back in that same format.
        val currentTime = LocalTime.parse(viewModel.state.time.value, HOUR_MINUTE_FORMAT)
        currentTime.buildTimePicker().apply {
            addOnPositiveButtonClickListener {
                viewModel.state.time.value =
                    LocalTime
                        .of(hour, minute)
                        .format(HOUR_MINUTE_FORMAT)
            }
        }.show(parentFragmentManager, toString())
    }

    private fun startTimerButtonState() {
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

    fun saveData(record: ExerciseData) {
        // The loading dialog opens before the save coroutine starts and is dismissed on both
        // outcomes.
        Coroutines.launchMain { loadingDialog.show() }
        lifecycleScope.launch {
            runCatching {
                viewModel.save(record)
            }.onSuccess {
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                    popupManager.showPopup()
                    // Zeroes timeSeconds after a successful save, so the stored record keeps the
                    // earlier value.
                    resetTimer()
                    Observable.timer(2L, TimeUnit.SECONDS).subscribe {
                        Coroutines.launchMain {
                            popupManager.hidePopup()
                            // The two-second timer may fire after the fragment is detached, so
                            // navigation happens only while it is still added.
                            if (isAdded) requireActivity().onBackPressed()
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain { loadingDialog.dismiss() }
                binding.root.showError(it)
            }
        }
    }

    fun showExerciseOnlineError() {
        // A record is only built once a sport is chosen and the watch has sent data; otherwise the
        // user is told why nothing was saved.
        if (viewModel.isReady()) saveRecord()
        else appContext.toast(getString(R.string.error_delete_account_sid_is_blank))
    }

    companion object {
        private fun saveClick(fragment: ExerciseOnlineFragment, v: View) {
            // Needs strictly more than 60 seconds: 61.5 continues to the readiness check, while
            // exactly 60 only shows the no-save toast.
            if (fragment.timeSeconds > 60) fragment.showExerciseOnlineError()
            else fragment.appContext.toast(fragment.getString(R.string.exercise_online_no_save))
        }

        private fun exitClick(fragment: ExerciseOnlineFragment, v: View) {
            // Posting true makes onReadyChanged navigate back.
            fragment.viewModel.exitEvent.postValue(true)
        }

        private fun cancelClick(fragment: ExerciseOnlineFragment, v: View) {
            fragment.viewModel.exitEvent.postValue(false)
        }
    }
}
