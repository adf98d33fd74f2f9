package unnamed

/**
 * A dotted version number such as "1.2.10", compared part by part as numbers; a missing or
 * non-numeric part counts as 0, so "1.2" equals "1.2.0".
 */
class Version(version: String) : Comparable<Version> {
    private val parts = version.split(".").map { it.trim().toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(i) { 0 } - other.parts.getOrElse(i) { 0 }
            if (difference != 0) return difference
        }
        return 0
    }
}
