/*
 * Adds a sit reminder through the page's add dialog and checks both the frame sent to the watch
 * and the new row in the page's list. The dialog's pickers are bypassed by handing it a
 * SitRemindAddEntity directly. The main looper is idled before saving so that work posted by that
 * refresh has run.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.sitRemind

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.ConnectedWatch
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.open
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.signIn
import com.galnoren.docter.SignedInApp.texts
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SitRemindAddEntity
import unnamed.SitRemindBinding
import unnamed.SitRemindTimePicker

/**
 * A sit reminder put together in the add dialog is written to a free slot of the watch and listed.
 */
@RunWith(RobolectricTestRunner::class)
class SitRemindTest {

    @Test
    fun savingWritesTheReminderToTheWatchAndListsIt() {
        signIn("sitter01")
        val watch = ConnectedWatch.connect()
        val activity = open(R.id.sit_remind_fragment)
        val binding = DataBindingUtil.getBinding<SitRemindBinding>(screen(activity).requireView())!!
        binding.executePendingBindings()

        binding.addButton.performClick()
        // The add button's dialog is taken as the latest one shown; the cast fails if it is
        // anything else.
        val dialog = ShadowDialog.getLatestDialog() as SitRemindTimePicker
        // As the start, end and interval pickers leave it: 08:00 to 10:30, every 60 minutes.
        dialog.refresh(SitRemindAddEntity("08:00", "10:30", 1))
        shadowOf(Looper.getMainLooper()).idle()
        // In the expected frame each time goes minute first, then hour: 08:00 as 0, 8 and 10:30 as
        // 30, 10. The entity's interval of 1 becomes 60 in the frame.
        dialog.findViewById<View>(R.id.save_button)!!.performClick()

        // Command 0x14: slot 0 on, 08:00, 10:30, 60 minutes.
        assertEquals(ConnectedWatch.frame(0x14, 0, 1, 0, 8, 30, 10, 60), watch.lastFrame())
        waitUntil { binding.recyclerView.adapter!!.itemCount == 1 }
        // The RecyclerView has no child views until it is measured and laid out; without this,
        // getChildAt(0) would return null.
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.recyclerView.layout(0, 0, 1080, 1920)
        val row = binding.recyclerView.getChildAt(0)
        // The row's bindings are flushed so its text views hold the reminder's values before texts
        // reads them.
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
        assertEquals(listOf("08:00 - 10:30", "60 minutes"), texts(row))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = SignedInApp.Backend()
    }
}
