/*
 * Declares a BaseCollection of Any that adds no members.
 */
package unnamed

class ObjectTypeToken5 : BaseCollection<Any>()
