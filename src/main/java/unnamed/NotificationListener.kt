package unnamed

import android.service.notification.StatusBarNotification

/**
 * What NotificationListenerHolder hands the phone's posted and removed notifications to.
 */
interface NotificationListener {
    fun onPosted(notification: StatusBarNotification?)

    fun onRemoved(notification: StatusBarNotification?)
}
