/*
 * Reports whether the app runs as an instant app, caching one answer for the last application
 * context seen.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedResult;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Recomputes on first use, or when a different application context arrives.
        if (appContext == null || cachedResult == null || appContext != applicationContext) {
            cachedResult = null;
            // On Android O and later the package manager answers. On earlier versions the answer
            // is whether the instant apps runtime class can be loaded.
            if (PlatformVersion.isAtLeastO()) {
                cachedResult = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = true;
                } catch (ClassNotFoundException exception) {
                    cachedResult = false;
                }
            }
            appContext = applicationContext;
        }
        return cachedResult;
    }
}
