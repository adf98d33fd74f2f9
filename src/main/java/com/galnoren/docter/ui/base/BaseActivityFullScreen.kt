/*
 * Hides all system bars for full-screen activities and switches whether the decor fits the system
 * windows. The bar state is applied again on every window focus change and whenever the keyboard
 * closes. Clicks routed through onClick dismiss the keyboard.
 */
package com.galnoren.docter.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.kodein.di.DIAware

abstract class BaseActivityFullScreen : AppCompatActivity(), DIAware, View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {

        setFullScreenBars(true)

        // 키보드가 내려가면 시스템 바를 다시 숨김
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { _, windowInsets ->
            if (!windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                setFullScreenBars(true)
            }

            windowInsets
        }

        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        // On gaining focus the decor fits the system windows; on losing it, content may draw
        // behind the bars. The bars are hidden in both cases, so they come back hidden after a
        // dialog or another window takes focus.
        setFullScreenBars(hasFocus)

        super.onWindowFocusChanged(hasFocus)
    }

    fun setFullScreenBars(fits: Boolean) {
        /*
            부모 컨텐츠 뷰를 뽑아 올리고 보여주지 않는 형태로 수정
         */
        WindowCompat.setDecorFitsSystemWindows(window, fits)

        val insetsController = WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content)!!).also {
            it.hide(WindowInsetsCompat.Type.systemBars())
        }

        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onClick(view: View) {
        // 키보드 숨김
        val insetsController = WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content)!!).also {
            it.hide(WindowInsetsCompat.Type.ime())
        }

        // The keyboard is hidden here, and the swipe-to-reveal behavior is set again on the same
        // controller.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
