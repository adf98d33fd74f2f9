package unnamed

/**
 * Adds nothing to BaseCollection<Any?>; only gives it a distinct type.
 * BaseCollection with nullable Any elements and no added members.
 * Concrete BaseCollection whose elements are typed only as Any.
 */
class ObjectCollection : BaseCollection<Any?>()
