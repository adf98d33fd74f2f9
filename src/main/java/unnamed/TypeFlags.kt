/*
 * Immutable flag sets for a type, holding per-variance bounds that resolveBound chooses between,
 * with named presets in the companion; asTypeParameter derives an adjusted copy.
 */
package unnamed

/**
 * inBound and invariantBound default to defaultBound, so unless they are set, every variance
 * resolves to the same bound.
 */
class TypeFlags(
    val nullable: Boolean = true,
    val typeParameter: Boolean = true,
    val starProjection: Boolean = false,
    val definitelyNotNull: Boolean = false,
    val flexible: Boolean = false,
    val defaultBound: TypeFlags? = null,
    val reified: Boolean = true,
    val inBound: TypeFlags? = defaultBound,
    val invariantBound: TypeFlags? = defaultBound,
    val dynamic: Boolean = false
) {
    fun resolveBound(effectiveVariance: Variance, useSelfForStar: Boolean): TypeFlags {
        // A star-projected instance can stand for itself and skip the bound lookup.
        if (useSelfForStar && this.starProjection) {
            return this
        }
        // Any variance other than IN_VARIANCE and INVARIANT uses defaultBound; a null bound yields
        // this, so DEFAULT, which has no bounds, returns itself.
        return when (effectiveVariance) {
            Variance.IN_VARIANCE -> inBound
            Variance.INVARIANT -> invariantBound
            else -> defaultBound
        } ?: this
    }

    fun asTypeParameter(): TypeFlags {
        // Copies every field but forces typeParameter to true and clears dynamic.
        return TypeFlags(
            nullable = nullable,
            typeParameter = true,
            starProjection = starProjection,
            definitelyNotNull = definitelyNotNull,
            flexible = flexible,
            defaultBound = defaultBound,
            reified = reified,
            inBound = inBound,
            invariantBound = invariantBound,
            dynamic = false
        )
    }

    companion object {
        val DEFAULT = TypeFlags()
        val DYNAMIC = TypeFlags(dynamic = true)
        val TYPE_PARAMETER = TypeFlags(typeParameter = true)
        val BOUNDED = TypeFlags(nullable = false, typeParameter = false, defaultBound = DEFAULT)
        /**
         * Its bound is DYNAMIC, so resolving keeps the dynamic flag, unlike BOUNDED, whose bound
         * is DEFAULT.
         */
        val DYNAMIC_BOUNDED = TypeFlags(nullable = false, typeParameter = false, defaultBound = DYNAMIC, dynamic = true)
        val TYPE_PARAMETER_BOUNDED = TypeFlags(nullable = false, typeParameter = true, defaultBound = DEFAULT)
        val DEFINITELY_NOT_NULL = TypeFlags(definitelyNotNull = true, defaultBound = DEFAULT)
        val DEFINITELY_NOT_NULL_BOUNDED = TypeFlags(definitelyNotNull = true, defaultBound = DEFAULT, reified = false)
        val STAR_PROJECTION = TypeFlags(nullable = false, typeParameter = false, starProjection = true, defaultBound = DEFAULT)
    }
}
