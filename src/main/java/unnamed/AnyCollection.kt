package unnamed

/**
 * Fixes BaseCollection's element type to nullable Any and adds nothing.
 * Concrete BaseCollection whose elements are typed only as Any.
 */
internal class AnyCollection : BaseCollection<Any?>() {
}
