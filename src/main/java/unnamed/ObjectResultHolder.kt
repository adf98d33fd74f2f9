/*
 * Fixes BaseCollection's element type to Any? and adds no members.
 */
package unnamed

class ObjectResultHolder : BaseCollection<Any?>() {
}
