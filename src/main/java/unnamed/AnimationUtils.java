/*
 * Shared interpolator instances plus linear interpolation helpers for floats and ints. The
 * interpolators are built once as static constants, and the helpers are pure functions that keep
 * no state.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimationUtils {

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Moves `fraction` of the way from startValue to endValue. For example, lerp(10, 20, 0.25) =
     * 10 + 0.25 * 10 = 12.5. Fractions outside 0 to 1 extrapolate, so 1.5 gives 25.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * Clamps to the end values outside the bounds. With ends 0 and 100 and bounds 200 and 400, a
     * value of 150 gives 0 and 500 gives 100. A value of 300 gives a fraction of 0.5, so the
     * result is 50.
     */
    public static float interpolateClamped(
            float left, float right,
            float leftBound, float rightBound,
            float value) {
        if (value < leftBound) {
            return left;
        } else if (value > rightBound) {
            return right;
        }

        return lerp(
                left, right,
                (value - leftBound) / (rightBound - leftBound));
    }

    public static int lerpInt(int a, int b, float p) {
        // Math.round rounds halves upward. lerpInt(0, 10, 0.25) gives round(2.5) = 3, and
        // lerpInt(10, 0, 0.25) gives 10 + round(-2.5) = 8.
        return a + Math.round(p * (b - a));
    }


}
