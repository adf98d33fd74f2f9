/*
 * Singleton source whose drop returns itself for any count and whose iterator is EmptyIterator.
 */
package unnamed

object EmptySequence : TypedIterable, PagedSource {
    override fun drop(skip: Int): EmptySequence {
        return this
    }

    override fun iterator(): Iterator<Any> {
        return EmptyIterator
    }
}
