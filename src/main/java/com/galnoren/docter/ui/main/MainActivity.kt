/*
 * Builds the app's main screen in onCreate and undoes what it registered in onDestroy. onCreate
 * inflates the layout, wires the toolbar and drawer entries, and observes MainViewModel's LiveData
 * to fill the drawer. It also registers a broadcast receiver plus call-state and notification
 * listeners, and starts and binds the watch services. onDestroy unregisters the receiver, unbinds
 * the service and clears the notification listener. Navigation changes go to onDestinationChanged,
 * which informs the view model and shows at most one toolbar item; drawer clicks reach onClick,
 * which navigates.
 */
package com.galnoren.docter.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.service.notification.StatusBarNotification
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import com.galnoren.docter.ui.base.BaseActivity
import com.google.firebase.FirebaseApp
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.ActivityDrawerBinding
import unnamed.BleLocalBinder
import unnamed.Coroutines
import unnamed.MainViewModel
import unnamed.NotificationListener
import unnamed.NotificationListenerHolder
import unnamed.RepositoryBundle
import unnamed.ServiceConnection2
import unnamed.SugarListener

/**
 * The main shell: a toolbar, the drawer and the host of the main graph, which starts on Home.
 * MainViewModel, shared with the screens, gives the title, the menu's receiver, the member state
 * and the unread notice count, and stores what the meter app sends.
 */
class MainActivity : BaseActivity() {
    override val di: DI by closestDI()
    private val repositoryBundle: RepositoryBundle by instance()
    /**
     * viewModels is lazy and uses repositoryBundle as its factory. The injected bundle is
     * therefore resolved from di on the first use of viewModel, in onCreate.
     */
    private val viewModel: MainViewModel by viewModels { repositoryBundle }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only an intent whose action equals this literal refreshes the push notices. Which
            // intents arrive at all is decided by viewModel.bluetoothFilter at registration.
            if (intent.action == "MjHcMessage") viewModel.refreshPushNotification()
        }
    }

    /** The watch link's binding, undone when the activity is destroyed. */
    private lateinit var bleConnection: ServiceConnection2

    /**
     * The first read inflates activity_main and makes it the content view. drawerLayout and
     * navController both read binding, so none of the three may be touched before onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityDrawerBinding>(this, R.layout.activity_main) }
    private val drawerLayout by lazy { binding.drawerLayout }
    /**
     * The cast throws if the container does not hold a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment).navController
    }

    /**
     * Drawer entry and the destination it opens.
     */
    private val drawerEntries = listOf(
        Triple(R.id.drawer_item_person_info, R.string.personal_info, R.id.person_info_fragment),
        Triple(R.id.drawer_item_member_centre, R.string.member_centre, R.id.member_centre_fragment),
        Triple(R.id.drawer_item_device, R.string.device_management, R.id.device_fragment),
        Triple(R.id.drawer_item_ecg, R.string.ecg, R.id.ecg_list_fragment),
        Triple(R.id.drawer_item_heart_rate_monitor, R.string.heart_rate_monitor, R.id.heart_rate_monitor_fragment),
        Triple(R.id.drawer_item_alarm, R.string.alarm, R.id.alarm_fragment),
        Triple(R.id.drawer_item_vip, R.string.vip, R.id.vip_fragment),
        Triple(R.id.drawer_item_call, R.string.video_call, R.id.request_call_activity),
        Triple(R.id.drawer_item_about, R.string.about, R.id.about_fragment)
    )

    /**
     * The toolbar item that a screen answers through MainViewModel.menuCallback, where it isn't
     * the add item of the screens that MainViewModel.shouldShowTitleBar names.
     */
    private val toolbarItems = mapOf(
        R.id.person_info_fragment to R.id.edit,
        R.id.person_info_modify_fragment to R.id.done,
        R.id.blood_pressure_fragment to R.id.share,
        R.id.ecg_content_fragment to R.id.share,
        R.id.dietContentFragment to R.id.share,
        R.id.symptomAddContentFragment to R.id.edit,
        R.id.fatigueFragment to R.id.display,
        R.id.stressFragment to R.id.display
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData used in the layout's expressions update while this activity is active.
        binding.lifecycleOwner = this

        binding.toolbar.apply {
            setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
            // Menu clicks go straight to the view model. Its Boolean result tells the toolbar
            // whether the click was handled.
            setOnMenuItemClickListener(viewModel::handleMenuItem)
        }
        // Each Triple holds a drawer view id, a label string and a destination id. The !! throws
        // if navContainer lacks an entry. The label goes into a child item_text when there is one;
        // otherwise the entry itself must be a TextView. Clicks come back to onClick, which finds
        // the destination by view id.
        drawerEntries.forEach { (entryId, textId, _) ->
            binding.navContainer.findViewById<View>(entryId)!!.apply {
                (findViewById<TextView>(R.id.item_text) ?: this as TextView).setText(textId)
                setOnClickListener(this@MainActivity)
            }
        }
        // NavController calls the listener at once when a destination is already current, then
        // again on each change.
        navController.addOnDestinationChangedListener(::onDestinationChanged)
        // The member state is read again each time the drawer starts to move.
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                // Both dragging and settling trigger a refresh, so one open gesture can refresh
                // more than once; the idle state never does.
                if (newState != DrawerLayout.STATE_IDLE) viewModel.refreshMemberState()
            }
        })

        viewModel.memberState.title.observe(this) { binding.navTitle.text = it }
        // The !! throws if the header layout has no name_text view.
        viewModel.memberState.name.observe(this) { binding.navHeader.root.findViewById<TextView>(R.id.name_text)!!.text = it }
        viewModel.memberState.isPaymentMember.observe(this) {
            // GONE rather than INVISIBLE, so the hidden block takes no space in the drawer.
            binding.sideBinding.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.memberState.isOrgMember.observe(this) {
            binding.sideBindingSecond.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.unreadCount.observe(this) {
            // A count of zero or less shows empty text; a count of 3 shows "3".
            binding.sideBinding.root.findViewById<TextView>(R.id.unread_text)!!.text = if (it > 0) it.toString() else ""
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The overload with flags exists from API 33 and states the export setting explicitly.
            // RECEIVER_EXPORTED also accepts broadcasts from other apps.
            registerReceiver(receiver, viewModel.bluetoothFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, viewModel.bluetoothFilter)
        }
        // A package saved with reminder times stores its reminders and sets their alarms.
        viewModel.medicationRemindFlag.observe(this) { if (it) viewModel.getMedicationWesternRemindData() }
        // Loads the notice state once at start; after that, the receiver repeats this on matching
        // broadcasts.
        viewModel.refreshPushNotification()
        // Without a Firebase project configured there is no push token to upload.
        if (FirebaseApp.getApps(this).isNotEmpty()) viewModel.setFCMToken()
        // Call state is followed only if READ_PHONE_STATE is already granted; this method does not
        // ask for it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            getSystemService(TelephonyManager::class.java)!!
                .listen(viewModel.phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
        // The holder's instance must exist, or !! throws. Only posted notifications reach the view
        // model; removals are ignored. onDestroy resets the listener to null so the holder stops
        // calling into this activity.
        NotificationListenerHolder.instance!!.listener = object : NotificationListener {
            override fun onPosted(notification: StatusBarNotification?) = viewModel.onNotificationPosted(notification)

            override fun onRemoved(notification: StatusBarNotification?) {}
        }
        // Handles the intent that started the activity; later intents arrive through onNewIntent.
        viewModel.handleJumpIntent(intent)
        // The watch link and the advert monitor run as started services; once the link is ready, a
        // bound watch gets the time, the settings and the history sync.
        startService(Intent(this, BleMonitorService::class.java))
        startService(Intent(this, BleConnectService::class.java))
        // The connection is kept in bleConnection so onDestroy can unbind it. The cast requires
        // the service's binder to be a BleLocalBinder.
        bindService(Intent(this, BleConnectService::class.java), object : ServiceConnection2 {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                (service as BleLocalBinder).getService().sugarListener = object : SugarListener {
                    override fun onSugarReady() { Coroutines.launchIo { viewModel.syncIfNeeded() } }
                }
            }
        }.also { bleConnection = it }, BIND_AUTO_CREATE)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleJumpIntent(intent)
    }

    /**
     * The back key goes to the screen's MainViewModel.menuCallback where it has one; the listener's
     * own fall-through, activity.onBackPressed(), is the plain back.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val listener = viewModel.menuCallback
        // Falls back to the default handling in four cases: any key other than back, no
        // menuCallback set by the current screen, an untracked key-down, or a canceled press.
        // Example: releasing back on a screen with a callback runs handleBackPress and returns
        // true, so the default back does not run from here.
        if (keyCode != KeyEvent.KEYCODE_BACK || listener == null || !event.isTracking || event.isCanceled) return super.onKeyUp(keyCode, event)
        listener.handleBackPress(this)
        return true
    }

    override fun onDestroy() {
        // Undoes what onCreate registered before super.onDestroy runs. unbindService uses the
        // connection stored at the end of onCreate.
        unregisterReceiver(receiver)
        unbindService(bleConnection)
        NotificationListenerHolder.instance!!.listener = null
        super.onDestroy()
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        viewModel.destinationChange(destination)
        // A destination in toolbarItems shows its own item; any other destination shows add when
        // shouldShowTitleBar allows it. Example: ecg_content_fragment shows only share. An
        // unmapped destination for which shouldShowTitleBar is false gives null, and every item is
        // hidden because no itemId equals null.
        val item = toolbarItems[destination.id] ?: R.id.add.takeIf { viewModel.shouldShowTitleBar(destination) }
        binding.toolbar.menu.forEach { it.isVisible = it.itemId == item }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views that are not drawer entries stop here, after BaseActivity's own handling.
        val destination = drawerEntries.firstOrNull { it.first == view.id }?.third ?: return
        // The drawer closes before the new destination opens.
        drawerLayout.closeDrawer(GravityCompat.START)
        navController.navigate(destination)
    }
}
