/*
 * Tests a TypeToken against a stored type in one of two opposite directions, with TypeToken.Any as
 * a wildcard. Variants with the same stored type compare equal.
 */
package unnamed

internal sealed class TypeDirection {

    /**
     * Matches when the stored type is assignable from typeToken, or always when the stored type is
     * Any.
     */
    internal class DownDirection(private val type: TypeToken<*>) : TypeDirection() {

        // true when the type is the catch-all object type
        private val matchesAll: Boolean = type == TypeToken.Any

        fun getType(): TypeToken<*> {
            return this.type
        }

        override fun matches(typeToken: TypeToken<*>): Boolean {
            return (this.matchesAll || this.type.isAssignableFrom(typeToken))
        }

        /**
         * Equality and hashCode use only the variant and stored type, so equal directions work as
         * one set or map key.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is DownDirection)) {
                return false
            }
            return this.type == other.type
        }

        override fun hashCode(): Int {
            return this.type.hashCode()
        }

        override fun toString(): String {
            return "Down(type=" + this.type + ")"
        }


    }

    internal class UpDirection(private val type: TypeToken<*>) : TypeDirection() {

        fun getType(): TypeToken<*> {
            return this.type
        }

        /**
         * Arguments reversed from DownDirection: typeToken must be assignable from the stored
         * type, unless typeToken is Any.
         */
        override fun matches(typeToken: TypeToken<*>): Boolean {
            return (typeToken == TypeToken.Any) || typeToken.isAssignableFrom(this.type)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is UpDirection)) {
                return false
            }
            return this.type == other.type
        }

        override fun hashCode(): Int {
            return this.type.hashCode()
        }

        override fun toString(): String {
            return "Up(type=" + this.type + ")"
        }

    }

    abstract fun matches(typeToken: TypeToken<*>): Boolean

}
