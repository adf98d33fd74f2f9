/*
 * Maps each CircleImageView attribute to its index in the CircleImageView array, so border width,
 * index 2, reads the third attribute id from a styled-attributes lookup.
 */
package unnamed;

import androidx.annotation.StyleableRes;

public final class CircleImageViewStyleable {
  @StyleableRes public static final int CircleImageView_civ_border_color = 0x00000000;
  @StyleableRes public static final int CircleImageView_civ_border_overlay = 0x00000001;
  @StyleableRes public static final int CircleImageView_civ_border_width = 0x00000002;
  @StyleableRes public static final int CircleImageView_civ_circle_background_color = 0x00000003;
  public static final int[] CircleImageView = new int[] {2130968783, 2130968784, 2130968785, 2130968786};
}
