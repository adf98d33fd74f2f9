/*
 * Shows a member's measurement info in a full-screen popup built from a data-binding layout, with
 * the title and needInternet flag bound once at construction. show adds the popup on the
 * activity's content view, dismiss removes it through Coroutines.launchMain, and the confirm
 * button reports the position that was registered with the listener.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R

class MeasureMemberInfoDialog(
    private val activity: Activity,
    private val title: String,
    private val needInternet: Boolean
) {
    private val binding by lazy {
        DialogMeasureMemberInfoBinding.inflate(LayoutInflater.from(activity))
    }
    private val popupWindow by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false).apply {
            animationStyle = R.style.AlertDialogAnimation
            // Disabling clipping lets the full-size popup extend past the normal window bounds.
            isClippingEnabled = false
        }
    }

    /**
     * Touching binding here inflates the layout as soon as the dialog is constructed, not when it
     * is first shown.
     */
    init {
        binding.title = this.title
        binding.needInternet = this.needInternet
    }

    /**
     * Each call replaces the previous confirm handler. The position is captured when the handler
     * is registered, not when the button is clicked.
     */
    fun setItemClickListener(position: Int, itemClickListener: OnItemClickListener) {
        binding.confirmButton.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }

    fun show() {
        // This check prevents showing the popup twice or attaching it to an activity that is
        // finishing.
        if (!popupWindow.isShowing && !activity.isFinishing) {
            val rootView = activity.findViewById<View>(android.R.id.content)!!
            // Posting defers showAtLocation until the root view's queued work has run.
            rootView.post {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
            }
        }
    }

    fun dismiss() {
        Coroutines.launchMain {
            popupWindow.dismiss()
        }
    }

    fun setMeasureMemberInfo(measureMemberInfoEntity: MeasureMemberInfoEntity) {
        binding.measureMemberInfo = measureMemberInfoEntity
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
