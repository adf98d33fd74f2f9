package unnamed

/**
 * Concrete BaseCollection whose elements are typed only as Any.
 */
class AnyCollection : BaseCollection<Any>()
