/*
 * Declares EmptyTaskResult as a BaseCollection of Any that adds no members.
 */
package unnamed

class EmptyTaskResult: BaseCollection<Any>()
