/*
 * Shows a full-screen popup for a timed measurement, with a start/stop toggle, a close button, a
 * remaining-time label and a progress bar. Clicks on the toggle flip the running state and notify
 * the Callback. The caller feeds the remaining time into updateProgress. scheduleDismiss resets
 * the progress and buttons, then closes the popup.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import com.galnoren.docter.R

class MeasureProgressPopup(
    private val activity: Activity,
    private val measureTime: Int,
    private val callback: Callback,
) {

    interface Callback {

        fun onStart()

        fun onStop()
    }

    private val binding by lazy {
        DialogProgressImageBarBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Not focusable, and with clipping disabled it may extend past the screen edges.
     */
    private val popup: PopupWindow by lazy {
        PopupWindow(binding.contentLayout, MATCH_PARENT, MATCH_PARENT, false).apply {
            setAnimationStyle(R.style.AlertDialogAnimation)
            isClippingEnabled = false
        }
    }

    private val clickListener = View.OnClickListener {
        when (it) {
            binding.btnStart -> {
                // The close button is hidden while running, so a stop must happen through this
                // toggle.
                if (!running) startMeasuring() else stopMeasuring()
            }

            binding.btnClose -> {
                scheduleDismiss()
            }
        }
    }


    var running = false
        private set

    init {
        binding.setClick(clickListener)
        binding.setMeasureTime(measureTime.toString())
    }

    private fun startMeasuring() {
        callback.onStart()
        running = true
        binding.btnStart.setText(R.string.stop)
        binding.btnClose.visibility = View.GONE
    }

    private fun stopMeasuring() {
        callback.onStop()
        running = false
        binding.btnStart.setText(R.string.start_analysis)
        binding.btnClose.visibility = View.VISIBLE
    }

    fun scheduleDismiss() {
        // Does nothing unless the popup is showing and the activity is still alive.
        if (!popup.isShowing || activity.isFinishing) return
        activity.findViewById<View>(android.R.id.content)!!.post {
            // Passing the full measureTime makes the computed progress 0, which resets the bar;
            // onStop is not called on this path.
            updateProgress(measureTime)
            running = false
            binding.btnStart.setText(R.string.start_analysis)
            binding.btnClose.visibility = View.VISIBLE
            popup.dismiss()
        }
    }

    fun updateProgress(progressTime: Int) {
        binding.let {
            it.tvTime.text = progressTime.toString()
            //计算进度
            val progress = ((measureTime.toFloat() - progressTime) / measureTime * 100).toInt()
            it.progressBar.progress = progress
        }
    }

    fun show() {
        if (popup.isShowing || activity.isFinishing) return
        // Posting waits until the content view is attached, so showAtLocation has a window token.
        activity.findViewById<View>(android.R.id.content)?.let { view ->
            view.post { popup.showAtLocation(view, Gravity.CENTER, 0, 0) }
        }
    }

}
