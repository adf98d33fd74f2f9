/*
 * Shows a full-screen, non-focusable popup over the activity's content view and hides it after its
 * confirm button is tapped. The binding and popup are built lazily, but the init block touches the
 * binding, so the layout is inflated and the listener wired at construction. show() does nothing
 * if the popup is already showing or the activity is finishing.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.Observable as RxObservable
import java.util.concurrent.TimeUnit

class BleDisconnectedDialog(private val activity: Activity) {

    private val binding by lazy {
        DialogBleDisconnectedBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Clipping is disabled so the popup may extend past the screen edges, and false makes it
     * non-focusable.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(
            binding.contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false
        ).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false
        }
    }

    init {
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    fun show() {
        if (popupWindow.isShowing || activity.isFinishing) return
        
        val decorView = activity.findViewById<View>(android.R.id.content) ?: return
        // Posting defers placement until the content view has been laid out and attached, so
        // showAtLocation has a window to anchor to.
        decorView.post {
            showPopupAt(decorView)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    @SuppressLint("CheckResult")
    private fun onConfirmClick(view: View) {
        // Rx timer emits on a background scheduler by default, so the dismissal is switched back
        // to the main thread before it touches the popup.
        RxObservable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe { dismissAfterDelay(it) }
    }

    private fun dismissAfterDelay(l: Long) {
        Coroutines.launchMain { popupWindow.dismiss() }
    }

    private fun showPopupAt(view: View) {
        popupWindow.showAtLocation(
            view,
            Gravity.CENTER,
            0,
            0
        )
    }
}
