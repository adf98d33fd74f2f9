/*
 * Fixed int constants, one per drawable name, that other code uses to refer to those drawables by
 * number; the class has no state and no methods.
 */
package unnamed;

public final class DrawableResources {
    public final static int notification_action_background = 2131231155;
    public final static int notification_bg = 2131231156;
    public final static int notification_bg_low = 2131231157;
    public final static int notification_bg_low_normal = 2131231158;
    public final static int notification_bg_low_pressed = 2131231159;
    public final static int notification_bg_normal = 2131231160;
    public final static int notification_bg_normal_pressed = 2131231161;
    public final static int notification_icon_background = 2131231162;
    public final static int notification_template_icon_bg = 2131231163;
    public final static int notification_template_icon_low_bg = 2131231164;
    public final static int notification_tile_bg = 2131231165;
    public final static int notify_panel_notification_icon_bg = 2131231166;
    /**
     * This second group holds lower values than the notification entries above, so the constants
     * are not listed in numeric order.
     */
    public static final int default_scroll_handle_bottom = 2131230907;
    public static final int default_scroll_handle_left = 2131230908;
    public static final int default_scroll_handle_right = 2131230909;
    public static final int default_scroll_handle_top = 2131230910;
}
