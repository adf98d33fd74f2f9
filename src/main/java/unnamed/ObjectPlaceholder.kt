package unnamed

/**
 * A BaseCollection of nullable elements that adds no members of its own.
 * CompletionPlaceholder with its type argument fixed to Any.
 */
class ObjectPlaceholder : BaseCollection<Any?>() {
}
