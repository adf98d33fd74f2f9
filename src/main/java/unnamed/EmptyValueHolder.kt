/*
 * Class that is a BaseCollection of Any and adds no members.
 */
package unnamed

class EmptyValueHolder : BaseCollection<Any>()
