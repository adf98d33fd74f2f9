package unnamed

/** The type-token base, under another name. */
typealias CompletionPlaceholder<T> = BaseCollection<T>
