package unnamed

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * The notification access the user grants from the member centre: each notification the phone
 * posts or removes goes to NotificationListenerHolder.
 */
class NotificationForwardingService : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        NotificationListenerHolder.instance?.onNotificationPosted(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        NotificationListenerHolder.instance?.onNotificationRemoved(sbn)
    }
}
