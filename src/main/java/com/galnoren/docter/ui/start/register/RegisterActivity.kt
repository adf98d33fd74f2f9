/*
 * Runs the registration flow. It sets the toolbar layout as the content view and passes the
 * navigation graph and a start choice to navigateToDestination. It then connects toolbar clicks
 * and NavController destination changes to an activity-scoped view model. The binding, view model
 * and nav host are lazy, so the first use of binding in onCreate sets the layout before the
 * fragment container is looked up. Back presses from the toolbar or the system finish the activity
 * rather than stepping back through the graph.
 */
package com.galnoren.docter.ui.start.register

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.galnoren.docter.R
import com.galnoren.docter.ui.base.BaseActivity
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.navigateToDestination
import unnamed.RegisterViewModel
import unnamed.ViewModelFactory
import unnamed.ToolbarBinding

class RegisterActivity : BaseActivity() {
    override val di by closestDI()
    private val factory: ViewModelFactory by instance()
    /**
     * setContentView runs on first access, so binding must be read before navHostFragment, whose
     * lookup needs R.id.fragment to already be in the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ToolbarBinding>(this, R.layout.activity_register)
    }
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterViewModel::class.java)
    }
    /**
     * The cast throws if the view with R.id.fragment is missing or is not a NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@RegisterActivity
            setModel(viewModel.navigationEvents)
        }

        // A missing extra reads as 0, so the flag passed below is true only when "from" is exactly
        // 1: 0, 2 or an absent extra all give false.
        val from = intent.getIntExtra("from", 0)
        navigateToDestination(
            intent,
            supportFragmentManager,
            R.id.fragment,
            R.navigation.register_navigation,
            from == 1,
            R.id.register_info_fragment,
            R.id.register_account_fragment
        )
        binding.toolbar.apply {
            setNavigationOnClickListener(::onNavigationClick)
            setOnMenuItemClickListener(::onMenuItemClick)
        }

        // NavController calls a new listener at once if it already has a current destination, so
        // the toolbar is set up for the start destination too.
        navHostFragment.navController.addOnDestinationChangedListener(
            ::onDestinationChanged
        )
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Calls onDestroy only when address is non-null and returns true so the menu click counts
        // as handled.
        viewModel.address?.onDestroy()
        return true
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        viewModel.destinationChange(destination)
        // The menu action and the hidden back icon only apply to the info step
        binding.toolbar.menu.getItem(0).run {
            isVisible = destination.id == R.id.register_info_fragment
        }
        // No branch restores the icon, so once it is cleared on the info step it stays cleared for
        // every later destination.
        if (destination.id == R.id.register_info_fragment) {
            binding.toolbar.navigationIcon = null
        }
    }

    /**
     * finish closes the whole activity, so a back press never returns to an earlier registration
     * step.
     */
    override fun onBackPressed() {
        finish()
    }
}
