/*
 * Shows a full-screen popup with a title and drawable over the activity's content view and closes
 * it after either button is tapped. The init block forces the lazy binding at construction to set
 * the text and click handlers, while the popup itself is built on first use. Each tap starts a 100
 * ms timer whose callback dismisses the popup through Coroutines.launchMain.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class HealthyMealsTipsDialog(
    private val activity: Activity,
    private val title: String,
    private val content: Drawable
) {
    private val binding: DialogHealthyMealsTipsBinding by lazy {
        DialogHealthyMealsTipsBinding.inflate(LayoutInflater.from(activity))
    }
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
            .apply {
                animationStyle = R.style.AlertDialogAnimation
                isClippingEnabled = false
            }
    }

    init {
        binding.setTitle(this.title)
        binding.setContent(this.content)
        binding.confirmButton.setOnClickListener { this.onConfirmClick(it) }
        binding.dismissButton.setOnClickListener { this.onDismissClick(it) }
    }

    fun show() {
        // Returns early when the popup is already showing or the activity is finishing; otherwise
        // posts the show to the content view's queue.
        if (popupWindow.isShowing || activity.isFinishing)
            return
        else
            activity.findViewById<View>(android.R.id.content)?.apply {
                this.post { showPopup(this) }
            }
    }

    private fun onConfirmClick(view: View) {
        scheduleDismiss()
    }

    private fun onDismissClick(view: View) {
        scheduleDismiss()
    }

    fun scheduleDismiss(): Disposable =
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe(this::dismissAfterDelay)

    private fun dismissAfterDelay(delay: Long) =
        Coroutines.launchMain { popupWindow.dismiss() }

    private fun showPopup(anchorView: View) =
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
}
