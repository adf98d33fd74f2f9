package unnamed

/**
 * Fixes BaseCollection's element type to nullable Any and adds nothing.
 */
internal class AnyCollection : BaseCollection<Any?>() {
}
