/*
 * Shows a full-screen, non-focusable popup with a title and an optional section toggled by
 * isNeedInternet, and dismisses it shortly after confirm is pressed. Both binding and popup are
 * lazy. However, init touches binding, so the layout is inflated at construction, while the popup
 * is first built inside show. The show method queues the display on the content view's message
 * queue rather than showing it at once. Confirm starts a 100 ms Rx timer whose tick hands the
 * dismissal to Coroutines.launchMain.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.Observable as RxObservable
import java.util.concurrent.TimeUnit

class MeasureHintDialog(
    private val activity: Activity,
    private val title: String,
    private val isNeedInternet: Boolean = false,
) {

    private val binding: PostureDialogBindingBase by lazy {
        PostureDialogBindingBase.inflate(LayoutInflater.from(activity))
    }

    private val popupWindow: PopupWindow by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false).apply {
            animationStyle = R.style.AlertDialogAnimation
            // Disabling clipping lets the popup extend past the screen bounds.
            isClippingEnabled = false
        }
    }

    init {
        binding.setText(title)
        binding.setIsVisible(isNeedInternet)
        binding.confirm.setOnClickListener { view: View -> onConfirmClick(view) }
    }

    fun show() {
        // Does nothing if the popup is already showing or the activity is finishing; if there is
        // no content view, nothing is shown either.
        if (!popupWindow.isShowing && !activity.isFinishing) {
            activity.findViewById<View>(android.R.id.content)?.let { parentView ->
                parentView.post { showAtLocation2(parentView) }
            }
        }
    }

    private fun showAtLocation2(view: View) {
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    private fun onConfirmClick(view: View) {
        // Rx timer emits a single tick after 100 ms on its default computation scheduler, so the
        // dismissal is passed on instead of being run here.
        RxObservable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe(this::dismissAfterDelay)
    }

    private fun dismissAfterDelay(tick: Long) = Coroutines.launchMain {
        popupWindow.dismiss()
    }
}
