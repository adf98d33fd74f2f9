/*
 * Concrete BaseCollection over Any, adding no members or behavior.
 */
package unnamed

class ObjectSlot : BaseCollection<Any>()
