/*
 * Connects the no-internet dialog to WelcomeActivity: cancel continues with post-auth routing, and
 * confirm opens wireless settings through the activity's result launcher.
 */
package com.galnoren.docter.ui.start.welcome

import android.content.Intent
import android.provider.Settings
import unnamed.NoInternetWarningDialog

class WirelessSettingsListener(private val activity: WelcomeActivity) : NoInternetWarningDialog.OnDialogActionListener {

    override fun onCancel() {
        activity.navigateAfterAuth()
    }

    override fun onConfirm() {
        Intent(Settings.ACTION_WIRELESS_SETTINGS).apply {
            activity.settingsLauncher.launch(this)
        }
    }

}
