/*
 * Checks that every bit of `source` is set in the event's source mask. A `source` of 0 therefore
 * always matches.
 */
package unnamed;

import android.view.MotionEvent;

public final class InputEvents {

    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }
}
