/*
 * Concrete BaseCollection over Any that adds no members of its own.
 */
package unnamed

class ObjectHolder3 : BaseCollection<Any>()
