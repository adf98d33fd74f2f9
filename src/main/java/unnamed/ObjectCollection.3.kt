package unnamed

/**
 * Concrete BaseCollection whose elements are typed only as Any.
 */
class ObjectCollection : BaseCollection<Any>()
