/*
 * Holds a single static int constant, assigned in a static initializer.
 */
package unnamed;

public final class StatusBarIds {
    public static final int status_bar_notification_info_maxnum;

    static {
        status_bar_notification_info_maxnum = 2131361849;
    }
}
