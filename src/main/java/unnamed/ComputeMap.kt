/*
 * Contract for a map that returns an existing value or stores defaultValue's result.
 */
package unnamed

public interface ComputeMap<K, V> {
    public fun getOrPut(key: K, defaultValue: () -> V): V
}
