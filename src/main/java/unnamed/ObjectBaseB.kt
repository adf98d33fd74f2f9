/*
 * Second empty AbstractTypeToken subclass with type argument Any, shaped like ObjectBaseA.
 */
package unnamed

class ObjectBaseB : AbstractTypeToken<Any>()
