/*
 * Lazily maps each element of a wrapped sequence through a transformer while it is iterated.
 * flatMap passes both the sequence and the transformer to FlatMappingSequence.
 */
package unnamed

internal class TransformingSequence<T, R>
constructor(
    private val sequence: Sequence<T>,
    private val transformer: (T)->R
) : Sequence<R> {
    override fun iterator() = object : Iterator<R> {
        private val iterator = sequence.iterator()
        override fun next() = transformer(iterator.next())

        override fun hasNext() = iterator.hasNext()
    }

    fun <E> flatMap(iterator: (R)->Iterator<E>): Sequence<E> {
        return FlatMappingSequence(sequence, transformer, iterator)
    }
}
