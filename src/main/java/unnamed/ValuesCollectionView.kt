/*
 * Live view of a BackingMap's values. Reads, clear and single removals go straight to the map, and
 * adds are rejected.
 */
package unnamed

class ValuesCollectionView<V>(private val backing: BackingMap<*, V>) : g0<V>() {

    override val size: Int
        get() = backing.size

    /**
     * A value cannot be added without a key, so this always throws.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean =
        throw UnsupportedOperationException()

    /**
     * Clears the whole map, keys included.
     */
    override fun clear() = backing.clear()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): Iterator<V> = backing.valuesIterator()

    /**
     * Removes an entry holding this value from the map.
     */
    override fun remove(element: V): Boolean = backing.removeValue(element)

    override fun removeAll(elements: Collection<V>): Boolean {
        // The map's mutability check runs before the inherited loop, even when elements is empty.
        backing.checkIsMutable();
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable();
        return super.retainAll(elements)
    }
}
