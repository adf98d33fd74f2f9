/*
 * Declares a BaseCollection of Any with no members of its own.
 */
package unnamed

class ObjectStateHolder2: BaseCollection<Any>()
