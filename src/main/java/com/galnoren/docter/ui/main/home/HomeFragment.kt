/*
 * Shows a home screen with two horizontal lists: a trend list of health readings and a card
 * carousel, each opening a navigation destination chosen by the tapped position. On view creation
 * it sets up the data-binding layout, observes three live text values from the view model that
 * rewrite fixed trend slots, and binds a BLE monitor service through the view model's connection,
 * which onDestroyView releases. Each resume re-notifies part of the trend list and reloads data in
 * a coroutine. Slot meaning depends on isWatchBound: positions 0–11 map to destinations with a
 * watch, 0–3 without.
 */
package com.galnoren.docter.ui.main.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.Destinations
import unnamed.FragmentHomeBinding
import unnamed.HomeViewModel
import unnamed.ItemAdapter
import unnamed.ItemCarouselAdapter
import unnamed.RepositoryComponents

class HomeFragment : BaseFragment() {

    /**
     * Binding and unbinding both go through this same application context, so the service
     * connection is registered and released on one context.
     */
    private val appContext by lazy { requireActivity().applicationContext }
    override val di: DI by closestDI()
    private val factory: RepositoryComponents by instance()
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[HomeViewModel::class.java]
    }

    /**
     * The adapter is handed viewModel.trendItems itself; updateItem mutates that list in place and
     * then notifies adapter positions, so both must stay the same list.
     */
    private val listAdapter by lazy {
        ItemAdapter(viewModel.trendItems) { itemPosition -> navigateTo(itemPosition) }
    }
    private val gridAdapter by lazy {
        ItemCarouselAdapter(viewModel.cards) { itemPosition ->
            navigateToSecondary(
                itemPosition
            )
        }
    }

    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHomeBinding.inflate(inflater, container, false).also { binding ->

        binding.apply {

            // Lets the layout observe LiveData such as homeSummary for the lifetime of the view
            // only.
            lifecycleOwner = viewLifecycleOwner
            click = this@HomeFragment
            homeSummary = viewModel.homeSummary

            trendList.apply {
                layoutManager = LinearLayoutManager(
                    this@HomeFragment.requireActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)

                adapter = listAdapter

                // The starting position comes from the view model using the slot count, 12 with a
                // watch bound and 4 without.
                scrollToPosition(
                    viewModel.roundDownToMultiple(
                        if (viewModel.isWatchBound()) 12 else 4
                    )
                )

                // No item animator, so the frequent notifyItemChanged calls from live readings
                // redraw without change animations.
                itemAnimator = null
            }

            cardList.apply {
                layoutManager = LinearLayoutManager(
                    this@HomeFragment.requireActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)

                adapter = gridAdapter

                scrollToPosition(
                    viewModel.roundDownToMultiple(viewModel.cards.size)
                )
            }

            // Assigned before the observers below are registered, because an observer holding a
            // value calls updateItem at once and that reads binding.
            this@HomeFragment.binding = binding
        }

        // Pulse always fills slot 0; temperature and oxygen use slots 11 and 10 with a watch, or 3
        // and 2 without, matching the Temperature and Spo2 destinations in navigateTo.
        viewModel.pulseText.observe(viewLifecycleOwner, ::onLatestChanged)
        viewModel.temperatureText.observe(viewLifecycleOwner, ::onSecondaryChanged)
        viewModel.oxygenText.observe(viewLifecycleOwner, ::onPrimaryChanged)

        // The Boolean result of the bind call is not checked.
        bindBleService()
    }.root

    override fun onDestroyView() {
        unbindBleService()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs before refreshData, so the visible range is re-notified after adjustTrendItems and
        // before new values arrive.
        scrollToLast()

        refreshData()
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running; the call returns whether the bind
     * request was accepted.
     */
    private fun bindBleService(): Boolean = appContext.bindService(
        Intent(appContext, BleMonitorService::class.java),
        viewModel.connection,
        Context.BIND_AUTO_CREATE
    )

    /**
     * Positions outside the mapped range for the current mode fall through to the default page.
     */
    private fun navigateTo(itemPosition: Int) {
        if (viewModel.isWatchBound()) {
            val direction = when (itemPosition) {
                0 -> Destinations.toLatestPulse()
                1 -> Destinations.toSugarAnalysis()
                2 -> Destinations.toHeartHealth()
                3 -> Destinations.toSleepAchievement()
                4 -> Destinations.toCalorie()
                5 -> Destinations.toExercise()
                6 -> Destinations.toFatigue()
                7 -> Destinations.toStress()
                8 -> Destinations.toPulseRate()
                9 -> Destinations.toCholesterol()
                10 -> Destinations.toSpo2()
                11 -> Destinations.toTemperature()
                else -> Destinations.toDefaultPage()
            }

            findNavController().navigate(direction)
        } else {
            val direction = when (itemPosition) {
                0 -> Destinations.toPulseRate()
                1 -> Destinations.toCholesterol()
                2 -> Destinations.toSpo2()
                3 -> Destinations.toTemperature()
                else -> Destinations.toDefaultPage()
            }

            findNavController().navigate(direction)
        }
    }

    /**
     * Each of the four carousel positions has its own destination; any other position opens the
     * default page.
     */
    private fun navigateToSecondary(itemPosition: Int) {
        val direction = when (itemPosition) {
            0 -> Destinations.toFirstCard()
            1 -> Destinations.toSecondCard()
            2 -> Destinations.toThirdCard()
            3 -> Destinations.toFourthCard()
            else -> Destinations.toDefaultPage()
        }

        findNavController().navigate(direction)
    }

    /**
     * Refreshes 13 items starting four before the first visible one, e.g. first visible 20 gives
     * items 16 through 28.
     */
    private fun scrollToLast() {
        viewModel.adjustTrendItems()

        val position =
            (binding.trendList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 4

        listAdapter.notifyItemRangeChanged(position, 13)
    }

    private fun updateItem(
        position: Int,
        icon: Drawable?,
        value: String,
        unit: String
    ) {
        // A position outside trendItems is ignored without any update.
        val item = viewModel.trendItems.getOrNull(position) ?: return

        // A null icon or empty unit keeps the item's current value; the displayed value is always
        // replaced.
        if (icon != null) {
            item.icon = icon
        }

        item.value = value

        if (unit.isNotEmpty()) {
            item.unit = unit
        }

        viewModel.trendItems[position] = item

        val firstVisibleItemIndex =
            (binding.trendList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // The list shows its items repeatedly, so both copies of the item are refreshed
        val realPos =
            (firstVisibleItemIndex - (firstVisibleItemIndex % viewModel.trendItems.size)) +
                    position
        // Worked example: 12 slots and first visible index 30 give 30 - 30 % 12 = 24, so slot 10
        // maps to realPos 34 and circularPos 46, the same slot one cycle later.
        val circularPos =
            viewModel.trendItems.size + realPos

        Coroutines.launchMain {
            listAdapter.notifyItemChanged(realPos)
            listAdapter.notifyItemChanged(circularPos)
        }
    }

    /**
     * Views are matched by identity against the binding's two entry views; other clicks only reach
     * the base class.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.firstEntry -> {
                findNavController().navigate(Destinations.toFirstEntry())
            }

            binding.secondEntry -> {
                findNavController().navigate(Destinations.toSecondEntry())
            }
        }
    }

    private fun unbindBleService() {
        // unbindService throws if the connection is not bound; the error is caught and printed so
        // onDestroyView still completes.
        kotlin.runCatching {
            appContext.unbindService(viewModel.connection)
        }.exceptionOrNull()?.printStackTrace()
    }

    private fun onLatestChanged(value: String) {
        updateItem(
            0,
            null,
            value,
            ""
        )
    }

    /**
     * Handles temperatureText, so the slot follows the temperature position of the current mode.
     */
    private fun onSecondaryChanged(value: String) {
        updateItem(
            if (viewModel.isWatchBound()) 11 else 3,
            null,
            value,
            ""
        )
    }

    /**
     * Handles oxygenText, so the slot follows the Spo2 position of the current mode.
     */
    private fun onPrimaryChanged(value: String) {
        updateItem(
            if (viewModel.isWatchBound()) 10 else 2,
            null,
            value,
            ""
        )
    }

    /**
     * Runs in lifecycleScope, so the load is cancelled with the fragment; a failure loading home
     * info is printed and the slot updates still run.
     */
    private fun refreshData() {
        lifecycleScope.launch {
            kotlin.run {
                kotlin.runCatching {
                    viewModel.searchHomePageInfo()
                }.also { result ->
                    result.onSuccess { viewModel.updateHomePageInfo(it) }
                    result.exceptionOrNull()
                        ?.printStackTrace()
                }
            }

            // Without a watch both watch sections are hidden, slots 0–3 are filled and the
            // coroutine returns early.
            if (!viewModel.isWatchBound()) {
                binding.watchSectionPrimary.visibility = View.GONE
                binding.watchSectionSecondary.visibility = View.GONE

                updateItem(0, null, viewModel.searchUricAcid(), "")
                updateItem(1, null, viewModel.searchCholesterol(), "")
                updateItem(2, null, viewModel.searchSPO2(), "")
                updateItem(3, null, viewModel.searchTemperature(), "")

                return@launch
            }

            // With a watch, slots 1–7 are filled here while slot 0 is left to the pulse observer;
            // sugar analysis and exercise return a value and unit pair, each searched twice.
            updateItem(
                1,
                null,
                viewModel.searchSugarAnalysisResult()
                    .first,
                viewModel.searchSugarAnalysisResult()
                    .second
            )
            updateItem(2, null, viewModel.searchHeartHealth(), "")
            updateItem(3, null, viewModel.searchSleepAchievement(), "")
            updateItem(4, null, viewModel.searchCalorie(), "")
            updateItem(
                5,
                null,
                viewModel.searchExercise()
                    .first,
                viewModel.searchExercise()
                    .second
            )
            // Fatigue and stress supply their own icon and unit as well as the value.
            updateItem(
                6,
                viewModel.searchFatigue().icon,
                viewModel.searchFatigue().value,
                viewModel.searchFatigue().unit
            )
            updateItem(
                7,
                viewModel.searchStress().icon,
                viewModel.searchStress().value,
                viewModel.searchStress().unit
            )

            kotlin.run {
                kotlin.runCatching {
                    // Only the first entry of the returned list is passed on, as null when the
                    // list is empty; a failure is printed and does not stop the steps after it.
                    viewModel.searchPulseTransitTime24SingleDayDataList()
                }.also { result ->
                    result.onSuccess { data ->
                        viewModel.updatePulseTransitTime(data.getOrNull(0) as BloodPressureItemEntity?)
                    }
                    result.exceptionOrNull()?.printStackTrace()
                }
            }

            // Watch sections become visible only after all watch slots are updated, even when
            // loading pulse transit time failed.
            binding.watchSectionPrimary.visibility = View.VISIBLE
            binding.watchSectionSecondary.visibility = View.VISIBLE
        }
    }

}
