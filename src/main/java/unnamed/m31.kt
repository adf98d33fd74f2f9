package unnamed

/** A function of one argument. */
typealias m31<P, R> = (P) -> R
