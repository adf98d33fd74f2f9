package unnamed

/**
 * Stateless singleton for places that need a Logger but want no output.
 */
object NoOpLogger : Logger {
    override fun log(tag: String, message: String) {
        // Discards all log output.
    }
}
