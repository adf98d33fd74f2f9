/*
 * A concrete BaseCollection of Any that adds no members or behavior of its own.
 */
package unnamed

class EmptyTypedHolder : BaseCollection<Any>()
