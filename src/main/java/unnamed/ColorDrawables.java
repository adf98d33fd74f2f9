/*
 * Wraps an int color in a new ColorDrawable on every call.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public class ColorDrawables {
    public static ColorDrawable fromColor(int color) {
        return new ColorDrawable(color);
    }
}
