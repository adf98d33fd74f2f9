/*
 * Bitmap request that only loads an image, with no target to draw into; its result and failure
 * callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapLoadRequest
        extends BitmapAction<Void> {
    // <editor-fold desc="***** CONSTRUCTORS *****">

    public BitmapLoadRequest ( final ImageLoader loader, final ImageRequest imageRequest, final int targetWidth, final int targetHeight, final Object memoryCacheKey, final String requestKey ) {
        // Only the loader, request, target size and both keys come from the caller; the other
        // BitmapAction arguments are fixed to null, 0, null and false.
        super ( loader, null, imageRequest, targetWidth, targetHeight, 0, null, requestKey, memoryCacheKey, false );
    }

    // </editor-fold>

    // <editor-fold desc="***** CALLBACK METHODS *****">

    @Override
    public void onResourceReady ( final Bitmap resource, final ImageLoader.Target into ) {
        // No-op for loads
    }

    @Override
    public void onLoadFailed ( final Exception ex ) {
        // No-op for loads
    }

    // </editor-fold>
}
