/*
 * Exception that carries only a message; no cause can be attached.
 */
package unnamed

class InvalidInputException(message: String) : Exception(message)
