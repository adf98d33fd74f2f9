/*
 * Drives the diet record screens against the class-wide backend rule. The first test seeds a lunch
 * through DietRepository and checks today's list. It steps a day forward and back with the date
 * bar and opens the meal's content. It then edits and saves the meal and reads the backend to
 * prove the meal was replaced, not duplicated. The second test starts with no meals and opens the
 * add screen from the list. It checks the empty photo slot and expects a refusal when saving
 * without a period, then picks one and saves a breakfast that the list shows. Each test signs in
 * its own account, so their backend data stay apart.
 */
package com.galnoren.docter.ui.main.record.diet

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.navController
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.main.record.diet.edit.DietEditFragment
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.DATE_SHOW_FORMAT
import unnamed.DietEditState
import unnamed.DietRepository
import unnamed.FragmentDietEditBinding
import unnamed.ItemImageAddBinding
import unnamed.ObservableValue
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * The diet screen lists the day's meals from the backend and steps between days; a tapped
 * meal shows its content, whose toolbar action opens it for editing, and the saved edit replaces
 * it; the list's add action opens an empty photo slot and saves a new meal, which the list then
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class DietTest {
    /**
     * Today in DATE_SHOW_FORMAT. This is the text the list's date header and the edit screen's
     * date button must show; the backend query further down uses yyyy-MM-dd text instead.
     */
    private val today = LocalDate.now().format(DATE_SHOW_FORMAT)

    /**
     * Fires a toolbar item as a tap would; both tests ignore the returned Boolean.
     */
    private fun menu(activity: MainActivity, item: Int) =
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(item, 0)

    @Test
    fun listsTheDaysMealsAndOpensOneForEditing() {
        signIn("eater1")
        runBlocking {
            // meal 1 is expected to be listed under the lunch string; the empty list uploads no
            // photos.
            SignedInApp.app.di.direct.instance<DietRepository>()
                .uploadDiet(DietEditState(date = ObservableValue(today), meal = ObservableValue(1), memo = ObservableValue("rice")), emptyList())
        }
        val activity = SignedInApp.open(R.id.diet_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)!!
        val lunch = activity.getString(R.string.lunch)
        waitUntil { texts(list).contains(lunch) }
        // Exactly a date header and one period, so the seed produced a single meal.
        assertEquals(listOf(today, lunch), texts(list))

        val dateBar = DataBindingUtil.getBinding<unnamed.DietBinding>(screen(activity).view!!)!!.dateBar
        // The end side of the date bar must lead to a day without meals, so the list empties; the
        // start side must bring the lunch back.
        dateBar.endDateView.performClick()
        waitUntil { texts(list).isEmpty() }
        assertTrue(texts(list).isEmpty())
        dateBar.startDateView.performClick()
        waitUntil { texts(list).contains(lunch) }

        list.getChildAt(0).performClick()
        waitUntil { texts(activity.window.decorView).contains("rice") }
        // The tap must navigate to dietContentFragment, which shows the memo and the period.
        assertEquals(R.id.dietContentFragment, navController(activity).currentDestination?.id)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("rice", lunch)))

        // In this flow the item with id share is the one that opens the meal for editing.
        menu(activity, R.id.share)
        waitUntil { screen(activity) is DietEditFragment }
        val edit = DataBindingUtil.getBinding<FragmentDietEditBinding>(screen(activity).view!!)!!
        waitUntil { edit.memoInput.text.toString() == "rice" }
        // The edit form must come prefilled from the meal: date text, the period name on the time
        // button, and the memo.
        assertEquals(listOf(today, lunch, "rice"), listOf(edit.dateButton.text, edit.timeButton.text, edit.memoInput.text).map { it.toString() })

        // The saved edit replaces the meal rather than adding a second one.
        edit.memoInput.setText("grilled fish, rice")
        edit.saveButton.performClick()
        waitUntil { screen(activity) !is DietEditFragment }
        // Queries the backend directly with yyyy-MM-dd and the "day" range; one content left
        // proves the save replaced the meal.
        val stored = SignedInApp.app.di.direct.instance<ApiService>()
            .searchDietRecord(PreferenceStore(SignedInApp.app).getString("sid"), LocalDate.now().toString(), "day").execute().body()!!.data
        assertEquals(listOf("grilled fish, rice"), stored.map { it.content })
    }

    @Test
    fun addsAMealFromTheList() {
        signIn("eater2")
        val activity = SignedInApp.open(R.id.diet_fragment)
        menu(activity, R.id.add)
        waitUntil { screen(activity) is DietEditFragment }
        val edit = DataBindingUtil.getBinding<FragmentDietEditBinding>(screen(activity).view!!)!!
        // The photo list holds the empty slot alone, which shows only its add button.
        waitUntil { edit.recyclerView.childCount == 1 }
        val slot = DataBindingUtil.getBinding<ItemImageAddBinding>(edit.recyclerView.getChildAt(0))!!
        // Applies pending bindings so the visibilities read below are current.
        slot.executePendingBindings()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(slot.imageView, slot.addView, slot.deleteView).map { it.visibility })
        edit.saveButton.performClick()
        // Saving without a period must show this message and stay on the form.
        val refusal = activity.getString(R.string.diet_period_cannot_be_null)
        waitUntil { texts(activity.window.decorView).contains(refusal) }
        assertTrue(texts(activity.window.decorView).contains(refusal))

        // Opening the time picker and submitting its default choice sets the period, which the
        // list is expected to show as breakfast.
        edit.timeButton.performClick()
        activity.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        edit.memoInput.setText("oats")
        edit.saveButton.performClick()

        val breakfast = activity.getString(R.string.breakfast)
        // Waits for the form to close and the list to show the new meal; the assert then requires
        // it to be the only one.
        waitUntil { screen(activity) !is DietEditFragment && texts(activity.findViewById(R.id.recycler)!!).contains(breakfast) }
        assertEquals(listOf(today, breakfast), texts(activity.findViewById(R.id.recycler)!!))
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = SignedInApp.Backend()
    }
}
