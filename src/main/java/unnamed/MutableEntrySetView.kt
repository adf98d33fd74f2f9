/*
 * Presents a map's entries as a mutable set that forwards size, membership, iteration, clearing
 * and removal to an EntryBacking.
 */
package unnamed

internal class MutableEntrySetView<K, V>(
    private val backing: EntryBacking<K, V>
) : MapEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    override val size: Int
        get() = backing.size()

    /**
     * Entries cannot be added through this view; both add methods throw
     * UnsupportedOperationException.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() = backing.clear()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean =
        backing.removeEntry(element)

    /**
     * checkMutable runs first, so a read-only backing fails even when nothing would be removed.
     * The bulk removal then falls back to the base class.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        backing.checkMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        backing.checkMutable()
        return super.removeAll(elements)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean =
        backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean =
        backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        backing.entryIterator()

    /**
     * Entry matching uses the backing's key and value lookup rather than scanning the set.
     */
    override fun matchesEntry(entry: Map.Entry<K, V>): Boolean =
        backing.containsEntry(entry)
}
