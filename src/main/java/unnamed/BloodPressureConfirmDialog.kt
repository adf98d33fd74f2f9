/*
 * A full-screen popup that is not focusable and shows a blood pressure entry for confirmation. The
 * binding and popup are both lazy, but init touches the binding, so the layout is inflated at
 * construction while the popup is built on first use. Both buttons dismiss the popup after a 100
 * ms timer.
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

class BloodPressureConfirmDialog(
    private val activity: Activity,
    private val entity: BloodPressureInput,
    clickListener: ClickListener
) {

    private val binding: DialogBloodPressureConfirmBinding by lazy {
        DialogBloodPressureConfirmBinding.inflate(LayoutInflater.from(activity))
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

    fun interface ClickListener {
        fun onClick()
    }

    fun show() {
        // A second show while visible, or any show over a finishing activity, does nothing.
        if (popup.isShowing || activity.isFinishing) return
        activity.findViewById<View>(android.R.id.content)?.let { view ->
            view.post { popup.showAtLocation(view, Gravity.CENTER, 0, 0) }
        }
    }

    init {
        binding.apply {
            setEntity(entity)
            cancelButton.setOnClickListener {
                // Observable.timer emits on the computation scheduler, so the dismiss is sent back
                // to the main thread.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribe { Coroutines.launchMain { popup.dismiss() } }
            }
            confirmButton.setOnClickListener {
                Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribe { Coroutines.launchMain { popup.dismiss() } }
                // The listener runs at once, before the delayed dismiss.
                clickListener.onClick()
            }
        }
    }
}
