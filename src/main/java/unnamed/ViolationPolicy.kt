/*
 * Three policy levels with lowercase labels; only IGNORE and WARN have checks.
 */
package unnamed

enum class ViolationPolicy(val label: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    fun isIgnore(): Boolean = this == IGNORE
    fun isWarn(): Boolean = this == WARN

    companion object {

    }
}
