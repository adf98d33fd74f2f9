/*
 * Exception subclass that only forwards a message to java.lang.Exception.
 */
package unnamed

class VersionFormatException(message: String) : java.lang.Exception(message)
