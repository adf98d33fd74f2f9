/*
 * Models an error type whose value cannot be read. The companion factory builds the message-based
 * subclass, which passes its message to ErrorUtils in getType and returns it from toString.
 */
package unnamed

abstract class ErrorType : TypeHolder<Unit>(Unit) {
    /**
     * Overrides the Unit given to the base class, so reading value always throws.
     */
    override val value: Unit get() = throw UnsupportedOperationException()

    class MessageErrorType(val message: String) : ErrorType() {
        override fun getType(module: Descriptor): ErrorSimpleType {
            return ErrorUtils.createErrorType(message)
        }

        override fun toString() = message
    }

    companion object {
        fun createErrorType2(message: String): ErrorType {
            return MessageErrorType(message)
        }
    }
}
