/*
 * Runs a member settings screen that sends menu taps to other destinations and updates the
 * firmware of a connected device. The update path runs in order: a server version lookup, a
 * comparison with the device version, a confirmed download, then a DFU transfer started through a
 * bound BleConnectService. Progress from the Nordic DFU library arrives on DfuProgressListener,
 * which drives the same NotificationDialog that shows download progress. The lazily built dialogs
 * and the view model's versionInfo LiveData are state shared between these steps. The dialogs can
 * only be created while the fragment is attached to an activity.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.ui.start.welcome.WelcomeActivity
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BaseServiceConnection
import unnamed.BleLocalBinder
import unnamed.Coroutines
import unnamed.FragmentMemberCentreBinding
import unnamed.LoadingDialog
import unnamed.MemberCentreDeviceViewModel
import unnamed.MemberCentreFragmentDirections
import unnamed.MemberCentreDeviceViewModelFactory
import unnamed.MessageDialog
import unnamed.NotificationDialog
import unnamed.showError
import unnamed.formatVersion
import unnamed.normalizeVersion
import unnamed.snackbar
import unnamed.toHexString
import unnamed.toast

class MemberCentreFragment : BaseFragment() {
    /**
     * The service is bound through the application context, so the binding is not tied to the
     * activity. It is released in onDestroyView.
     */
    private val appContext by lazy { requireContext().applicationContext }
    override val di by closestDI()
    /**
     * The factory is injected from the closest DI container. The viewModel is built from it lazily
     * on first access and is scoped to this fragment.
     */
    private val factory: MemberCentreDeviceViewModelFactory by instance()
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(
            MemberCentreDeviceViewModel::class.java
        )
    }
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentMemberCentreBinding
    /**
     * Each lazy dialog calls requireActivity when first used, so it must first be touched while
     * the fragment is attached.
     */
    private val removeDeviceDialog by lazy { createLogoutDialog() }

    /**
     * Null until onServiceConnected and reset in onDestroyView. Every use goes through a safe
     * call, so calls do nothing while the service is unbound.
     */
    private var bleConnectService: BleConnectService? = null
    private val bleServiceConnection = BleServiceConnection()
    private val dfuProgressListener = DfuProgressListener()
    /**
     * Holds the delayed version-apply timers so onDestroyView can cancel any that have not fired
     * yet.
     */
    private val versionTimers = CompositeDisposable()

    /**
     * progressDialog is the loading dialog with the update-start text. It is shown after a
     * successful download and dismissed when DFU progress first arrives or when the flow fails.
     */
    private val progressDialog by lazy { createFirmwareDialog() }
    private val settingDialog by lazy { createSettingDialog() }
    /**
     * firmwareDialog is a reusable message dialog. Its title, message and positive action are set
     * again before each show, for either the update prompt or the file permission prompt.
     */
    private val firmwareDialog by lazy { createProgressDialog() }
    /**
     * permissionDialog is the progress dialog shared by the file download and the DFU transfer.
     */
    private val permissionDialog by lazy { createPermissionDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberCentreBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Registers this fragment as the click handler, so taps on the menu items arrive in
            // onClick.
            setClick(this@MemberCentreFragment)
            setMemberInfo(this@MemberCentreFragment.viewModel.deviceConfig)
        }

        // BIND_AUTO_CREATE starts the service if needed. The BleConnectService reference arrives
        // later, asynchronously, in onServiceConnected.
        appContext.bindService(
            Intent(appContext, BleConnectService::class.java),
            bleServiceConnection,
            Context.BIND_AUTO_CREATE
        )

        // The server version is fetched up front only when a device is already connected, so the
        // check can run without a tap.
        if (viewModel.isDeviceConnected()) checkB10ServerDeviceVersion()
        viewModel.apply {
            if (isDeviceConnected()) registerCallback()
            versionText.observe(viewLifecycleOwner) { showVersionText(it) }
            // When downloading turns true, the shared dialog gets the download title and download
            // progress is forwarded to it; for example, 42.7 shows as 42 after truncation. A value
            // of 100 or more closes it, and so does downloading turning false, through a
            // main-thread dismiss.
            downloading.observe(viewLifecycleOwner) {
                if (it) {
                    permissionDialog.apply {
                        title(R.string.downloading_file_title)
                        show()
                    }
                    downloadProgress.observe(viewLifecycleOwner) { progress ->
                        if (progress < 100.0) {
                            permissionDialog.progress(progress.toInt())
                        } else {
                            permissionDialog.dismiss()
                        }
                    }
                } else {
                    Coroutines.launchMain {
                        permissionDialog.dismiss()
                    }
                }
            }
        }

        return binding.root
    }

    private inner class BleServiceConnection : BaseServiceConnection {
        /**
         * The binder is cast to BleLocalBinder, so any other binder type throws ClassCastException
         * here.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            bleConnectService = (service as BleLocalBinder).getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            super.onServiceDisconnected(name)
        }
    }

    private inner class DfuProgressListener : DfuProgressListenerAdapter() {
        override fun onDeviceConnecting(deviceAddress: String) {
            super.onDeviceConnecting(deviceAddress)
        }

        override fun onDeviceConnected(deviceAddress: String) {
            super.onDeviceConnected(deviceAddress)
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            super.onDfuProcessStarting(deviceAddress)
        }

        /**
         * Clearing deviceVersion sends the next checkFirmware into the empty-device-version branch
         * until registerCallback brings a new value. postValue is used so the write is also valid
         * off the main thread.
         */
        override fun onDfuCompleted(deviceAddress: String) {
            Coroutines.launchMain {
                permissionDialog.dismiss()
            }
            requireContext().toast(getString(R.string.firmware_update_success))
            binding.root.snackbar(getString(R.string.firmware_update_success))
            viewModel.versionInfo.deviceVersion.postValue("")
            viewModel.registerCallback()
            super.onDfuCompleted(deviceAddress)
        }

        /**
         * Both the start dialog and the progress dialog are closed, since an abort can come before
         * or after progress has begun.
         */
        override fun onDfuAborted(deviceAddress: String) {
            Coroutines.launchMain {
                progressDialog.dismiss()
                permissionDialog.dismiss()
            }
            binding.root.snackbar(R.string.firmware_update_stop)
            super.onDfuAborted(deviceAddress)
        }

        /**
         * Each event closes the start dialog, sets the percent, and titles and shows the shared
         * dialog again. The first event therefore switches the screen from the start spinner to a
         * percentage.
         */
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            Coroutines.launchMain {
                progressDialog.dismiss()
            }
            permissionDialog.progress(percent)
            super.onProgressChanged(
                deviceAddress,
                percent,
                speed,
                avgSpeed,
                currentPart,
                partsTotal
            )
            permissionDialog.apply {
                title(R.string.firmware_update_title)
                show()
            }
        }

        /**
         * The library's message, which may be null, is appended to the failure text in the toast.
         */
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            Coroutines.launchMain {
                progressDialog.dismiss()
                permissionDialog.dismiss()
            }
            requireContext().toast(getString(R.string.firmware_update_fail_message) + message)
            binding.root.snackbar(R.string.firmware_update_fail)
            super.onError(deviceAddress, error, errorType, message)
        }
    }

    /**
     * Blank values are ignored. After a version is shown, the LiveData is reset to blank so the
     * toast appears once; the reset's own notification returns early here.
     */
    private fun showVersionText(version: String) {
        if (version.isBlank()) return
        requireContext().toast(version)
        viewModel.versionText.value = ""
    }

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 9527) {
                if (hasNotificationAccess()) {
                    goToSettings()
                } else {
                    context?.let { context ->
                        context.toast(getString(R.string.notification_permission_fail))
                    }
                }
            }
        }

    /**
     * Registration follows the resume and pause cycle, so DFU events are not delivered to this
     * fragment while it is paused.
     */
    override fun onPause() {
        super.onPause()
        DfuServiceListenerHelper.unregisterProgressListener(requireContext(), dfuProgressListener)
    }

    override fun onResume() {
        super.onResume()
        DfuServiceListenerHelper.registerProgressListener(requireContext(), dfuProgressListener)
    }

    /**
     * Pending timers are cleared before unbinding, so none of them can call checkFirmware after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        versionTimers.clear()
        appContext.unbindService(bleServiceConnection)
        bleConnectService = null
        super.onDestroyView()
    }

    /**
     * Acts only when isWatchConnected is true. All three versionInfo values must be non-null
     * because of the !! operators, or this throws.
     */
    private fun checkFirmware() {
        if (viewModel.isWatchConnected()) {
            val firmware = viewModel.versionInfo
            val newVersion = firmware.deviceVersion.value
            val firmwareVersion = firmware.serverDeviceVersion.value
            val originalVersion = firmware.serverUrl.value
            // With all three values present, the server version is normalized and then formatted,
            // and the device version is formatted. Both are written back into versionInfo before
            // isServerVersionNewer compares them.
            if (newVersion!!.isNotEmpty() && firmwareVersion!!.isNotEmpty() && originalVersion!!.isNotEmpty()) {
                firmware.serverDeviceVersion.value =
                    firmware.serverDeviceVersion.value!!.normalizeVersion().formatVersion()
                firmware.deviceVersion.value = firmware.deviceVersion.value!!.formatVersion()
                if (viewModel.isServerVersionNewer(
                        firmware.serverDeviceVersion.value!!,
                        firmware.deviceVersion.value!!
                    )
                ) {
                    // The prompt is skipped while it is already showing. Choosing yes shows the
                    // setting dialog and starts the download.
                    if (!firmwareDialog.isShowing()) {
                        firmwareDialog.setTitle(getString(R.string.firmware_update_dialog_title))
                        firmwareDialog.setMessage(
                            getString(
                                R.string.firmware_update_dialog_message,
                                firmware.deviceVersion.value,
                                firmware.serverDeviceVersion.value
                            )
                        )
                        firmwareDialog.setPositiveButton(R.string.yes) {
                            Coroutines.launchMain {
                                settingDialog.show()
                                downloadFile()
                            }
                        }
                        firmwareDialog.show()
                    }
                } else {
                    binding.root.snackbar(R.string.firmware_version_last)
                }
            } else if (firmware.deviceVersion.value!!.isEmpty()) {
                viewModel.registerCallback()
                binding.root.snackbar(R.string.device_version_is_empty)
            } else if (firmware.serverDeviceVersion.value!!.isEmpty() || firmware.serverUrl.value!!.isEmpty()) {
                checkB10ServerDeviceVersion()
                binding.root.snackbar(R.string.server_version_is_empty)
            } else {
                binding.root.snackbar(R.string.firmware_version_error)
            }
        } else {
            requireContext().toast(R.string.error_link_watch)
        }
    }

    /**
     * Looks for the download at viewModel.downloadDir plus viewModel.fileName. If the file is
     * absent, it closes the start dialog and toasts the missing name instead of starting DFU.
     */
    fun loadFile() {
        val file = File(
            viewModel.downloadDir,
            viewModel.fileName
        )
        if (file.exists()) {
            startDfuFlow(file)
        } else {
            Coroutines.launchMain {
                progressDialog.dismiss()
            }
            requireContext().toast("file ${viewModel.fileName} 不存在")
        }
    }

    private fun startDfuFlow(file: File) {
        // From Android O onward, a notification channel must exist before the DFU service posts
        // its notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(requireContext())
        }
        viewModel.refreshData()
        // Runs in lifecycleScope, so the waits and the DFU connect are cancelled if the fragment
        // is destroyed. The first five-second wait follows refreshData, and then the normal
        // connection is dropped before DFU begins.
        lifecycleScope.launch {
            delay(5000)
            bleConnectService?.disconnect()

            val mac = viewModel.deviceName
            var nextMac = ""
            if (mac.isNotEmpty()) {
                // Add one to the MAC address and split the digits back into colon-separated pairs
                val nextHex = (mac.replace(":", "").toLong(16) + 1).toHexString()
                    .padStart(mac.replace(":", "").length, '0')
                // Example: for the incremented hex string 001122334456, odd indices except the
                // last get a trailing colon, giving 00:11:22:33:44:56. padStart restores leading
                // zeros that the number itself would drop.
                nextHex.forEachIndexed { i, c ->
                    if (i % 2 != 0 && i != (nextHex.length - 1)) {
                        nextMac += "$c:"
                    } else {
                        nextMac += c
                    }
                }
                // A second wait separates the disconnect from the DFU connection. If connectDfu
                // throws, the start dialog closes and a setting error is shown, and the exception
                // does not leave the coroutine.
                if (!nextMac.isBlank()) {
                    delay(5000)
                    try {
                        bleConnectService?.connectDfu(
                            nextMac.uppercase(Locale.getDefault()),
                            file,
                            requireContext()
                        )
                    } catch (e: Exception) {
                        Coroutines.launchMain {
                            progressDialog.dismiss()
                        }
                        requireContext().toast(getString(R.string.error_firmware_setting))
                    }
                }
            } else {
                // An empty device name gives no address to derive, so the flow ends with an
                // address error.
                Coroutines.launchMain {
                    progressDialog.dismiss()
                }
                requireContext().toast(getString(R.string.error_mac_address))
            }
        }
    }

    /**
     * Each menu row is matched by its root view's identity, and views not listed do nothing.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.modifyPasswordItem.root -> navigate(MemberCentreFragmentDirections.actionToAccountSetting())
            // The notification row opens notification settings directly.
            binding.notificationItem.root -> startDownload(binding.root)
            binding.monitorItem.root -> navigate(MemberCentreFragmentDirections.actionToHealthGoal())
            binding.sitRemindItem.root -> navigate(MemberCentreFragmentDirections.actionToReminder())
            binding.antiLostItem.root -> navigate(MemberCentreFragmentDirections.actionToWatchAntiLost())
            binding.logoutItem.root -> removeDeviceDialog.show()
            binding.aboutItem.root -> navigate(MemberCentreFragmentDirections.actionToTermsOfUse())
            binding.checkFirmwareItem.root -> checkFirmware()
            binding.howToUseItem.root -> web("https://video.example/channel/official")
            binding.linePartnerItem.root -> web("https://chat.example/service")
            binding.privacyPolicyItem.root -> navigate(MemberCentreFragmentDirections.actionToPrivacyPolicy())
            binding.fellItem.root -> navigate(MemberCentreFragmentDirections.actionToPersonalInfo())
            binding.actionButton -> web("https://chat.example/contact")
        }
    }

    /**
     * Shows the check dialog and fetches the server version. On success it waits 1500 ms before
     * applying the result; on failure it closes the dialog and reports the error on the root view.
     */
    private fun checkB10ServerDeviceVersion() {
        Coroutines.launchMain {
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                viewModel.getB10ServerDeviceVersion()
            }.onSuccess { response ->
                versionTimers.add(Completable.timer(1500L, TimeUnit.MILLISECONDS).subscribe {
                    // Server values are applied only when response.success is 1.
                    if (response.success == 1) {
                        // The values are written on the main thread. checkFirmware runs only when
                        // both are non-blank and a device is connected, so this path never reaches
                        // checkFirmware's server-refetch branch and never calls back into this
                        // method.
                        Coroutines.launchMain {
                            val firmware = viewModel.versionInfo
                            firmware.serverDeviceVersion.value = response.version
                            firmware.serverUrl.value = response.url
                            if (!firmware.serverDeviceVersion.value!!.isBlank() &&
                                !firmware.serverUrl.value!!.isBlank() &&
                                viewModel.isDeviceConnected()
                            ) {
                                checkFirmware()
                            }
                            // The check dialog closes after checkFirmware in every
                            // successful-response case.
                            loadingDialog.dismiss()
                        }
                    } else {
                        Coroutines.launchMain {
                            loadingDialog.dismiss()
                        }
                    }
                })
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                }
                binding.root.showError(it)
            }
        }
    }

    /**
     * The download runs in lifecycleScope. On success the setting dialog closes, the start dialog
     * opens, and startFirmwareUpdate locates the file and starts DFU.
     */
    private fun downloadFile() {
        lifecycleScope.launch {
            runCatching {
                viewModel.downloadFile()
            }.onSuccess {
                Coroutines.launchMain {
                    settingDialog.dismiss()
                    requireContext().toast(getString(R.string.file_download_success))
                    progressDialog.show()
                    startFirmwareUpdate()
                }
            }.onFailure {
                Coroutines.launchMain {
                    settingDialog.dismiss()
                }
                it.printStackTrace()
                // File-system errors lead to the all-files-access permission prompt
                if (it.message?.contains("EEXIST") == true || it.message?.contains("EACCES") == true) {
                    // The shared message dialog is reused, and its yes button opens the system
                    // page for all-files access. Any other failure toasts a download failure, and
                    // every failure also goes to showError.
                    if (!firmwareDialog.isShowing()) {
                        firmwareDialog.setTitle(getString(R.string.firmware_update_permission_again_title))
                        firmwareDialog.setMessage(getString(R.string.firmware_update_permission_message))
                        firmwareDialog.setPositiveButton(R.string.yes) {
                            val intent = Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        firmwareDialog.show()
                    }
                } else {
                    requireContext().toast(getString(R.string.file_download_fail))
                }
                binding.root.showError(it)
            }
        }
    }

    private fun startFirmwareUpdate() {
        // Registers the listener against the activity before loadFile, in addition to the onResume
        // registration against the fragment's context.
        DfuServiceListenerHelper.registerProgressListener(requireActivity(), dfuProgressListener)
        loadFile()
    }

    private fun startDownload(view: View) {
        goToSettings()
    }

    /**
     * On success the BLE link is dropped and WelcomeActivity starts with NEW_TASK and CLEAR_TASK.
     * This clears the current task, so going back cannot return to this screen.
     */
    private fun logout() {
        lifecycleScope.launch {
            runCatching {
                viewModel.logout()
            }.onSuccess {
                bleConnectService?.disconnect()
                startActivity(
                    Intent(requireContext(), WelcomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }.onFailure {
                it.printStackTrace()
                binding.root.showError(it)
            }
        }
    }

    private fun goToSettings() {
        navigate(MemberCentreFragmentDirections.actionToNotificationSetting())
    }

    private fun navigate(direction: NavDirections) {
        findNavController().navigate(direction)
    }

    /**
     * True when this app's package is among the enabled notification listeners.
     */
    private fun hasNotificationAccess(): Boolean {
        return NotificationManagerCompat.getEnabledListenerPackages(requireContext())
            .contains(requireContext().packageName)
    }

    /**
     * Opens the address in whichever app handles ACTION_VIEW for it.
     */
    private fun web(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Only the yes button triggers logout; no simply closes the dialog.
     */
    private inline fun createLogoutDialog() = MessageDialog(requireActivity())
        .setTitle(R.string.logout)
        .setMessage(R.string.confirm_logout)
        .setPositiveButton(R.string.yes) { logout() }
        .setNegativeButton(R.string.no)

    /**
     * Only the base title and a no button are fixed here. Each caller of firmwareDialog sets the
     * rest before showing it.
     */
    private inline fun createProgressDialog() = MessageDialog(requireActivity())
        .setTitle(R.string.firmware_update_dialog_title)
        .setNegativeButton(R.string.no)

    private inline fun createSettingDialog() =
        LoadingDialog(requireActivity(), R.string.setting_text)

    private inline fun createFirmwareDialog() =
        LoadingDialog(requireActivity(), R.string.firmware_update_start)

    private inline fun createPermissionDialog() =
        NotificationDialog(requireActivity())

    private inline fun createCheckDialog() = LoadingDialog(requireActivity(), R.string.check_firmware)

    /**
     * Declared last but lazy, so it is built on its first show in checkB10ServerDeviceVersion.
     */
    private val loadingDialog by lazy { createCheckDialog() }

    companion object
}
