/*
 * Concrete AbstractTypeToken subclass fixed to Any, with no members of its own.
 */
package unnamed

class ObjectBaseA : AbstractTypeToken<Any>()
