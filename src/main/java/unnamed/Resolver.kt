/*
 * Single-method interface, usable as a lambda, mapping a SourceElement to an Annotated.
 */
package unnamed

fun interface Resolver {
    fun resolve(sourceElement: SourceElement): Annotated
}
