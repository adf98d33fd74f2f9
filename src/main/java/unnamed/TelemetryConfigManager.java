/*
 * Keeps one process-wide telemetry configuration, created lazily through getInstance. setConfig,
 * under the instance lock, replaces the stored configuration only with one whose Q0() value is
 * higher, and falls back to a fixed default for null.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigManager {
    /**
     * The fixed fallback that setConfig stores when it receives null.
     */
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static TelemetryConfigManager sInstance;
    public RootTelemetryConfiguration config;

    public static synchronized TelemetryConfigManager getInstance() {
        TelemetryConfigManager telemetryConfigManager;
        synchronized (TelemetryConfigManager.class) {
            if (sInstance == null) {
                sInstance = new TelemetryConfigManager();
            }
            telemetryConfigManager = sInstance;
        }
        return telemetryConfigManager;
    }

    public RootTelemetryConfiguration getConfig() {
        // Returns null until setConfig is first called.
        return this.config;
    }

    public final synchronized void setConfig(RootTelemetryConfiguration rootTelemetryConfiguration) {
        if (rootTelemetryConfiguration == null) {
            // Null skips the comparison, so it resets to the default even over a stored
            // configuration with a higher Q0().
            this.config = DEFAULT_CONFIG;
            return;
        }
        if (this.config != null) {
            RootTelemetryConfiguration rootTelemetryConfiguration2 = this.config;
            // Example: the stored Q0() is 5; a new one with 5 or 4 is ignored, and one with 6
            // replaces it. When nothing is stored yet, the new configuration is taken directly.
            int version = rootTelemetryConfiguration2.Q0();
            // keep the current configuration unless the new one is strictly newer
            if (rootTelemetryConfiguration.Q0() <= version) {
                return;
            }
        }
        this.config = rootTelemetryConfiguration;
    }
}
