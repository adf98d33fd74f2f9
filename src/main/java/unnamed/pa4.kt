package unnamed

/** The type-token base, under another name. */
typealias pa4<T> = BaseCollection<T>
