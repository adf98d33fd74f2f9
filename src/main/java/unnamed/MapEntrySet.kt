/*
 * Routes set membership checks and removals of entries to two abstract hooks that subclasses
 * implement against their backing map.
 */
package unnamed

/**
 * An abstract implementation of a map entry set.
 */
public abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : BaseMutableSet<E>() {
    public abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean
    public abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    /**
     * These overrides are final, so subclasses change lookup only through matchesEntry and removal
     * only through removeEntry.
     */
    public final override fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    public final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
