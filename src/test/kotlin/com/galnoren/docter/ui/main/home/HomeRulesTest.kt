/*
 * Drives HomeViewModel directly, with no screen, to check two of Home's rules. One test feeds a
 * home page response and reads the formatted values from homeSummary. The other switches the
 * stored watch address on and off, then checks the trend items and how watch readings reach
 * pulseText and oxygenText. Both tests take the view model from the app's own container, so it
 * gets the same dependencies the app uses.
 */
package com.galnoren.docter.ui.main.home

import com.galnoren.docter.DocterApplication
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchHomePageInfoResponse.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeViewModel
import unnamed.PreferenceStore
import unnamed.RepositoryComponents
import unnamed.WearableCallback
import java.time.LocalDate

/**
 * The rules Home rests on: only today's readings are shown, the watch decides which trend items
 * there are, and watch readings count only while a watch is bound.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val app = RuntimeEnvironment.getApplication() as DocterApplication
    /**
     * Built through RepositoryComponents.create rather than a constructor, so the view model is
     * wired as it is in the app.
     */
    private val viewModel = app.di.direct.instance<RepositoryComponents>().create(HomeViewModel::class.java)

    @Test
    fun anOlderReadingLeavesThePlaceholderAndTodaysSugarShowsItsSlot() {
        val today = LocalDate.now().toString()
        // The blood pressure reading is dated yesterday and the blood sugar reading today, so the
        // two take different branches. The "1" passed first to BloodSugar is what the label check
        // below expects to select index 1 of blood_sugar_slot_array.
        viewModel.updateHomePageInfo(Data("1", "", "", "", "", "", "", "", "1",
            Data.BloodPressure("130", "85", "70", LocalDate.now().minusDays(1).toString(), "08:00:00"),
            Data.BloodSugar("1", "112", today, "09:15:00")))

        with(viewModel.homeSummary) {
            // Yesterday's pressure is treated as no reading: the date stays empty and the value
            // shows "--/--".
            assertEquals(listOf("", "--/--"), listOf(bloodPressureDate.value, bloodPressureValue.value))
            // The date's dashes become slashes and the seconds are dropped, so yyyy-MM-dd with
            // 09:15:00 shows as yyyy/MM/dd 09:15.
            assertEquals("${today.replace('-', '/')} 09:15", bloodSugarDate.value)
            assertEquals(app.resources.getStringArray(R.array.blood_sugar_slot_array)[1], bloodSugarLabel.value)
            assertEquals("112", bloodSugarValue.value)
        }
    }

    @Test
    fun aBoundWatchAddsItsEightItemsOnceAndFeedsTheReadings() {
        val preferences = PreferenceStore(app)
        // No watchMac is stored yet, so a watch reading with heart rate 72 still leaves the pulse
        // at "--".
        viewModel.callBack.onWatchReceive(WearableCallback.WearableDeviceEntity(heartRate = 72, spo2 = 97))
        assertEquals("--", viewModel.pulseText.value)

        preferences.putString("watchMac", "AA:BB:CC:DD:EE:FF")
        // Called twice to show that the watch's eight items are added once: 4 + 8 gives 12, not
        // 20.
        repeat(2) { viewModel.adjustTrendItems() }
        assertEquals(12, viewModel.trendItems.size)
        assertEquals(app.getString(R.string.all_day_active), viewModel.trendItems[0].title)
        // A heart rate of -1 counts as no reading and shows "--", while spo2 97 shows as "97%".
        viewModel.callBack.onWatchReceive(WearableCallback.WearableDeviceEntity(heartRate = -1, spo2 = 97))
        assertEquals(listOf("--", "97%"), listOf(viewModel.pulseText.value, viewModel.oxygenText.value))

        // An empty address counts as no watch, so adjustTrendItems drops back to the four items,
        // with uric acid first.
        preferences.putString("watchMac", "")
        viewModel.adjustTrendItems()
        assertEquals(app.getString(R.string.uric_acid), viewModel.trendItems[0].title)
        assertEquals(4, viewModel.trendItems.size)
    }
}
