/*
 * Declaring iterator as an operator lets implementers be used in for loops.
 */
package unnamed

interface LegacyIterable<out T> {
    operator fun iterator(): Iterator<T>
}
