/*
 * Holds a matched string value together with its IntRange.
 */
package unnamed

public data class MatchGroup(val value: String, val range: IntRange)
