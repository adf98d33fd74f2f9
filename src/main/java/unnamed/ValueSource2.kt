/*
 * A TypedFactory of T that also exposes a readable value of T.
 */
package unnamed

interface ValueSource2<T> : TypedFactory<T> {
    val value: T
}
