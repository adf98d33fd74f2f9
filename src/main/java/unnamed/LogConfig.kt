/*
 * Fixes the logger level at QUIET for code reading LogConfig.
 */
package unnamed

object LogConfig {
    val logLevel: Logger.Level = Logger.Level.QUIET
}
