package unnamed

/**
 * A BaseCollection of nullable elements that adds no members of its own.
 */
class ObjectPlaceholder : BaseCollection<Any?>() {
}
