/*
 * Shows a full-screen popup hint with a confirm button. Both the data-bound layout and the
 * PopupWindow are created lazily. The constructor fills in the title and the internet-notice flag,
 * then either reveals and respaces the three analysis hint views or hides them. show() waits until
 * the activity's content view can anchor the popup. A confirm click waits 100 ms, runs the
 * caller's listener on the UI thread and then dismisses the popup.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class MeasureHintClickListenerDialog(
    private val activity: Activity,
    private val title: String,
    private val isNeedInternet: Boolean,
    private val isShowSAContent: Boolean
) {
    /**
     * Declared above init so it is already set when init reads binding through the getter. Moving
     * it below would leave it null at that point.
     */
    private val bindingLazy: Lazy<PostureDialogBinding2> = lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_measure_hint_click_listener, null, false)
    }

    private val popupLazy: Lazy<PopupWindow> = lazy {
        // Inflating the binding here means the first use of popupWindow also inflates the layout
        // if it has not been inflated yet.
        PopupWindow(binding.rootLayout, MATCH_PARENT, MATCH_PARENT, false).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false
        }

    }

    init {
        binding.apply {
            setText(this@MeasureHintClickListenerDialog.title)
            setIsVisible(this@MeasureHintClickListenerDialog.isNeedInternet)
            // Exactly one branch runs, so the analysis views end up either fully visible or fully
            // gone.
            if (isShowSAContent) {
                applyLayoutMargins()
            } else {
                hideSaViews()
            }
        }
    }

    fun interface ClickListener {
        fun onClick()
    }

    fun setClickListener(clickListener: ClickListener) {
        // Each call replaces the previous listener on the confirm button.
        binding.confirm.setOnClickListener { onButtonClicked(clickListener) }
    }

    fun show() {
        with(popupWindow) {
            // Skips the show when the popup is already visible or the activity is finishing, so
            // repeated calls do not stack popups.
            if (!isShowing && !activity.isFinishing) {
                activity.findViewById<View?>(android.R.id.content)?.let {
                    // Posting defers showAtLocation until the content view's message queue runs,
                    // after it has a window token.
                    it.post { showPopupAt(it) }
                }
            }
        }
    }

    private fun hideSaViews() {
        binding.apply {
            // The !! throws if the inflated layout has no such view.
            sugarAnalysisHitContent1!!.visibility = View.GONE
            sugarAnalysisHitContent2!!.visibility = View.GONE
            sugarAnalysisHitContent3!!.visibility = View.GONE
        }
    }

    /**
     * topMargin and the width and height values are raw pixels, not dp. For example, 8 here is 8
     * px on every screen density.
     */
    private fun applyLayoutMargins() {
        binding.apply {
            (this.title.layoutParams as ConstraintLayout.LayoutParams).topMargin = 8
            (this.notice.layoutParams as ConstraintLayout.LayoutParams).topMargin = 8
            (this.hintLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = 5
            (this.postureTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = 16
            (this.postureHint.layoutParams as ConstraintLayout.LayoutParams).topMargin = 8
            this.sugarAnalysisHitContent1!!.apply {
                visibility = View.VISIBLE
                (this.layoutParams as ConstraintLayout.LayoutParams).topMargin = 8
            }
            this.sugarAnalysisHitContent2!!.apply {
                visibility = View.VISIBLE
                (this.layoutParams as ConstraintLayout.LayoutParams).topMargin = 8
            }
            this.sugarAnalysisHitContent3!!.apply {
                visibility = View.VISIBLE
                (this.layoutParams as ConstraintLayout.LayoutParams).topMargin = 8
            }
            this.posture.layoutParams.width = 100
            this.posture.layoutParams.height = 100
        }
    }

    private val binding: PostureDialogBinding2
        get() = bindingLazy.value

    private val popupWindow: PopupWindow
        get() = popupLazy.value

    /**
     * Observable.timer emits 0 on a background scheduler after 100 ms, so the work is moved back
     * to the UI thread with runOnUiThread.
     */
    private fun onButtonClicked(clickListener: ClickListener) {
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe { activity.runOnUiThread { onClickDelayed(clickListener, it) } }
    }

    private fun onClickDelayed(clickListener: ClickListener, time: Long) {
        // The listener runs before dismiss, so it can still read the dialog's views.
        clickListener.onClick()
        Coroutines.launchMain { popupWindow.dismiss() }
    }

    private fun PopupWindow.showPopupAt(view: View) {
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }
}
