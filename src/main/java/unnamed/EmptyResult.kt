/*
 * Declares an AbstractTypeToken subclass whose type argument is fixed to Any.
 */
package unnamed

public class EmptyResult: AbstractTypeToken<Any>()
