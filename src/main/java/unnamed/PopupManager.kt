/*
 * Shows and hides a full-screen, non-focusable popup over the activity's content view, using the
 * layout from DialogSaveSuccessBinding. The binding and the window are each created lazily on
 * first use and then reused. Both show and hide are posted to the content view instead of running
 * at once.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R

// Helper class to show/hide a full-screen popup over the activity content
class PopupManager(private val activity: Activity) {
    private val binding: DialogSaveSuccessBinding by lazy {
        DialogSaveSuccessBinding.inflate(LayoutInflater.from(activity))
    }
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false).apply {
            animationStyle = R.style.AlertDialogAnimation
            // With clipping off, the window may extend past the screen bounds.
            isClippingEnabled = false
        }
    }

    fun showPopup() {
        // The call is skipped when the popup is already showing, when the activity is finishing,
        // or when there is no content view.
        if(!popupWindow.isShowing && !activity.isFinishing) {
            activity.findViewById<View>(android.R.id.content)?.let { view ->
                view.post {
                    showPopupWindow(view)
                }
            }
        }
    }

    fun hidePopup() {
        if(popupWindow.isShowing && !activity.isFinishing) {
            activity.findViewById<View>(android.R.id.content)?.post {
                dismissPopupWindow()
            }
        }
    }

    private fun dismissPopupWindow() {
        popupWindow.dismiss()
    }

    private fun showPopupWindow(view: View) {
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }
}
