package unnamed

/**
 * Adds nothing to BaseCollection<Any?>; only gives it a distinct type.
 */
class ObjectCollection : BaseCollection<Any?>()
