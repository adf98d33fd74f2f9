/*
 * Shows a LegendInfoEntity in a full-screen popup centered over the activity's content view, which
 * dismisses itself shortly after a tap on its root layout. The init block builds the binding. The
 * popup is built lazily on first show or dismiss.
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
 * 图例信息弹出视图
 * @param activity 当前的 Activity
 */
class LegendInfoDialog(
    private val activity: Activity,
    private val entity: LegendInfoEntity
) {
    private val binding: LegendInfoBinding by lazy {
        return@lazy LegendInfoBinding.inflate(LayoutInflater.from(activity))
    }

    private val popupWindow: PopupWindow by lazy {
        return@lazy PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false
        ).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false  // 允许超出屏幕边界
        }
    }

    init {
        binding.legendInfo = entity
        binding.rootLayout.setOnClickListener {
            // Dismissal waits for a 100 ms Rx timer and is then handed to Coroutines.launchMain.
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain { popupWindow.dismiss() }
            }
        }
    }

    fun show() {
        // 如果 Activity 已经结束，则不再显示 PopupWindow
        if (!popupWindow.isShowing && !activity.isFinishing) {
            // Posting queues showAtCenter on the content view's message queue instead of showing
            // during this call. Nothing is shown if the content view is missing.
            activity.findViewById<View>(android.R.id.content)?.let {
                it.post {
                    showAtCenter(it)
                }
            }
        }
    }

    private fun showAtCenter(targetView: View) {
        popupWindow.showAtLocation(
            targetView,
            Gravity.CENTER,  // 居中
            0, 0  // 无偏移
        )
    }
}
