/*
 * Type token for nullable Any, made by subclassing AbstractTypeToken.
 */
package unnamed

class ObjectPlaceholder2 : AbstractTypeToken<Any?>()
