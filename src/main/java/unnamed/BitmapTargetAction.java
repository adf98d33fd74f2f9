/*
 * Delivers image load results to a BitmapTarget. On success it passes the bitmap to the target and
 * then checks that the target did not recycle it. On failure it hands the target either a drawable
 * loaded from errorResId or the stored errorDrawable. Both callbacks do nothing when getTarget
 * returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

/**
 * 表示将 bitmap 加载到 {@link BitmapTarget} 的动作。
 */
public final class BitmapTargetAction extends BitmapAction<BitmapTarget>
{
    /**
     * 创建一个新的动作，将 bitmap 加载到给定 target 中。
     */
    public BitmapTargetAction(ImageLoader imageLoader, BitmapTarget target, ImageRequest data, int memoryPolicy, int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId)
    {
        super(imageLoader, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, false);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
    {
        if (bitmap == null)
        {
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }

        BitmapTarget targetWeakRef = getTarget();

        if (targetWeakRef != null)
        {
            targetWeakRef.onBitmapLoaded(bitmap, from);

            // Checked only after the target's callback returns; a bitmap the target recycled
            // raises IllegalStateException.
            if (bitmap.isRecycled())
            {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }

    @Override
    public void onBitmapFailed(Exception e)
    {
        BitmapTarget targetWeakRef = getTarget();

        if (targetWeakRef != null)
        {
            // A non-zero resource id takes precedence over errorDrawable, and it is resolved
            // through the loader's context at the time of failure.
            if (errorResId != 0)
            {
                targetWeakRef.onBitmapFailed(e, imageLoader.context.getResources().getDrawable(errorResId));
            }
            else
            {
                targetWeakRef.onBitmapFailed(e, errorDrawable);
            }
        }
    }
}
