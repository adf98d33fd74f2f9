/*
 * Declares a setter and getter pair for a single Drawable value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {

    void setDrawable(Drawable drawable);

    Drawable getDrawable();

}
