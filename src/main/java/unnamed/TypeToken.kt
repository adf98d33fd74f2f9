package unnamed

/** A type token. */
typealias TypeToken<T> = org.kodein.type.TypeToken<T>
