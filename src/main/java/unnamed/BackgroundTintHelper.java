/*
 * Keeps a view's background tint in step with three sources: the tint list tied to the background
 * resource, values set through this helper's own setters, and the tint the view reports through
 * ViewCompatHelper. loadFromAttributes reads the layout attributes once. After that, the setters
 * and the background-change hooks update a TintSettings object and call applyBackground.
 * applyBackground picks one source and passes it to DrawableTintManager.tintDrawable with the
 * view's current drawable state. Values from setBackgroundTintList or setBackgroundTintMode win
 * over the resource tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    public final DrawableTintManager drawableManager;
    /**
     * Resource id of the current background, or -1 when none is known, as after
     * onSetBackgroundDrawable.
     */
    public int backgroundResId = -1;
    /**
     * Tint list looked up for the background resource; null when that resource has none.
     */
    public TintSettings backgroundTint;
    /**
     * Scratch settings, reused and refilled from the view's reported tint on each
     * applySupportBackgroundTint call.
     */
    public TintSettings backgroundTintOther;
    /**
     * List and mode set through this helper's setters; when non-null it is applied instead of
     * backgroundTint.
     */
    public TintSettings backgroundTintSecond;

    public BackgroundTintHelper(View view) {
        this.view = view;
        drawableManager = DrawableTintManager.getInstance();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The typed attributes are saved on the view before any read, and the finally block
        // recycles them even if a read throws.
        StyledAttributes a = StyledAttributes.obtain(view.getContext(), attrs, AppCompatStyleable.ViewBackgroundHelper, defStyleAttr, 0);
        ViewCompatHelper.saveAttributeData(view, view.getContext(), AppCompatStyleable.ViewBackgroundHelper, attrs,
                a.getTypedArray(), defStyleAttr, 0);

        try {
            if (a.hasValue(AppCompatStyleable.ViewBackgroundHelper_android_background)) {
                backgroundResId = a.getResourceId(AppCompatStyleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tint = drawableManager.getTintList(view.getContext(),
                        backgroundResId);
                // A null lookup leaves any earlier internal tint in place instead of clearing it.
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }

            if (a.hasValue(AppCompatStyleable.ViewBackgroundHelper_backgroundTint)) {

                // An explicit backgroundTint attribute goes to the view through ViewCompatHelper,
                // not into backgroundTintSecond.
                ViewCompatHelper.setBackgroundTintList(view, a.getColorStateList(AppCompatStyleable.ViewBackgroundHelper_backgroundTint));
            }

            if (a.hasValue(AppCompatStyleable.ViewBackgroundHelper_backgroundTintMode)) {

                // The raw enum int defaults to -1 and is turned into a mode by
                // TintModes.parseTintMode, with null as the fallback.
                ViewCompatHelper.setBackgroundTintMode(view, TintModes.parseTintMode(a.getInt(AppCompatStyleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    public void onSetBackgroundDrawable(Drawable background) {
        // A drawable set directly has no resource id, so the resource tint is dropped too.
        backgroundResId = -1;

        setInternalBackgroundTint(null);

        applyBackground();
    }

    public void setBackgroundResource(int resId) {
        backgroundResId = resId;

        // With no drawable manager, the internal tint is cleared instead of looked up.
        setInternalBackgroundTint(drawableManager != null
                ? drawableManager.getTintList(view.getContext(), resId)
                : null);
        applyBackground();
    }


    /**
     * A non-null list reuses the existing TintSettings and marks it as holding a list. Null
     * discards the whole object, so applyBackground falls back to the other sources.
     */
    public void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (backgroundTint == null) {
                backgroundTint = new TintSettings();
            }
            backgroundTint.tintList = tint;
            backgroundTint.hasTintList = true;
        } else {
            backgroundTint = null;
        }
        applyBackground();
    }


    public void setBackgroundTintList(ColorStateList tint) {
        // Even a null list is stored with hasTintList set, so backgroundTintSecond then exists and
        // keeps taking precedence over backgroundTint.
        if (backgroundTintSecond == null) {
            backgroundTintSecond = new TintSettings();
        }
        backgroundTintSecond.tintList = tint;
        backgroundTintSecond.hasTintList = true;
        applyBackground();
    }

    public ColorStateList getBackgroundTintList() {
        // Returns null until one of the two setters has run.
        return backgroundTintSecond != null ? backgroundTintSecond.tintList : null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintSecond == null) {
            backgroundTintSecond = new TintSettings();
        }
        backgroundTintSecond.tintMode = tintMode;
        backgroundTintSecond.hasTintMode = true;
        applyBackground();
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintSecond != null ? backgroundTintSecond.tintMode : null;
    }


    /**
     * Order of choice: when shouldApplyFrameworkTint holds and the view reports a list or mode,
     * that tint alone is used. Otherwise backgroundTintSecond is used, then backgroundTint. With
     * no background drawable nothing happens.
     */
    public void applyBackground() {
        Drawable background = view.getBackground();
        if (background != null) {
            // applySupportBackgroundTint runs only when the SDK test passes, because of
            // short-circuit evaluation.
            if (shouldApplyFrameworkTint() && applySupportBackgroundTint(background)) {


                return;
            }
            if (backgroundTintSecond != null) {
                DrawableTintManager.tintDrawable(background, backgroundTintSecond,
                        view.getDrawableState());
            } else if (backgroundTint != null) {
                DrawableTintManager.tintDrawable(background, backgroundTint,
                        view.getDrawableState());
            }
        }
    }

    public final boolean applySupportBackgroundTint(Drawable background) {
        if (backgroundTintOther == null) {
            backgroundTintOther = new TintSettings();
        }
        final TintSettings tintInfo = backgroundTintOther;
        // Clearing first stops a list or mode read on an earlier call from surviving when the view
        // now reports none.
        tintInfo.clear();
        final ColorStateList tintList = ViewCompatHelper.getBackgroundTintList(view);
        if (tintList != null) {
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
        }
        final PorterDuff.Mode tintMode = ViewCompatHelper.getBackgroundTintMode(view);
        if (tintMode != null) {
            tintInfo.hasTintMode = true;
            tintInfo.tintMode = tintMode;
        }
        // Returns false, tinting nothing, when the view reports neither a list nor a mode.
        if (tintInfo.hasTintList || tintInfo.hasTintMode) {
            DrawableTintManager.tintDrawable(background, tintInfo, view.getDrawableState());
            return true;
        }
        return false;
    }

    /**
     * Example: on SDK 21 this is always true; above 21 it is true only while a resource tint is
     * held; below 21 it is false.
     */
    public final boolean shouldApplyFrameworkTint() {
        final int sdk = Build.VERSION.SDK_INT;
        return sdk > 21 ? (backgroundTint != null) : sdk == 21;
    }
}
