/*
 * A process-wide holder that forwards posted and removed status bar notifications to whichever
 * NotificationListener is currently set. When no listener is set, the events are dropped.
 */
package unnamed

import android.service.notification.StatusBarNotification

public class NotificationListenerHolder {

    public companion object {
        /**
         * The getter creates the instance on first read. The private setter stops outside code
         * from replacing it.
         */
        public var instance: NotificationListenerHolder? = null
            get() {
                if (field == null) {
                    field = NotificationListenerHolder()
                }
                return field
            }
            private set
    }

    public var listener: NotificationListener? = null

    public fun onNotificationPosted(notification: StatusBarNotification?) {
        listener?.onPosted(notification)
    }

    public fun onNotificationRemoved(notification: StatusBarNotification?) {
        listener?.onRemoved(notification)
    }
}
