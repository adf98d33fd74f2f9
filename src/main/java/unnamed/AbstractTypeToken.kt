package unnamed

/** The type-token base, under another name. */
typealias AbstractTypeToken<T> = BaseCollection<T>
