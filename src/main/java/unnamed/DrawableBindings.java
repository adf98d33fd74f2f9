/*
 * Static helper that puts the given drawable into the given ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableBindings {

    public static void setDrawable(ImageView imageView, Drawable srcDrawable) {
        imageView.setImageDrawable(srcDrawable);
    }


}
