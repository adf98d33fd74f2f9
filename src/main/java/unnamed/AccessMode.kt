/*
 * Two access levels a caller picks between: read-only or mutable.
 */
package unnamed

enum class AccessMode {
    READ_ONLY,
    MUTABLE;
}
