/*
 * A one-argument invoke that also makes the interface a Kotlin Function returning R.
 */
package unnamed

interface SuspendFunction<P1, R> : Function<R> {
    fun invoke(p1: P1): R
}
