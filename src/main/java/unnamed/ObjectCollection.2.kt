package unnamed

/**
 * BaseCollection with nullable Any elements and no added members.
 */
internal class ObjectCollection : BaseCollection<Any?>() {
}
