/*
 * Functional interface that supplies a value of type C when invoked.
 */
package unnamed

internal fun interface ValueProvider<C> {

    operator fun invoke(): C

}
