package com.galnoren.docter.ui.main.record.diet

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.DATE_SHOW_FORMAT
import unnamed.DietEditState
import unnamed.DietRepository
import unnamed.ObservableValue
import java.time.LocalDate

/**
 * J38: the diet screen lists the day's meals from the backend and steps between days; a tapped meal
 * opens its content.
 */
@RunWith(RobolectricTestRunner::class)
class DietTest {
    private val today = LocalDate.now().format(DATE_SHOW_FORMAT)

    @Test
    fun listsTheDaysMealsStepsBetweenDaysAndOpensOne() {
        signIn("eater1")
        runBlocking {
            SignedInApp.app.di.direct.instance<DietRepository>()
                .uploadDiet(DietEditState(date = ObservableValue(today), meal = ObservableValue(1), memo = ObservableValue("rice")), emptyList())
        }
        val activity = SignedInApp.open(R.id.diet_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)!!
        val lunch = activity.getString(R.string.lunch)
        waitUntil { texts(list).contains(lunch) }
        assertEquals(listOf(today, lunch), texts(list))

        val dateBar = DataBindingUtil.getBinding<unnamed.DietBinding>(screen(activity).view!!)!!.dateBar
        dateBar.endDateView.performClick()
        waitUntil { texts(list).isEmpty() }
        assertTrue(texts(list).isEmpty())
        dateBar.startDateView.performClick()
        waitUntil { texts(list).contains(lunch) }

        // The content screen is not in the build yet: it opens as a blank fragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        list.getChildAt(0).performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.dietContentFragment }
        assertEquals(R.id.dietContentFragment, navController(activity).currentDestination?.id)
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = SignedInApp.Backend()
    }
}
