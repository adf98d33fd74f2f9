/*
 * A concrete AbstractTypeToken subclass fixed to Any, with no members of its own.
 */
package unnamed

class DefaultObjectSerializer : AbstractTypeToken<Any>()
