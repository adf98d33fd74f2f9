/*
 * Shows a full-screen confirmation popup bound to a TemperatureViewModel. The binding is created
 * lazily, but init reads it at once, so it is inflated when the dialog is constructed. The popup
 * wraps the binding's root and is only built the first time it is accessed. Both buttons close it
 * 100 ms after a tap, and the confirm button also calls the listener.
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

class TemperatureConfirmDialog(
    private val activity: Activity,
    private val entity: TemperatureViewModel,
    clickListener: ClickListener
) {

    /**
     * Inflated with the activity's LayoutInflater; the first read happens in init below.
     */
    private val bindingLazy: Lazy<DialogTemperatureConfirmBinding> =
        lazy { DialogTemperatureConfirmBinding.inflate(LayoutInflater.from(activity)) }
    val binding: DialogTemperatureConfirmBinding
        get() = bindingLazy.value

    /**
     * The popup fills the parent in both directions and is not focusable; with clipping disabled
     * it may extend past the screen bounds.
     */
    private val popupLazy: Lazy<PopupWindow> = lazy {
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false
        )
        popup.animationStyle = R.style.AlertDialogAnimation
        popup.isClippingEnabled = false
        popup
    }
    val popup: PopupWindow
        get() = popupLazy.value

    fun interface ClickListener {
        fun onClick()
    }

    fun showPopup() {
        // Does nothing if the popup is already showing or the activity is closing.
        if (popup.isShowing || activity.isFinishing) return
        activity.findViewById<View>(android.R.id.content)?.let { view ->
            view.post {
                popup.showAtLocation(
                    view,
                    Gravity.CENTER, 0, 0
                )
            }
        }
    }

    init {
        binding.apply {
            setEntity(entity)
            cancelButton.setOnClickListener {
                // The timer fires on RxJava's computation scheduler, so the dismissal is routed
                // through Coroutines.launchMain.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribe {
                        Coroutines.launchMain {
                            popup.dismiss()
                        }
                    }
            }
            confirmButton.setOnClickListener {
                Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribe {
                        Coroutines.launchMain {
                            popup.dismiss()
                        }
                    }
                // The listener runs right away, before the delayed dismissal.
                clickListener.onClick()
            }
        }
    }
}
