/*
 * Declares a concrete subclass of BaseCollection over Any with no body of its own.
 */
package unnamed

class ObjectTypeToken4 : BaseCollection<Any>()
