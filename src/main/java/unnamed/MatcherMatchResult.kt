/*
 * Wraps a java.util.regex Matcher's current match in two views: a list of group strings and a
 * collection of MatchGroup values with their ranges. Neither view copies data. Every element
 * access reads the matcher again, so both views reflect whatever match it holds at that moment.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

class MatcherMatchResult(
    private val matcher: Matcher,
    private val input: CharSequence
) : MatchResult2 {
    private val result: MatchResult
        get() = matcher

    override val groups: List<String>
        get() {
            // Built on first access and cached after that, but the cached list is still a live
            // view over the matcher.
            if (_groups == null) {
                _groups = object : ReadOnlyListBase<String>() {
                    override fun get(index: Int): String {
                        // A group that took no part in the match reads as an empty string rather
                        // than null.
                        return matcher.group(index) ?: ""
                    }

                    // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
                    override val size: Int get() = matcher.groupCount() + 1

                    override fun contains(element: String): Boolean = super.contains(element)
                    override fun indexOf(element: String): Int = super.indexOf(element)
                    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)
                }
            }
            return _groups!!
        }
    private var _groups: List<String>? = null

    val namedGroups: ItemCollection<MatchGroup?> = object : ReadOnlyCollectionBase<MatchGroup?>(), ItemCollection<MatchGroup?> {

        override val size: Int get() = result.groupCount() + 1

        override fun contains(element: MatchGroup?): Boolean = super.contains(element)

        override fun get(index: Int): MatchGroup? {
            val range = matcher.getGroupRange(index)
            // A negative start is treated as an unmatched group and yields null instead of a
            // MatchGroup.
            if (range.start < 0) return null

            val groupValue = result.group(index)
            return MatchGroup(groupValue, range)
        }
        // Always false, because group 0 is always counted in size.
        override fun isEmpty(): Boolean = false

        override fun iterator(): Iterator<MatchGroup?> {
            // Walks indices 0 until size through get, so unmatched groups appear as null entries.
            return indices.asSequence().map { get(it) }.iterator()
        }
    }

}
