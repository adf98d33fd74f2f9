/*
 * Static helpers that take a tag and a message. tag prefixes the name with "TransportRuntime.".
 * The others build that tag, and info, infoArgs and debug also String.format the message, which
 * throws on a bad format string.
 */
package unnamed;

public final class TransportLogger {
    public static String tag(String str) {
        return "TransportRuntime." + str;
    }

    public static void info(String str, String str2, Object obj) {
        tag(str);
        String.format(str2, obj);
    }

    public static void warning(String str, String str2) {
        tag(str);
    }

    public static void error(String str, String str2, Throwable th) {
        tag(str);
    }

    public static void infoArgs(String str, String str2, Object... objArr) {
        tag(str);
        String.format(str2, objArr);
    }

    public static void debug(String str, String str2, Object obj) {
        tag(str);
        String.format(str2, obj);
    }
}
