/*
 * Declares a BaseCollection whose elements may be any type, adding nothing.
 */
package unnamed

class ObjectHolder : BaseCollection<Any>()
