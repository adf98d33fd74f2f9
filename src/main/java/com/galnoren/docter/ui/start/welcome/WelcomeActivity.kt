/*
 * Runs the app's welcome screen, from the logo fade-in to the next screen. Fading in the title
 * triggers a chain of steps in a fixed order: foreground permissions, then background location on
 * Android 10 and later, then notification channel setup, then chooseNext. chooseNext either
 * refreshes a stored session and routes to the main or registration screen, or fades the logo out
 * and brings in the login and register buttons. Request codes 0 and 1 link each permission request
 * to its branch in onRequestPermissionsResult. The view model's waitingForNetwork flag lets
 * onResume retry routing after the user returns from wireless settings.
 */
package com.galnoren.docter.ui.start.welcome

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.R
import com.galnoren.docter.ui.base.BaseActivity
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.start.login.LoginActivity
import com.galnoren.docter.ui.start.register.RegisterActivity
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.util.concurrent.TimeoutException
import kotlin.system.exitProcess
import org.kodein.di.instance
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import unnamed.ActivityWelcomeBinding
import unnamed.AlertPopup
import unnamed.Coroutines
import androidx.databinding.DataBindingUtil
import unnamed.InAppUpdate
import unnamed.InvalidInputException
import unnamed.NoInternetWarningDialog
import androidx.core.app.NotificationManagerCompat
import unnamed.SessionExpiredException
import unnamed.WelcomeViewModel
import unnamed.StartViewModelFactory
import org.kodein.di.android.closestDI
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.showError
import unnamed.toast

class WelcomeActivity : BaseActivity() {

    override val di by closestDI()
    private val factory: StartViewModelFactory by instance()
    /**
     * Shown when any permission from request code 0 is denied; OK asks again with the same code 0,
     * so the answer comes back through the same branch and can repeat until everything is granted.
     */
    private val permissionDialog by lazy {
        AlertPopup(this)
            .setTitle(R.string.ask_permission_again_title)
            .setMessage(R.string.ask_permission_again_message)
            .setPositiveButton(R.string.ok) {
                ActivityCompat.requestPermissions(
                    this,
                    _viewModel.requiredPermissions,
                    0
                )
            }
    }
    /**
     * Re-asks under request code 1. The version check is needed because ACCESS_BACKGROUND_LOCATION
     * only exists from API 29.
     */
    private val backgroundLocationDialog by lazy {
        AlertPopup(this)
            .setTitle(R.string.ask_background_location_permission_again_title)
            .setMessage(R.string.ask_background_location_permission_again_message)
            .setPositiveButton(R.string.ok) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        1
                    )
                }
            }
    }

    /**
     * Used once a second background-location request still leaves it ungranted; opens this app's
     * system details page through a package: URI built from packageName.
     */
    private val backgroundSettingsDialog by lazy {
        AlertPopup(this)
            .setTitle(R.string.ask_background_location_permission_again_title)
            .setMessage(R.string.ask_background_location_permission_again_message)
            .setPositiveButton(R.string.ok) {
                Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", packageName, null)
                    startActivity(this)
                }
            }
    }

    /**
     * The listener holds this activity, so the dialog's cancel and confirm actions call back into
     * navigateAfterAuth and settingsLauncher.
     */
    private val networkStatusView: NoInternetWarningDialog by lazy {
        NoInternetWarningDialog(this, WirelessSettingsListener(this))
    }

    /**
     * The only button ends the whole process with status 0.
     */
    private val serverFailDialog: AlertPopup by lazy {
        AlertPopup(this)
            .setTitle(R.string.server_connect_fail_title)
            .setMessage(R.string.server_connect_fail_message)
            .setPositiveButton(R.string.server_connect_fail_exit) {
                exitProcess(0)
            }
    }

    /**
     * The first access inflates the layout and sets it as the content view, so it must not be
     * touched before super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWelcomeBinding>(this, R.layout.activity_welcome)
    }

    /**
     * Lazy, so the injected factory is resolved by the time the model is first needed.
     */
    private val _viewModel: WelcomeViewModel by lazy {

        ViewModelProvider(this, factory)[WelcomeViewModel::class.java]
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. The
     * callback is empty because onResume does the retry after returning from settings.
     */
    internal val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Assigned in onCreate; onDestroy unregisters it.
     */
    private lateinit var inAppUpdate: InAppUpdate

    /**
     * Matches the clicked view by identity against the bound buttons and opens the target with a
     * scene transition.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.loginButton -> {
                Intent(this, LoginActivity::class.java).apply {
                    startActivity(
                        this,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this@WelcomeActivity)
                            .toBundle()
                    )
                }
            }
            binding.registerButton -> { //REGISTER
                // "from" is 0 on this path and 1 in goToRegisterInfo, which is how
                // RegisterActivity can tell the two entry points apart.
                Intent(this, RegisterActivity::class.java).putExtra("from", 0).apply {
                    startActivity(
                        this,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this@WelcomeActivity)
                            .toBundle()
                    )
                }
            }
        }
    }

    /**
     * Timeline: the logo fades in from 500 to 1500 ms, and the title from 1500 (500 + 1000) to
     * 2500 ms. The title's listener then starts the permission flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this)
        binding.setClick(this)
        binding.logo.startAnimation(AlphaAnimation(0F, 1F).apply {
            duration = 1000L
            startOffset = 500L
        })
        val animationDuration = 1000L
        val animSet = AlphaAnimation(0F, 1F).apply {
            duration = animationDuration
            startOffset = 500 + animationDuration
            setAnimationListener(animationListener)
        }
        binding.logoText.startAnimation(animSet)

        // Only the update-downloaded callback is wired here; checkForUpdate is called from
        // onResume.
        inAppUpdate = InAppUpdate(this, inAppUpdateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate.unregister()
    }

    /**
     * Both views fade over 500 ms. Only the title's animator has an update listener, which watches
     * for its alpha reaching zero to start the next stage.
     */
    private fun fadeOutLogo() {
        ObjectAnimator.ofFloat(binding.logo, "alpha", 1f, 0f).apply {
            duration = 500L
            start()
        }
        ObjectAnimator.ofFloat(binding.logoText, "alpha", 1f, 0f).apply {
            duration = 500L
            addUpdateListener(::onAlphaUpdated)
            start()
        }
    }

    /**
     * Only onAnimationEnd does anything; it is the entry point of the permission flow.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        // Foreground permissions come first. Background location is asked only on API 29+ when
        // nothing else is missing; otherwise the flow goes straight to channel setup.
        override fun onAnimationEnd(animation: Animation?) {
            if (_viewModel.needsPermissions())
                ActivityCompat.requestPermissions(this@WelcomeActivity, _viewModel.requiredPermissions, 0)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && _viewModel.needsBackgroundLocation())
                ActivityCompat.requestPermissions(
                    this@WelcomeActivity,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1
                )
            else
                setupNotificationChannels()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * Code 0: a denial shows the re-ask dialog, or missing background location shows its dialog,
     * or else channels are set up. Code 1: still missing leads to the settings dialog, otherwise
     * channels are set up. Any other code goes straight to channel setup.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        "onRequestPermissionsResult requestCode=>$requestCode"
        when (requestCode) {
            0 -> {
                if (_viewModel.isAnyPermissionDenied(grantResults)) Coroutines.launchMain { permissionDialog.show() }
                else if (_viewModel.needsBackgroundLocation())
                    Coroutines.launchMain {
                        backgroundLocationDialog.show()
                    }
                else setupNotificationChannels()
            }
            1 -> {
                if (_viewModel.needsBackgroundLocation())
                    Coroutines.launchMain {
                        backgroundSettingsDialog.show()
                    }
                else setupNotificationChannels()
            }
            else -> setupNotificationChannels()
        }
    }

    // Once the title has faded out, move the logo up and fade everything back in.
    private fun onAlphaUpdated(animation: ValueAnimator) {
        // Runs on every frame of the title fade and reads the view's alpha, not the animated
        // value. "#.##" rounds to two decimals, so 0.004 formats as "0" but 0.006 formats as
        // "0.01".
        val decimal = DecimalFormat("#.##")
        if (decimal.format(binding.logoText.alpha) == "0") {
            binding.logo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A smaller weight in the vertical chain shifts the logo upward to make room for
                // the buttons.
                verticalWeight = 0.3F
            }

            showLogoAnimation()
        }
    }

    /**
     * A single target value animates from whatever alpha each view currently has up to 1, over
     * 1500 ms.
     */
    private fun showLogoAnimation() {
        ObjectAnimator.ofFloat(binding.logo, "alpha", 1f).apply {
            duration = 1500L
            start()
        }
        ObjectAnimator.ofFloat(binding.logoText, "alpha", 1f).apply {
            duration = 1500L
            start()
        }
        ObjectAnimator.ofFloat(binding.loginButton, "alpha", 1f).apply {
            duration = 1500L
            start()
        }
        ObjectAnimator.ofFloat(binding.registerButton, "alpha", 1f).apply {
            duration = 1500L
            start()
        }
    }

    /**
     * Acts only after chooseNext flagged an offline failure. The flag is cleared first so later
     * resumes don't retry again, then routing and the update check run.
     */
    override fun onResume() {
        super.onResume()
        if (_viewModel.waitingForNetwork) {
            _viewModel.waitingForNetwork = false
            chooseNext()
            inAppUpdate.checkForUpdate()
        }
    }

    /**
     * Channels only exist from Android O, so earlier versions skip straight to routing. Otherwise
     * every existing channel ID is collected, each one recreated from the view model is struck
     * off, the call channel is kept, and the rest are deleted. Example: existing {a, b, call},
     * recreated {a}; b is deleted.
     */
    private fun setupNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            chooseNext()
            return
        }

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // These steps only work together if staleChannelIds() returns the same mutable collection
        // on each call.
        _viewModel.staleChannelIds().addAll(notificationManager.notificationChannels.map { it.id })
        _viewModel.notificationChannels().forEach {
            notificationManager.createNotificationChannel(it)
            _viewModel.staleChannelIds()
                .removeIf { id -> id == it.id }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "Docter call channel",
                getString(R.string.incoming_call_notification),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(true)

                // Inside apply, audioAttributes refers to the channel's own current attributes,
                // paired here with the default ringtone.
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), audioAttributes)

                // No initial delay, then alternating 1 s vibrate/pause segments.
                val pattern = LongArray(60).also {
                    it[0] = 0
                    // Index 0 stays 0, and the 59 remaining entries are 1000 ms each, giving
                    // roughly 59 seconds of alternating vibration.
                    it.fill(1000L, 1)
                }
                vibrationPattern = pattern
                notificationManager.createNotificationChannel(this)
            }
        }
        _viewModel.staleChannelIds().apply {
            // The call channel isn't in the view model's list, so without this step it would be
            // collected as stale and deleted right after being created.
            removeIf { it.isCallChannelId() }
            forEach(notificationManager::deleteNotificationChannel)
        }
        chooseNext()
    }

    /**
     * Must match the literal ID passed at channel creation exactly.
     */
    private fun String.isCallChannelId() = this == "Docter call channel"

    /**
     * With a stored session, it is refreshed in lifecycleScope. Success routes by registration
     * state. Without a session, it goes straight to fadeOutLogo, which reveals the buttons.
     */
    private fun chooseNext() {
        if (_viewModel.hasSession()) {
            lifecycleScope.launch {
                runCatching {
                    _viewModel.refreshSession()
                }.onSuccess {
                    navigateAfterAuth()
                }.onFailure {
                    it.printStackTrace()
                    binding.root.showError(it)
                    // InvalidInputException is treated as offline and arms the onResume retry.
                    // Unknown host and timeout offer only the exit dialog. An expired session is
                    // cleared and falls back to the buttons. Any other error just gets showError.
                    when (it) {
                        is InvalidInputException -> {
                            _viewModel.waitingForNetwork = true
                            networkStatusView.show()
                        }
                        is UnknownHostException -> Coroutines.launchMain {
                            serverFailDialog.show()
                        }
                        is TimeoutException -> Coroutines.launchMain {
                            serverFailDialog.show()
                        }
                        is SessionExpiredException -> {
                            _viewModel.clearSession()
                            fadeOutLogo()
                        }
                    }
                }
            }
        } else fadeOutLogo()
    }

    /**
     * Only the downloaded-update event is handled, with a toast.
     */
    private val inAppUpdateListener = object : InAppUpdate.Listener {
        override fun onUpdateDownloaded() {
            this@WelcomeActivity.toast(R.string.update_downloaded_cn)
        }
    }

    /**
     * Internal because WirelessSettingsListener calls it when the no-internet dialog is cancelled.
     */
    internal fun navigateAfterAuth() {
        if (_viewModel.isRegistered()) goToMain()
        else goToRegisterInfo()
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this screen.
     */
    private fun goToMain() {
        Coroutines.launchMain {
            startActivity(
                Intent(this@WelcomeActivity, MainActivity::class.java)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Same stack clearing as goToMain, with "from" set to 1 for a signed-in but unregistered
     * account.
     */
    private fun goToRegisterInfo() {
        Coroutines.launchMain {
            startActivity(
                Intent(this@WelcomeActivity, RegisterActivity::class.java)
                    .putExtra("from", 1)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
