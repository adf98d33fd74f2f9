/*
 * Chooses `EdgeEffect` calls by platform level. On S and later it uses the attribute-aware
 * constructor and the distance-reporting pull; earlier it uses the context-only constructor and
 * plain `onPull`. `Api31Impl` wraps each newer call in try/catch and falls back on any
 * `Throwable`.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EdgeEffectCompat {

    @NonNull
    public static EdgeEffect create(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (SdkVersions.isAtLeastS()) {
            return Api31Impl.create(context, attrs);
        } else {
            return new EdgeEffect(context);
        }
    }

    
    public static void onPullFallback(@NonNull EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }

    
    public static float onPull(@NonNull EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        if (SdkVersions.isAtLeastS()) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            onPullFallback(edgeEffect, deltaDistance, displacement);
            // On older platforms the whole delta is reported back as consumed.
            return deltaDistance;
        }
    }

    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        if (SdkVersions.isAtLeastS()) {
            return Api31Impl.getDistance(edgeEffect);
        } else {
            // Older platforms cannot report a stretch distance, so it is always 0 there.
            return 0;
        }
    }

    public static class Api31Impl {

        public static @NonNull EdgeEffect create(@NonNull Context context, @Nullable AttributeSet attrs) {
            // Falls back to the Context-only constructor if this one throws
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable e) {
                return new EdgeEffect(context);
            }
        }

        public static float onPullDistance(@NonNull EdgeEffect edgeEffect, float distance,
                float displacement) {
            // Falls back to the legacy onPull(float, float) method if the newer call throws
            try {
                return edgeEffect.onPullDistance(distance, displacement);
            } catch (Throwable e) {
                edgeEffect.onPull(distance, displacement);
                // After this fallback the result is 0, unlike the pre-S path, which returns the
                // delta.
                return 0;
            }
        }

        public static float getDistance(@NonNull EdgeEffect edgeEffect) {
            // Falls back to the value 0 if the call throws
            try {
                return edgeEffect.getDistance();
            } catch (Throwable e) {
                return 0;
            }
        }
    }
}
