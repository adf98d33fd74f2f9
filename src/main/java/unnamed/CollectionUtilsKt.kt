/*
 * Merges two collections into an insertion-ordered set with duplicates removed, and copies the
 * non-null entries other than u92.b.b into a new container from to3.
 */
package unnamed

internal fun <T> Collection<T>?.mergeCollections(collection: Collection<T>): Collection<T>? {
    return when {
        collection.isEmpty() -> this
        this == null -> collection
        // A receiver that is already a LinkedHashSet is changed in place; any other receiver is
        // copied first, so [a, b] merged with [b, c] gives {a, b, c}.
        this is LinkedHashSet<T> -> apply { addAll(collection) }
        else -> LinkedHashSet<T>(this).apply { addAll(collection) }
    }
}

internal fun Iterable<u92?>.filterNonDefaultScopes() = to3<u92>().apply {
    this@filterNonDefaultScopes.mapNotNullTo(this) { it.takeIf { it != u92.b.b } }
}
