/*
 * Forwards every type property to a wrapped ErrorSimpleType, and on refinement refines that
 * wrapped type and rewraps it through withDelegate. Subclasses only supply the delegate and a way
 * to rebuild themselves around a new one.
 */
package unnamed

abstract class AbstractDelegatingType : ErrorSimpleType() {
    protected abstract val delegate: ErrorSimpleType

    override val arguments: List<TypeProjection> get() = delegate.arguments
    override val constructor: TypeConstructor get() = delegate.constructor
    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable
    override val annotations: AnnotationsContainer get() = delegate.annotations
    override val memberScope: u92 get() = delegate.memberScope

    abstract fun withDelegate(delegate: ErrorSimpleType): AbstractDelegatingType

    override fun refineSimpleType(kotlinTypeRefiner: KotlinTypeRefiner): ErrorSimpleType {
        // The cast throws ClassCastException if the refiner returns anything other than an
        // ErrorSimpleType.
        return withDelegate(kotlinTypeRefiner.refineType(delegate) as ErrorSimpleType)
    }

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): Navigator = refineSimpleType(kotlinTypeRefiner)
}
