/*
 * Unchecked exception type that passes its message and cause straight to RuntimeException.
 */
package unnamed

class StorageException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
