/*
 * Holds one resource id constant for notification overflow info.
 */
package unnamed;

public final class NotificationResources {
  public static final int status_bar_notification_info_overflow = 2131887127;
}
