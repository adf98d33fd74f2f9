/*
 * Stores a version as an integer array and compares it by major, minor and patch, while equality
 * also checks any parts past the third. A missing part reads as -1, so 1.2 is not at least 1.2.0.
 */
package unnamed

abstract class BinaryVersion(vararg numbers: Int) {

    companion object

    val numbers: IntArray = numbers
    val major: Int = numbers.getOrElse(0, { -1 })
    val minor: Int = numbers.getOrElse(1, { -1 })
    private val patch: Int = numbers.getOrElse(2, { -1 })
    /**
     * Parts past the third are used only by equals and hashCode; arrays longer than 1024 are
     * rejected at construction.
     */
    private val additionalParts: List<Int> = if (numbers.size > 3) {
        if (numbers.size > 1024) {
            throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
        }
        numbers.asList().subList(3, numbers.size).toList()
    } else {
        emptyList()
    }

    /**
     * Checks major, then minor, then patch, returning at the first part that differs; e.g. 1.4.0
     * is at least 1.3.9 because minor 4 > 3.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false
        if (this.minor < minor) return true
        if (this.minor > minor) return false
        return this.patch <= patch
    }

    /**
     * With major 0 the minors must match exactly, so 0.2 is not compatible with 0.3; otherwise
     * majors must match and ours may have a newer minor, so 1.2 is compatible with 1.3.
     */
    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        return if (major == 0) {
            ourVersion.major == 0 && minor == ourVersion.minor
        } else {
            major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    fun isAtLeast(version: BinaryVersion) = isAtLeast(version.major, version.minor, version.patch)

    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) return false
        other as BinaryVersion
        return (major == other.major && minor == other.minor && patch == other.patch && additionalParts == other.additionalParts)
    }

    override fun hashCode(): Int {
        var result: Int = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + additionalParts.hashCode()
        return result
    }

    override fun toString(): String {
        // Stops at the first -1, so a version built with no numbers prints "unknown".
        val actualNumbers = numbers.takeWhile { it != -1 }
        return if (actualNumbers.isEmpty()) "unknown" else actualNumbers.joinToString(".")
    }

}
