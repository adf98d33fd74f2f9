package unnamed

/**
 * CompletionPlaceholder with its type argument fixed to Any.
 */
class ObjectPlaceholder : CompletionPlaceholder<Any>()
