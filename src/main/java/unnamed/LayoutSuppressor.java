/*
 * Turns layout passes on or off for a ViewGroup. From API 29 it calls suppressLayout directly;
 * older versions make the same call inside a guard that gives up for the whole process after a
 * NoSuchMethodError.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

public class LayoutSuppressor
{
    /**
     * Shared by all view groups and threads without locking; once false, it stays false.
     */
    public static boolean suppressLayoutSupported = true;

    // stops trying once the method turns out to be missing
    @SuppressLint("NewApi")
    public static void suppressLayoutLegacy(ViewGroup vg, boolean suppress)
    {
        if (suppressLayoutSupported) {
            try {
                vg.suppressLayout(suppress);
            }
            catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static void suppressLayout(ViewGroup vg, boolean suppress)
    {
        // suppressLayout is public from API 29, so no guard is needed there.
        if (Build.VERSION.SDK_INT >= 29) {
            vg.suppressLayout(suppress);
        }
        else {
            suppressLayoutLegacy(vg, suppress);
        }
    }

    public static ViewGroupHandle createSuppressor(ViewGroup viewGroup)
    {
        // Only wraps the view group in a handle; no suppression happens here.
        return new ViewGroupHandleImpl(viewGroup);
    }
}
