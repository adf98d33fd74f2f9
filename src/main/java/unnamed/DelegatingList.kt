/*
 * Adapts a MutableList into an AbstractMutableList by forwarding each operation to delegate after
 * passing the index through ListIndexes. Size and clear go straight through, so the wrapper holds
 * no state of its own.
 */
package unnamed

class DelegatingList<T>(
    val delegate: MutableList<T>
) : AbstractMutableList<T>() {
    override val size: Int
        get() = delegate.size

    override fun add(index: Int, element: T) {
        // Inserts use positionIndex, unlike the other members, because an insert may target index
        // size, which appends.
        delegate.add(ListIndexes.positionIndex(this, index), element)
    }

    override fun removeAt(index: Int): T =
        delegate.removeAt(ListIndexes.elementIndex(this, index))

    override fun set(index: Int, element: T): T =
        delegate.set(ListIndexes.elementIndex(this, index), element)

    override fun get(index: Int): T =
        delegate.get(ListIndexes.elementIndex(this, index))

    override fun clear() {
        delegate.clear()
    }
}
