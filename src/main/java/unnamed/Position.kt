/*
 * Immutable, serializable line and column pair with value equality, plus one shared instance
 * holding -1 for both to mark an unknown position.
 */
package unnamed

import java.io.Serializable

class Position(
    /**
     * 出现的行
     */
    val line: Int,

    /**
     * 出现的列
     */
    val column: Int
) : Serializable {

    companion object {
        /**
         * unknown() always returns this one object, though any Position(-1, -1) also equals it.
         */
        private val UNKNOWN: Position = Position(-1, -1)
        @JvmStatic
        fun unknown(): Position {
            return UNKNOWN
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Position) return false

        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }
}
