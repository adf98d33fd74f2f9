/*
 * Exposes a groups list, and a match property that wraps the implementer in a new MatchHolder on
 * each read.
 */
package unnamed

interface MatchResult2 {
  val match: MatchHolder
    get() = MatchHolder(this)
  val groups: List<String>

  class MatchHolder(match: MatchResult2) {
    val match = match
  }
}
