/*
 * Serializable three-value holder; toString prints, for example, (1, x, null).
 */
package unnamed

import java.io.Serializable

data class ValueTriple<out First, out Second, out Third>(
    val first: First,
    val second: Second,
    val third: Third
) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
