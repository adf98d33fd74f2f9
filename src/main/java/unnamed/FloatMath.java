package unnamed;

/**
 * 提供常用的用于 float 值的运算方法。
 */
public class FloatMath {
    //region Static Methods

    /**
     * 返回不小于指定 x 值的最小整数。
     *
     * @param x 要计算的值。
     *
     * @return 不小于指定 x 的最小整数。
     */
    public static int ceilToInt(float x)
    {
        // The offset keeps the sum positive so truncation works like ceil, for x above -16384.
        // Example: -1.5 gives 16383 - 16384 = -1.
        return (int) (x + 16384.999999999996) - 16384;
    }

    /**
     * 返回不大于指定 x 值的最大整数。
     *
     * @param x 要计算的值。
     *
     * @return 不大于指定 x 的最大整数。
     */
    public static int floorToInt(float x)
    {
        // Same offset trick as ceil, so valid for x above -16384. Example: -1.5 gives 16382 -
        // 16384 = -2.
        return (int) (x + 16384.0) - 16384;
    }

    /**
     * 将指定的值限制到指定的范围内。
     *
     * @param x   要限制的值。
     * @param min 范围的最小值。
     * @param max 范围的最大值。
     *
     * @return 在范围内的值。
     */
    public static float clamp(float x, float min, float max)
    {
        // Returns min when x equals min and max when x equals max; min must not exceed max.
        return x <= min ? min : x >= max ? max : x;
    }

    /**
     * 返回指定值中较小的值。
     *
     * @param x 要比较的值。
     * @param y 要比较的其它值。
     *
     * @return x 和 y 中较小的那个值。
     */
    public static float min(float x, float y)
    {
        return x > y ? y : x;
    }

    /**
     * 返回指定值中较大的值。
     *
     * @param x 要比较的值。
     * @param y 要比较的其它值。
     *
     * @return x 和 y 中较大的那个值。
     */
    public static float max(float x, float y)
    {
        return x < y ? y : x;
    }
    //endregion
}
