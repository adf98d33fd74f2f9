/*
 * Robolectric tests of the water record screen: adding a drink amount, and refusing a blank urine
 * amount. Both tests open the water destination for a freshly signed-in account and reach the add
 * screen through the toolbar's add item. Because of that, the tab selected beforehand decides
 * which add form opens. Fields are set through the add screen's data binding, and the waits poll
 * until the screen and its texts reflect the asynchronous save or check.
 */
package com.galnoren.docter.ui.main.record.water

import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.record.water.add.WaterAddFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AbstractWaterAddBinding

/**
 * The water screen's add action opens the add screen for the selected tab; a saved amount is
 * uploaded and listed for today, and a blank urine amount is refused.
 */
@RunWith(RobolectricTestRunner::class)
class WaterTest {
    /**
     * Fires the add menu item directly on the toolbar menu and waits for the add fragment to
     * become the current screen. It then returns the binding attached to that fragment's view; !!
     * fails if the view has no binding.
     */
    private fun addFrom(activity: MainActivity): AbstractWaterAddBinding {
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(R.id.add, 0)
        waitUntil { screen(activity) is WaterAddFragment }
        return DataBindingUtil.getBinding(screen(activity).view!!)!!
    }

    @Test
    fun addsADrinkAndListsItForToday() {
        signIn("drinker2")
        val activity = SignedInApp.open(R.id.water_fragment)
        val add = addFrom(activity)
        add.inputField.setText("300")
        add.button.performClick()

        // Both parts are needed because the screen can be back on WaterFragment before the list
        // has reloaded and shows 300.
        waitUntil { screen(activity) is WaterFragment && texts(activity.window.decorView).any { it.contains("300") } }
        assertEquals(R.id.water_fragment, navController(activity).currentDestination?.id)
        assertTrue(texts(activity.window.decorView).any { it.contains("300") })
    }

    @Test
    fun refusesABlankUrineAmount() {
        signIn("drinker3")
        val activity = SignedInApp.open(R.id.water_fragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        // Tab 1 is selected before the add screen opens, so the urine form is the one that opens.
        tabs.selectTab(tabs.getTabAt(1))
        val add = addFrom(activity)
        // Save is pressed with the amount field left empty.
        add.button.performClick()

        val refusal = activity.getString(R.string.urine_cannot_be_null)
        waitUntil { texts(activity.window.decorView).contains(refusal) }
        assertTrue(texts(activity.window.decorView).contains(refusal))
        // Still being on the add fragment shows that the refusal kept the screen from navigating
        // back.
        assertTrue(screen(activity) is WaterAddFragment)
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = SignedInApp.Backend()
    }
}
