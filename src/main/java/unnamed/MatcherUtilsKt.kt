/*
 * Adapts java.util.regex so that a whole-input match becomes a MatcherMatchResult or null, and a
 * group's start and end become an IntRange.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

fun Matcher.findEntire(input: CharSequence): MatchResult2? = matchEntire(input)

fun MatchResult.getGroupRange(index: Int): IntRange = createGroupRange(index)

fun Matcher.matchEntire(input: CharSequence): MatchResult2? = if (matches()) MatcherMatchResult(this, input) else null

/**
 * end is exclusive, so until gives start through end-1; for example, start 2 and end 5 give 2..4.
 */
fun MatchResult.createGroupRange(groupIndex: Int): IntRange = start(groupIndex) until end(groupIndex)
