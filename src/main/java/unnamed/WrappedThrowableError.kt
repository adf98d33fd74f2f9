/*
 * Error subclass passing an optional message and cause straight to Error.
 */
package unnamed

public class WrappedThrowableError(
        message: String?,
        cause: Throwable?
    ) : Error(message, cause)
