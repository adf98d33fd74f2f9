/*
 * Holds shared chart defaults as mutable static fields, filled by static initializers in the outer
 * class and in two nested holder classes.
 */
package unnamed;

public class ChartDefaults {
    public static float ratio;
    public static float maxValue;
    public static int count;
    /**
     * enabled has no initializer, so it stays false until a caller assigns it.
     */
    public static boolean enabled;

    static {
        ratio = 0.3f;
        maxValue = 256.0f;
        count = 20;
    }

    public static class FloatDefaults {
        public static float lineWidth;
        public static float scale;

        static {
            lineWidth = 10.0f;
            scale = 1.0f;
        }
    }

    public static class IntDefaults {
        public static int defaultColor;
        public static int gridCount;

        static {
            defaultColor = 120;
            gridCount = 8;
        }
    }
}
