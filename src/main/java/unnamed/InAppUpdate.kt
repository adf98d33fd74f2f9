/*
 * Drives a flexible in-app update through the Play update API. The manager is chosen once. The
 * install listener is registered in init before the first check, so a finished download reaches
 * the listener. checkForUpdate starts the flow only when an update is available and flexible
 * updates are allowed, and the owner calls unregister to stop the callbacks.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Flexible in-app update through Google Play: checks for an update when created and on
 * checkForUpdate(), starts the download flow, and tells the listener once the update is downloaded.
 * Without the Play Store on the device, the Play library's own FakeAppUpdateManager answers.
 */
class InAppUpdate(private val activity: Activity, private val listener: Listener) {

    /**
     * Declared before init, so it exists when init registers the listener and runs the first
     * check.
     */
    private val manager: AppUpdateManager =
        if (hasPlayStore()) AppUpdateManagerFactory.create(activity) else FakeAppUpdateManager(activity)

    /**
     * Only the DOWNLOADED status is passed on; all other install states are ignored.
     */
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) listener.onUpdateDownloaded()
    }

    init {
        manager.registerListener(installListener)
        checkForUpdate()
    }

    fun checkForUpdate() {
        // The check runs asynchronously. Only success has a listener, so a failed check does
        // nothing.
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // REQUEST_CODE is returned with the activity's result for this flow.
                manager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE
                )
            }
        }
    }

    /**
     * Stops install-state callbacks to the listener that init registered.
     */
    fun unregister() {
        manager.unregisterListener(installListener)
    }

    /**
     * A missing package throws NameNotFoundException, which is turned into false.
     */
    private fun hasPlayStore(): Boolean = try {
        activity.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    interface Listener {
        fun onUpdateDownloaded()
    }

    private companion object {
        const val REQUEST_CODE = 1001
    }
}
