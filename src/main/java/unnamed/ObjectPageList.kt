/*
 * A BaseCollection fixed to element type Any, adding no members of its own.
 */
package unnamed

class ObjectPageList : BaseCollection<Any>()
