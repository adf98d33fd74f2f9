/*
 * Holds view id constants as plain ints; the @IdRes annotation lets lint flag any use where a
 * different resource type is expected.
 */
package unnamed;

import androidx.annotation.IdRes;

public final class ResourceIds {
  @IdRes public static final int icon_frame = 2131296970;
  @IdRes public static final int preferences_detail = 2131297377;
  @IdRes public static final int preferences_header = 2131297378;
  @IdRes public static final int preferences_sliding_pane_layout = 2131297379;
  @IdRes public static final int recycler_view = 2131297414;
  @IdRes public static final int seekbar = 2131297513;
  @IdRes public static final int seekbar_value = 2131297514;
  @IdRes public static final int spinner = 2131297572;
  @IdRes public static final int switchWidget = 2131297628;
}
