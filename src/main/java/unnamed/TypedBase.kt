package unnamed

/** The type-token base, under another name. */
typealias TypedBase<T> = BaseCollection<T>
