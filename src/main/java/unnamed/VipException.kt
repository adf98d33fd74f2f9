package unnamed

/**
 * Unchecked exception with no message or cause, left open for subclassing.
 */
open class VipException : RuntimeException()
