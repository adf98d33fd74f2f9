/*
 * Mutating helpers for collections, each reporting whether the receiver changed.
 */
package unnamed

object CollectionExtensions {
    /** Adds the elements of [elements] to [this] collection and returns `true` if [this] collection was changed. */
    fun <T> addAllTo(receiver: MutableCollection<in T>, elements: Iterable<T>): Boolean =
        if (elements is Collection<*>) receiver.addAll(elements as Collection<T>) else {
            var result = false
            for (element in elements) if (receiver.add(element)) result = true
            result
        }

    fun <T> removeAllMatching(receiver: MutableIterable<T>, predicate: (T) -> Boolean): Boolean =
        filterInPlace(receiver, predicate, true)

    fun <T> filterInPlace(receiver: MutableIterable<T>, predicate: (T) -> Boolean, predicateResultToRemove: Boolean): Boolean {
        var result = false
        val each = receiver.iterator()
        while (each.hasNext()) {
            // An element is removed when its predicate result equals the flag. For example,
            // [1,2,3] with isEven and a flag of true removes 2 and returns true.
            if (predicate(each.next()) == predicateResultToRemove) {
                each.remove()
                result = true
            }
        }
        return result
    }

    fun <T> retainAllOf(receiver: MutableCollection<in T>, elements: Iterable<T>): Boolean =
        receiver.retainAll(elements.toSetForSetOperation(receiver))

    fun <T> addAllArray(receiver: MutableCollection<in T>, elements: Array<T>): Boolean =
        receiver.addAll(elements.asList())
}
