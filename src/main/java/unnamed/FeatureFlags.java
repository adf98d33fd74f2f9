/*
 * A process-wide static switch, read through isEnabled and written directly.
 */
package unnamed;

@Deprecated
public class FeatureFlags {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
