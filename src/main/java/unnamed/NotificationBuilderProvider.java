package unnamed;

import android.app.Notification;

/**
 * Supplies the Notification.Builder that callers use to build notifications.
 */
public interface NotificationBuilderProvider {

    /**
     * @return the Notification.Builder to use
     */
    Notification.Builder buildNotification();
}
