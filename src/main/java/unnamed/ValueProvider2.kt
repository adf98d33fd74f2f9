/*
 * An Outcome that produces its result on demand through provide.
 */
package unnamed

interface ValueProvider2<R> : Outcome<R> {
    fun provide(): R
}
