package com.galnoren.docter.ui.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.galnoren.docter.R
import com.galnoren.docter.ui.base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import org.kodein.di.DI
import org.kodein.di.android.closestDI

/**
 * The main shell: a toolbar, the drawer and the host of the main graph, which starts on Home.
 */
class MainActivity : BaseActivity() {
    override val di: DI by closestDI()

    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.nav_drawer_main)!! }
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_content) as NavHostFragment).navController
    }

    /**
     * Drawer entry and the destination it opens.
     */
    private val drawerEntries = listOf(
        Triple(R.id.drawer_item_person_info, R.string.personal_info, R.id.person_info_fragment),
        Triple(R.id.drawer_item_member_centre, R.string.member_centre, R.id.member_centre_fragment),
        Triple(R.id.drawer_item_vip, R.string.vip, R.id.vip_fragment),
        Triple(R.id.drawer_item_about, R.string.about, R.id.about_fragment)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<MaterialToolbar>(R.id.top_app_bar)!!
            .setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        drawerEntries.forEach { (entryId, textId, _) ->
            findViewById<View>(entryId)!!.apply {
                findViewById<TextView>(R.id.item_text)!!.setText(textId)
                setOnClickListener(this@MainActivity)
            }
        }
        navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        findViewById<TextView>(R.id.nav_title)!!.text = destination.label
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val destination = drawerEntries.firstOrNull { it.first == view.id }?.third ?: return
        drawerLayout.closeDrawer(GravityCompat.START)
        navController.navigate(destination)
    }
}
