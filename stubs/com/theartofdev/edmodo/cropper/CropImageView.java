/* Stand-in for Android-Image-Cropper (not served by any registry): written from the app's callers, only the members they use. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Shows an image fitted in the view with a crop window over it, and crops the image to the window. */
public class CropImageView extends FrameLayout {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    private final ImageView mImageView;
    private final CropOverlayView mCropOverlayView;
    private Bitmap mBitmap;
    private int mAspectRatioX;
    private int mAspectRatioY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCropOverlayView = new CropOverlayView(context);
        addView(mCropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mImageView.setImageBitmap(bitmap);
        requestLayout();
    }

    public void setGuidelines(Guidelines guidelines) {
        mCropOverlayView.setGuidelines(guidelines);
    }

    public void setAspectRatio(int x, int y) {
        mAspectRatioX = x;
        mAspectRatioY = y;
        resetCropRect();
    }

    /** The crop window in the image's pixels. */
    public Rect getCropRect() {
        if (mBitmap == null) {
            return null;
        }
        RectF fit = imageRectInView();
        RectF window = mCropOverlayView.getCropWindowRect();
        float scale = fit.width() / mBitmap.getWidth();
        Rect rect = new Rect(
                Math.round((window.left - fit.left) / scale), Math.round((window.top - fit.top) / scale),
                Math.round((window.right - fit.left) / scale), Math.round((window.bottom - fit.top) / scale));
        if (!rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()) || rect.isEmpty()) {
            return new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        }
        return rect;
    }

    /** The image cut to the crop window, scaled down to fit the requested size when one is given. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (mBitmap == null) {
            return null;
        }
        Rect r = getCropRect();
        Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            resetCropRect();
        }
    }

    private void resetCropRect() {
        if (mBitmap == null) {
            return;
        }
        RectF fit = imageRectInView();
        mCropOverlayView.setBounds(new float[]{fit.left, fit.top, fit.right, fit.top, fit.right, fit.bottom, fit.left, fit.bottom},
                getWidth(), getHeight());
        mCropOverlayView.resetCropWindow(mAspectRatioX, mAspectRatioY);
    }

    /** Where the image lies in the view once fitted and centred (the whole image when not laid out). */
    private RectF imageRectInView() {
        float w = getWidth() > 0 ? getWidth() : mBitmap.getWidth();
        float h = getHeight() > 0 ? getHeight() : mBitmap.getHeight();
        float scale = Math.min(w / mBitmap.getWidth(), h / mBitmap.getHeight());
        float iw = mBitmap.getWidth() * scale;
        float ih = mBitmap.getHeight() * scale;
        return new RectF((w - iw) / 2f, (h - ih) / 2f, (w + iw) / 2f, (h + ih) / 2f);
    }
}
