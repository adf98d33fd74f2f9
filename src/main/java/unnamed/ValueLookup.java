/*
 * Maps index 0, 1 or 2 to 1, 2 or 3 by scanning a fixed table for the entry whose value - 1 equals
 * index. Any other index, including a negative one, falls through to the default 1.
 */
package unnamed;

/**
 * 根据属性值的索引查找对应的实际属性值。
 */
public final class ValueLookup {
    /**
     * 根据属性值的索引查找对应的实际属性值。
     *
     * @param index 要查找的属性值的索引。
     * @return 查找结果；没有匹配的索引时返回 1。
     */
    public static int findValueByIndex(int index) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }
}
