/*
 * Shows a full-screen popup with two options and a cancel button. The popup is built lazily from
 * an inflated layout the first time it is used. showPopup defers display by posting to the
 * activity's root view, then centres the popup over the window. Each option click calls the
 * matching ClickListener method at once and starts a 100 ms timer whose callback hands the
 * dismissal to Coroutines.launchMain. Cancel only starts that timer.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.Observable as Timers
import java.util.concurrent.TimeUnit

class ChooseAddDialog(private val activity: Activity, clickListener: ClickListener) {

    private val binding by lazy {
        DialogChooseAddBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * The false argument makes the window non-focusable, and turning clipping off lets it extend
     * past the screen bounds.
     */
    private val popup by lazy {
        PopupWindow(
            binding.content,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false
        ).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false
        }
    }

    init {
        with(binding) {
            // Cancel only schedules a dismissal and never notifies the listener.
            cancel.setOnClickListener { onAddClick(it = it) }
            optionOne.setOnClickListener { onOptionOneClick(clickListener,it = it) }
            optionTwo.setOnClickListener { onOptionTwoClick(clickListener,it = it) }
        }
    }

    private fun onOptionOneClick(clickListener: ClickListener, it: View) {
        // The listener runs before the timer fires, so the popup stays visible for about 100 ms
        // after the callback.
        Timers.timer(100L, TimeUnit.MILLISECONDS)
            .subscribe { dismissAfterOptionOneDelay(it) }
        clickListener.onFirstOption()
    }

    private fun dismissAfterOptionOneDelay(it: Long) {
        Coroutines.launchMain {
            popup.dismiss()
        }
    }

    private fun onOptionTwoClick(clickListener: ClickListener, it: View) {
        Timers.timer(100L, TimeUnit.MILLISECONDS)
            .subscribe { dismissAfterOptionTwoDelay(it) }
        clickListener.onSecondOption()
    }

    private fun dismissAfterOptionTwoDelay(it: Long) {
        Coroutines.launchMain {
            popup.dismiss()
        }
    }


    fun showPopup() {
        // Nothing is shown if no view has the id root.
        if (!popup.isShowing && !activity.isFinishing) {
            activity.findViewById<View>(R.id.root)?.post { showPopupAtCenter() }
        }
    }

    private fun onAddClick(it: View) {
        Timers.timer(100L, TimeUnit.MILLISECONDS)
            .subscribe { dismissAfterAddDelay(it) }
    }

    private fun dismissAfterAddDelay(it: Long) {
        Coroutines.launchMain {
            popup.dismiss()
        }
    }

    private fun showPopupAtCenter() {
        // Zero offsets with CENTER gravity on the decor view centre the full-size popup over the
        // window.
        popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }

    fun dismiss() {
        popup.dismiss()
    }

    val isPopupShowing: Boolean
        get() = popup.isShowing

    interface ClickListener {
        fun onFirstOption()

        fun onSecondOption()
    }
}
