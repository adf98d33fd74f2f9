/*
 * Exposes the keys of a MapBuilder as a mutable set that reads from and removes through the
 * backing map, with no copy of its own.
 */
package unnamed

internal class KeySetView<E>(private val backing: MapBuilder<E, *>) : AbstractMutableSet<E>() {
    /**
     * The mutability check runs before the inherited bulk removal starts, so a read-only map fails
     * before any key is removed.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override val size: Int
        get() = backing.size

    /**
     * A key set cannot add keys because no value would go with them, so both add methods throw.
     */
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backing.clear()
    override fun contains(element: E): Boolean = backing.containsKey(element)
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<E> = backing.keysIterator()
    /**
     * removeKey's result counts as a removal only when it is zero or greater.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0
}
