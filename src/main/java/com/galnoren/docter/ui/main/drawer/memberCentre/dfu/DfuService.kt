/*
 * Runs firmware updates through the Nordic DFU library. It tells the library to open
 * NotificationActivity from the progress notification and otherwise keeps the base behaviour.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.dfu

import android.app.Activity
import androidx.core.app.NotificationCompat
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    /**
     * The activity launched when the user taps the DFU progress notification.
     */
    override fun getNotificationTarget(): Class<out Activity> =
        NotificationActivity::class.java

    override fun isDebug(): Boolean = super.isDebug()

    override fun updateForegroundNotification(builder: NotificationCompat.Builder) {
        super.updateForegroundNotification(builder)
    }
}
