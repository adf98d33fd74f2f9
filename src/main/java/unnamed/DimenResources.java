/*
 * Integer IDs of dimension resources used by compat buttons and notification layouts.
 */
package unnamed;

/**
 * All members are compile-time int constants, so Java inlines them into classes that use them. A
 * changed value only takes effect where those classes are recompiled. Each value must match the
 * app's resource table, or it names a different or missing dimension.
 */
public final class DimenResources
{
  /**
   * These seven compat IDs are consecutive.
   */
  public static final int compat_button_inset_horizontal_material = 2131165272;
  public static final int compat_button_inset_vertical_material = 2131165273;
  public static final int compat_button_padding_horizontal_material = 2131165274;
  public static final int compat_button_padding_vertical_material = 2131165275;
  public static final int compat_control_corner_material = 2131165276;
  public static final int compat_notification_large_icon_max_height = 2131165277;
  public static final int compat_notification_large_icon_max_width = 2131165278;
  /**
   * These fifteen notification IDs are consecutive, running up to the last constant.
   */
  public static final int notification_action_icon_size = 2131165739;
  public static final int notification_action_text_size = 2131165740;
  public static final int notification_big_circle_margin = 2131165741;
  public static final int notification_content_margin_start = 2131165742;
  public static final int notification_large_icon_height = 2131165743;
  public static final int notification_large_icon_width = 2131165744;
  public static final int notification_main_column_padding_top = 2131165745;
  public static final int notification_media_narrow_margin = 2131165746;
  public static final int notification_right_icon_size = 2131165747;
  public static final int notification_right_side_padding_top = 2131165748;
  public static final int notification_small_icon_background_padding = 2131165749;
  public static final int notification_small_icon_size_as_large = 2131165750;
  public static final int notification_subtext_size = 2131165751;
  public static final int notification_top_pad = 2131165752;
  public static final int notification_top_pad_large_text = 2131165753;
}
