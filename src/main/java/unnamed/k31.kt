package unnamed

/** A function of no argument. */
typealias k31<R> = () -> R
