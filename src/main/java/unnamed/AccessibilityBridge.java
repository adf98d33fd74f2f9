/*
 * Chooses one process-wide accessibility strategy when the class loads: LegacyAccessibility if the
 * reported SDK version is below 9, otherwise ModernAccessibility.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityBridge {
    public abstract void makeAccessible(AccessibleObject paramAccessibleObject);

    public static  AccessibilityBridge getInstance() {
        return INSTANCE;
    }

    public static final AccessibilityBridge INSTANCE = (AndroidVersion.getSdkVersion() < 9) ? new LegacyAccessibility() : new ModernAccessibility();
}
