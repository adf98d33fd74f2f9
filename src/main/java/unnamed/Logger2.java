package unnamed;

import android.util.Log;

/**
 * The room SDK's logger: one per class, tagged with the class's simple name, writing to the
 * Android log at or above a global level (android.util.Log priorities, 2 = VERBOSE … 7 = ASSERT).
 */
public final class Logger2 {

    private static int level = Log.INFO;

    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 getLogger(Class<?> type) {
        return new Logger2(type.getSimpleName());
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public void debug(String message) {
        if (level <= Log.DEBUG) Log.d(tag, message);
    }

    public void info(String message) {
        if (level <= Log.INFO) Log.i(tag, message);
    }

    public void warn(String message) {
        if (level <= Log.WARN) Log.w(tag, message);
    }

    public void error(String message, Throwable error) {
        if (level <= Log.ERROR) Log.e(tag, message, error);
    }
}
