/*
 * Supplies wall-clock milliseconds since the epoch through a lazily created shared instance
 * returned by getInstance.
 */
package unnamed;

public class SystemTimeSource implements TimeSource {

    public static SystemTimeSource instance;

    public static SystemTimeSource getInstance() {
        if(instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
