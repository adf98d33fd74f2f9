/*
 * Callback that receives a drawable on success, or an error drawable on failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {

    void onSuccess(Drawable result);

    void onError(Drawable errorDrawable);
}
