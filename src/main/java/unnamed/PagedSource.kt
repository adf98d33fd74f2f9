/*
 * Extends TypedIterable with drop, which returns another TypedIterable for a count n.
 */
package unnamed

public interface PagedSource<T> : TypedIterable<T> {
    public fun drop(n: Int): TypedIterable<T>
}
