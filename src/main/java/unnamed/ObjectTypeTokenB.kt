/*
 * Declares a concrete BaseCollection subclass typed with Any, adding no members.
 */
package unnamed

class ObjectTypeTokenB : BaseCollection<Any>()
