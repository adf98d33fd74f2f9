/*
 * Declares a type token for Any by subclassing AbstractTypeToken with that type argument.
 */
package unnamed

class AnyValueGuard : AbstractTypeToken<Any>()
