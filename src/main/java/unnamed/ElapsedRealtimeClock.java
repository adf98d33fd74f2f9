/*
 * Supplies time as `SystemClock.elapsedRealtime()`: milliseconds since boot, counting sleep,
 * unaffected by wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements DataSource {
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
