package unnamed;

/**
 * Resource id constants for a custom dialog and for notification action and template resources.
 */
public final class ResourceIds2 {
  public static final int custom_dialog=2131492901;
  public static final int notification_action=2131493127;
  public static final int notification_action_tombstone=2131493128;
  public static final int notification_template_custom_big=2131493135;
  public static final int notification_template_icon_group=2131493136;
  public static final int notification_template_part_chronometer=2131493140;
  public static final int notification_template_part_time=2131493141;
}
