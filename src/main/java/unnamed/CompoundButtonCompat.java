/*
 * Reads a compound button's drawable and sets or reads its tint. From API 23 the drawable comes
 * from the public getter. On older versions it is read by reflection from a private field, which
 * is looked up once and kept in static fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonCompat
{
  public static boolean buttonFieldFetched;
  public static Field buttonDrawableField;

  public static Drawable getButtonDrawable(CompoundButton button)
  {
    if (Build.VERSION.SDK_INT >= 23) {
      return button.getButtonDrawable();
    }

    // The lookup is tried only once. If the field is missing, buttonDrawableField stays null and
    // every later call returns null without retrying.
    if (!buttonFieldFetched) {
      try {
        buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
        buttonDrawableField.setAccessible(true);
      }
      catch (NoSuchFieldException ignored)
      {
      }

      buttonFieldFetched = true;
    }

    if (buttonDrawableField != null) {
      try {
        return (Drawable)buttonDrawableField.get(button);
      } catch (IllegalAccessException e) {
        // A failed access drops the field, so later calls skip reflection and return null.
        buttonDrawableField = null;
      }
    }
    return null;
  }

  public static ColorStateList getButtonTintList(CompoundButton button)
  {
    return button.getButtonTintList();
  }

  public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
    button.setButtonTintList(tint);
  }

  public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
    button.setButtonTintMode(tintMode);
  }
}
