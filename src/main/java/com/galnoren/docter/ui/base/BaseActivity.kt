/*
 * Keeps the status and navigation bars hidden for every activity built on this base, so the screen
 * stays immersive. The bars are hidden again whenever the keyboard's insets report it closed. A
 * click handled through onClick, or a call to finish, dismisses the keyboard. The font scale is
 * forced to 1.0, so layouts ignore the user's system font size.
 */
package com.galnoren.docter.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.kodein.di.DIAware

abstract class BaseActivity : AppCompatActivity(), DIAware, View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, true)

        configureSystemBars()

        // 키보드가 내려가면 시스템 바를 다시 숨김
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content)!!
        ) { _, windowInsets ->
            if (!windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                configureSystemBars()
            }
            windowInsets
        }

        super.onCreate(savedInstanceState)
    }

    fun configureSystemBars() {
        /*
            부모 컨텐츠 뷰를 뽑아 올리고 보여주지 않는 형태로 수정
         */
        WindowCompat.setDecorFitsSystemWindows(window, true)

        WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content)!!)
            .let { controller ->
                controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                // A swipe shows the bars only temporarily, and the system hides them again by
                // itself.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
    }

    /**
     * Subclasses that call super.onClick dismiss the keyboard before handling their own click.
     */
    override fun onClick(view: View) {
        // 키보드 숨김
        WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content)!!)
            .hide(WindowInsetsCompat.Type.ime())
    }

    override fun attachBaseContext(newBase: Context?) {

        // The configuration is a copy of the incoming one with only fontScale pinned to 1.0. It is
        // applied before super.attachBaseContext, because an override configuration has to be set
        // before resources are first used.
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0F
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun finish() {
        WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content)!!)
            .hide(WindowInsetsCompat.Type.ime())

        super.finish()
    }
}
