/*
 * Shows a drug info entity in a full-screen popup over the activity's root view, and closes it
 * when the dismiss button is tapped. The binding and popup are created lazily. The init block
 * binds the entity and the click listener, show posts the display to the root view, and a tap
 * waits on an Rx timer before handing dismissal to Coroutines.launchMain.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class DrugInfoDialog(val activity: Activity, val entity: DrugInfoEntity) {
    private val binding: DialogDrugInfoBinding by lazy { DialogDrugInfoBinding.inflate(LayoutInflater.from(activity)) }
    private val popup: PopupWindow by lazy {
        // The false argument makes the popup non-focusable.
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false).apply {
            animationStyle = R.style.AlertDialogAnimation
            // With clipping off, the popup may extend past the screen edges.
            isClippingEnabled = false
        }
    }

    init {
        binding.run {
            this.entity = this@DrugInfoDialog.entity
            btnDismiss.setOnClickListener(::onDismissClick)
        }
    }

    fun show() {
        // Repeated calls do nothing while the popup is showing, and nothing is shown once the
        // activity is finishing.
        if (!popup.isShowing && !activity.isFinishing) {
            val parentView = activity.findViewById<View>(R.id.root)
            // !! throws if the layout has no R.id.root view; posting defers the display until the
            // view's message queue runs it.
            parentView!!.post {
                popup.showAtLocation(parentView, Gravity.CENTER, 0, 0)
            }
        }
    }

    private fun onDismissClick(view: View) {
        // delay 0.1 second
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(::dismissAfter)
    }

    private fun dismissAfter(@Suppress("UNUSED_PARAMETER") t: Long) {
        Coroutines.launchMain {
            popup.dismiss()
        }
    }
}
