/* Stand-in for Android-Image-Cropper (not served by any registry): written from the app's callers, only the members they use. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws the crop window over the image and keeps it inside the image's bounds. */
public class CropOverlayView extends View {

    private final RectF mCropWindowRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.ON_TOUCH;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(3f);
        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        mShadePaint.setColor(Color.argb(119, 0, 0, 0));
    }

    public RectF getCropWindowRect() {
        return mCropWindowRect;
    }

    public void setCropWindowRect(RectF rect) {
        mCropWindowRect.set(rect);
    }

    public void setGuidelines(CropImageView.Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    /** Sets the image's corner points (x, y four times) in view coordinates. */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < boundsPoints.length; i += 2) {
            left = Math.min(left, boundsPoints[i]);
            right = Math.max(right, boundsPoints[i]);
            top = Math.min(top, boundsPoints[i + 1]);
            bottom = Math.max(bottom, boundsPoints[i + 1]);
        }
        mBounds.set(Math.max(0, left), Math.max(0, top), Math.min(viewWidth, right), Math.min(viewHeight, bottom));
        mCropWindowRect.intersect(mBounds);
    }

    /** Centres the largest window of the aspect ratio (when one is given) in the bounds. */
    public void resetCropWindow(int aspectX, int aspectY) {
        float w = mBounds.width();
        float h = mBounds.height();
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        float cx = mBounds.centerX();
        float cy = mBounds.centerY();
        mCropWindowRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
        invalidate();
    }

    /**
     * This stub has no touch handling, unlike the library's overlay, so the window stays where
     * resetCropWindow or setCropWindowRect put it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF r = mCropWindowRect;
        canvas.drawRect(0, 0, getWidth(), r.top, mShadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mShadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mShadePaint);
        // Guidelines are drawn only for ON. With ON_TOUCH, where the library draws them while the
        // window is dragged, this stub draws none.
        if (mGuidelines == CropImageView.Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3f;
                float y = r.top + r.height() * i / 3f;
                canvas.drawLine(x, r.top, x, r.bottom, mGuidelinePaint);
                canvas.drawLine(r.left, y, r.right, y, mGuidelinePaint);
            }
        }
        canvas.drawRect(r, mBorderPaint);
    }
}
