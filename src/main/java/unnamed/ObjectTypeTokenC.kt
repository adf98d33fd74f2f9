/*
 * Another empty concrete subclass of BaseCollection, typed with Any, adding no members.
 */
package unnamed

class ObjectTypeTokenC : BaseCollection<Any>()
