/*
 * Shows a full-screen, non-focusable popup over the activity's content view to warn that there is
 * no network. Each of its two buttons notifies the listener and then dismisses the popup about 100
 * ms later on the main thread. The binding and the PopupWindow are both lazy, but init reads
 * binding, so the layout is inflated at construction. The popup itself is first built in show.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

/**
 * 无网络警告弹窗
 */
class NoInternetWarningDialog(
    private val activity: Activity,
    clickListener: OnDialogActionListener
) {

    private val binding: DialogNoInternetWarningBinding by lazy {
        DialogNoInternetWarningBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * With focusable set to false, the popup does not take focus. With clipping off, the window
     * may extend beyond the screen bounds.
     */
    private val popupWindow: PopupWindow by lazy {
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

    init {
        binding.apply {
            btnSetting.setOnClickListener {
                onPrimaryButtonClick(clickListener, this@NoInternetWarningDialog, it)
            }
            btnConnect.setOnClickListener {
                onSecondaryButtonClick(clickListener, this@NoInternetWarningDialog, it)
            }
        }
    }

    /**
     * 显示弹窗
     */
    fun show() {
        // A second show is skipped while the popup is up, and so is a show on an activity that is
        // finishing.
        if (popupWindow.isShowing || activity.isFinishing) return
        val rootView = activity.findViewById<View>(android.R.id.content) ?: return

        // Posting waits until the content view is attached, because showAtLocation needs the
        // view's window token.
        rootView.post {
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        }
    }

    // 主按钮点击逻辑，100 毫秒后在主线程关闭弹窗
    private fun onPrimaryButtonClick(
        listener: OnDialogActionListener,
        dialog: NoInternetWarningDialog,
        view: View
    ) {
        // The listener is told at once, before the dismiss. Completable.timer emits on RxJava's
        // computation scheduler, so launchMain moves the dismiss back to the main thread.
        Completable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe {
                Coroutines.launchMain {
                    dialog.popupWindow.dismiss()
                }
            }
        listener.onConfirm()
    }

    // 次按钮点击逻辑，100 毫秒后在主线程关闭弹窗
    private fun onSecondaryButtonClick(
        listener: OnDialogActionListener,
        dialog: NoInternetWarningDialog,
        view: View
    ) {
        Completable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe {
                Coroutines.launchMain {
                    dialog.popupWindow.dismiss()
                }
            }
        listener.onCancel()
    }

    interface OnDialogActionListener {
        fun onConfirm()

        fun onCancel()
    }
}
