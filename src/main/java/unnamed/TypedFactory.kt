/*
 * Subtype of Factory<T> that adds no members of its own.
 */
package unnamed

interface TypedFactory<T> : Factory<T>
