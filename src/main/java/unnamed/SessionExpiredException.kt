package unnamed

/**
 * The server no longer accepts the stored session (sid); the user has to log in again.
 */
class SessionExpiredException(message: String) : Exception(message)
