/*
 * A BaseCollection specialised to nullable Any elements, adding no members of its own.
 */
package unnamed

class ObjectHolder2 : BaseCollection<Any?>()
