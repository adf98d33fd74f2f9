package unnamed

/** A type token. */
typealias TypeDescriptor<T> = org.kodein.type.TypeToken<T>
