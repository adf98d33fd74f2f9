/*
 * Exposes a fixed list of Annotation2 values as an AnnotationsContainer, passing emptiness checks,
 * iteration and string output straight through to that list.
 */
package unnamed

internal class AnnotationList(val annotations: List<Annotation2>) : AnnotationsContainer {
    override val isEmpty: Boolean
        get() = annotations.isEmpty()

    override fun iterator(): Iterator<Annotation2> {
        return annotations.iterator()
    }

    override fun toString(): String {
        return annotations.toString()
    }
}
