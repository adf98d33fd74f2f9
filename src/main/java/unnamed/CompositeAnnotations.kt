/*
 * Presents several Annotations as one, in list order. A lookup takes the first delegate's match,
 * and iteration joins the delegates lazily.
 */
package unnamed

class CompositeAnnotations(private val delegates: List<Annotations>) : Annotations {

    constructor(vararg delegates: Annotations) : this(delegates.toList())

    override fun hasAnnotation(fqName: FqName): Boolean = delegates.asSequence().any { it.hasAnnotation(fqName) }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
            delegates.asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()

    /**
     * Empty only when every delegate is empty, so an empty delegate list counts as empty.
     */
    override fun isEmpty(): Boolean = delegates.all { it.isEmpty() }

    override fun iterator(): Iterator<AnnotationDescriptor> =
            delegates.asSequence().flatMap { it.asSequence() }.iterator()
}
