/*
 * Wraps a SimpleType delegate; nullability and annotation changes return this instance when
 * nothing changes, otherwise a new wrapped type.
 */
package unnamed

internal abstract class DelegatingType(override val delegate: SimpleType) : AbstractDelegatingType() {

    override fun withNullability(nullable: Boolean): UnwrappedType {
        return withNullabilityImpl(nullable)
    }

    /**
     * Copies this type's annotations onto the delegate's result so they survive the nullability
     * change.
     */
    override fun withNullabilityImpl(nullable: Boolean): SimpleType =
        if (nullable == isMarkedNullable) this
        else delegate.withNullabilityImpl(nullable).replaceAnnotations(this.annotations)

    override fun replaceAnnotations(newAnnotations: AnnotationsContainer) : SimpleType {
        return replaceAnnotationsImpl(newAnnotations)
    }

    override fun replaceAnnotationsImpl(newAnnotations: AnnotationsContainer): DelegatingType =
        if (newAnnotations === this.annotations) this else AnnotatedDelegatingType(this, newAnnotations)

}
