/*
 * Declares a BaseCollection of Any with no members of its own.
 */
package unnamed

class ObjectResultHolder2: BaseCollection<Any>()
