/*
 * Shows the choice as a full-screen popup over the activity's content view, passes each tap to the
 * one listener that was set, and closes the popup shortly after. The binding is inflated at
 * construction, when init wires the three buttons; the popup is built on the first call to show.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Asks which hand the meter measured: the listener gets 0 for the left hand, 1 for the right and
 * -1 when cancelled.
 */
class SyncDialog(private val activity: Activity) {

    private val binding: DialogMeasureChooseHandBinding by lazy {
        DialogMeasureChooseHandBinding.inflate(LayoutInflater.from(activity))
    }

    private val popup: PopupWindow by lazy {
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false
        ).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false
        }
    }

    private var clickListener: ClickListener? = null

    fun interface ClickListener {
        fun onClick(pos: Int)
    }

    init {
        binding.leftHand.setOnClickListener { select(0) }
        binding.rightHand.setOnClickListener { select(1) }
        binding.cancel.setOnClickListener { select(-1) }
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun show() {
        // Returns early while the popup is already showing or the activity is finishing, so no
        // second window opens and no window opens on a closing activity.
        if (popup.isShowing || activity.isFinishing) return
        activity.findViewById<View>(android.R.id.content)?.let { view ->
            view.post { popup.showAtLocation(view, Gravity.CENTER, 0, 0) }
        }
    }

    private fun select(pos: Int) {
        // The listener hears the choice at once; the popup closes 100 ms later through
        // Coroutines.launchMain.
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe { Coroutines.launchMain { popup.dismiss() } }
        clickListener?.onClick(pos)
    }
}
