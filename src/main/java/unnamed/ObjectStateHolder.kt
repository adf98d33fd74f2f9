/*
 * A subclass of BaseCollection of Any with no members or behaviour of its own.
 */
package unnamed

class ObjectStateHolder : BaseCollection<Any>()
