/*
 * Wraps an iterator and pairs each element with its zero-based position.
 */
package unnamed

class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    override fun next(): IndexedValue<T> {
        // Post-increment hands out 0 first; an index that wraps negative throws instead of
        // repeating.
        val current = index++
        if (current < 0) {
            throwIndexOverflow()
        }
        return IndexedValue(current, iterator.next())
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }
}
