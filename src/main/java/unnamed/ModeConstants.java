/*
 * Holds two mode codes, 1 and 2, and an array listing them in that order.
 */
package unnamed;

public final class ModeConstants {
    public static final int[] MODES;
    public static final int MODE_FIRST;
    public static final int MODE_SECOND;

    static {
        MODE_FIRST = 1;
        MODE_SECOND = 2;
        MODES = new int[] { MODE_FIRST, MODE_SECOND };
    }
}
