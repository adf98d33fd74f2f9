package unnamed;

/**
 * Utility class for collecting time functions
 *
 */
public final class TimeUtils {
    /**
     * Converts milliseconds to seconds; -1 is returned unchanged.
     *
     * @param  millis time in milliseconds
     * @return seconds
     */
    public static int toSeconds(int millis) {
        // Integer division truncates toward zero, e.g. 1999 gives 1.
        return millis == -1 ? -1 : millis / 1000;
    }
}
