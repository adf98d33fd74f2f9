/*
 * Subclasses AbstractTypeToken with the type argument Any and adds nothing.
 */
package unnamed

class EmptyObjectTaskThree: AbstractTypeToken<Any>() {
}
