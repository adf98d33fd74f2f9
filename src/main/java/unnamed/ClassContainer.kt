/*
 * Declaration container for a Java class; equality and hash use only jClass, so moduleName never
 * affects comparison.
 */
package unnamed

class ClassContainer(override val jClass: Class<*>, val moduleName: String) : DeclarationContainer {
    override fun equals(other: Any?): Boolean =
        other is ClassContainer && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
