package unnamed;

import android.view.ViewGroup;

/**
 * Start/end margin helpers for {@link ViewGroup.MarginLayoutParams}.
 */
public final class MarginUtils {

    /**
     * Sets the start margin in a direction agnostic way.
     */
    public static void setMarginStart(
            ViewGroup.MarginLayoutParams lp, int marginStart) {
        // Delegates to the platform method, which applies start and end according to layout
        // direction. lp must not be null.
        lp.setMarginStart(marginStart);
    }

    /**
     * Returns the start margin in a direction agnostic way.
     */
    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    /**
     * Returns the end margin in a direction agnostic way.
     */
    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }

    /**
     * Sets the end margin in a direction agnostic way.
     */
    public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
        lp.setMarginEnd(marginEnd);
    }
}
