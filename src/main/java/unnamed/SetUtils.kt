package unnamed

/**
 * Returns the empty set, a single-element set, or this set itself, depending on its size.
 */
public fun <T> Set<T>.orEmpty(): Set<T> = when {
    this.isEmpty() -> emptySet()
    // A single element is passed to setOf, which builds a new set instead of returning this.
    this.size == 1 -> setOf(this.iterator().next())
    else -> this
}

/**
 * Every caller shares the one EmptyReadOnlySet instance.
 */
public fun <T> emptySet(): Set<T> = EmptyReadOnlySet

/**
 * Returns new [LinkedHashSet] with given elements.
 */
public fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> = elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

/**
 * Returns a new read-only set with the given elements.
 */
public fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()
