/*
 * Declares a concrete AbstractTypeToken subclass fixed to the type argument Any.
 */
package unnamed

class ObjectTypeToken3 : AbstractTypeToken<Any>()
