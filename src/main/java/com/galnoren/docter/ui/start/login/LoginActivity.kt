/*
 * Shows the login screen through data binding, with the activity as the layout's click handler and
 * the toolbar's navigation icon acting as back.
 */
package com.galnoren.docter.ui.start.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.databinding.ActivityLoginBinding
import com.galnoren.docter.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI

class LoginActivity : BaseActivity() {
    override val di: DI by closestDI()

    /**
     * The first access, in onCreate after super, inflates the layout and sets it as content.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.click = this

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
