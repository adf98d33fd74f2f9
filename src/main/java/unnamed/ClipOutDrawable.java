/*
 * A shaped drawable whose stroke can skip a rectangle: setClipRect stores the bounds and
 * invalidates only when they change, and drawStrokeShape clips that rectangle out before handing
 * off to the parent's stroke drawing. An empty rectangle draws the stroke unclipped; that is the
 * initial state, and clearClipRect restores it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class ClipOutDrawable extends ShapedDrawable {
    public final Paint clearPaint;
    public final RectF clipRect;

    // 只在 clipRect 之外绘制
    @Override
    public void drawStrokeShape(Canvas canvas) {
        if (!clipRect.isEmpty()) {
            // save and restore bracket the clip so it does not affect later drawing on the same
            // canvas.
            canvas.save();
            // clipOutRect is available from API 26; older versions get the same area with
            // Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(clipRect);
            } else {
                canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
            }
            super.drawStrokeShape(canvas);
            canvas.restore();
        } else {
            super.drawStrokeShape(canvas);
        }
    }

    public boolean hasArea() {
        return !clipRect.isEmpty();
    }

    public void clearClipRect() {
        setClipRect(0, 0, 0, 0);
    }

    public void setClipRect(RectF clipRect) {
        setClipRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom);
    }

    public void setClipRect(float left, float top, float right, float bottom) {
        // Unchanged bounds skip invalidateSelf, so repeated calls with the same rectangle cause no
        // redraw.
        if (left != clipRect.left || top != clipRect.top || right != clipRect.right || bottom != clipRect.bottom) {
            clipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public final void initPaint() {
        clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clearPaint.setColor(Color.WHITE);
        // DST_OUT erases destination pixels wherever this paint draws.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public ClipOutDrawable() {
        this((ShapeModel) null);
    }

    public ClipOutDrawable(ShapeModel shapeModel) {
        super(shapeModel == null ? new ShapeModel() : shapeModel);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.clearPaint = new Paint(1);
        initPaint();
        this.clipRect = new RectF();
    }
}
