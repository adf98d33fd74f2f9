package unnamed

/** The generic type-token wrapper, under another name. */
typealias h51<T> = TypeTokenWrapper<T>
