/*
 * Shows a full-screen popup message that is closed by its OK button or by a timer. configure
 * decides whether the button appears and how many seconds an auto-dismiss waits. setMessage sets
 * the text and its color. show() posts the popup onto the activity's content view. When there is
 * no button, it also starts a background timer that dismisses the popup on the main thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable
import com.galnoren.docter.R
import java.util.concurrent.TimeUnit

class ToastAlertDialog(context: Context) {

    /**
     * The cast throws ClassCastException unless the context passed in is an Activity.
     */
    private val activity: Activity = context as Activity

    private val view: View = View.inflate(context, R.layout.dialog_toast_alert, null)

    private var hasButton = true
    private var showTime = 1L
    /**
     * The !! throws if the inflated view has no data binding attached.
     */
    private var binding = DataBindingUtil.bind<DialogToastAlertBinding>(view)!!

    private var popupWindow = PopupWindow(view, MATCH_PARENT, MATCH_PARENT, false).apply {
        isClippingEnabled = false
    }

    /**
     * Returns the same dialog so calls can be chained. configure(false, 3) hides OK and makes
     * show() dismiss after 3 seconds.
     */
    fun configure(hasButton: Boolean, showTime: Int): ToastAlertDialog =
        apply {
            this.hasButton = hasButton
            this.showTime = showTime.toLong()
            binding.btnOk.visibility = if (hasButton) View.VISIBLE else View.GONE
        }

    fun setMessage(message: String, color: Int): ToastAlertDialog =
        apply {
            binding.tvMessage.text = message
            // color must be a color resource id, not a packed ARGB value, because it is resolved
            // through ContextCompat.getColor.
            binding.tvMessage.setTextColor(ContextCompat.getColor(binding.tvMessage.context, color))
        }

    fun show() {
        if (!popupWindow.isShowing && !activity.isFinishing) {
            activity.findViewById<View?>(android.R.id.content)?.let {
                it.post { popupWindow.showWhenLaidOut(it) }
            }
            // The countdown starts when show() is called, before the posted popup actually
            // appears. With the default hasButton = true, no timer runs at all.
            if (!hasButton) {
                Observable.timer(showTime, TimeUnit.SECONDS)
                    .subscribe { dismissAfterDelay(it) }
            }
        }
    }

    private fun PopupWindow.showWhenLaidOut(view: View, ) {
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    private fun dismissAfterDelay(time: Long) {
        // The timer emits on a background thread, so the dismiss is launched on the main thread.
        Coroutines.launchMain { popupWindow.dismiss() }
    }
}
