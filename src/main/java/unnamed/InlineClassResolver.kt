/*
 * Finds the type a given type stands for underneath, through a public extension that starts a
 * recursive walk with one empty set of visited type constructors. Every step shares that set, so a
 * repeated constructor aborts the whole walk with null.
 */
package unnamed

import java.util.HashSet

fun TypeSystemOps.underlyingType(inlineClassType: KotlinType): KotlinType? {
    return resolveUnderlying(this, inlineClassType, hashSetOf<TypeConstructor>())
}

// Expands type parameters and inline classes to their underlying type; returns null when a classifier repeats.
private fun resolveUnderlying(bb: TypeSystemOps, iv: KotlinType, visited: HashSet<TypeConstructor>): KotlinType? {
    val j = bb.typeConstructor(iv)
    if (!visited.add(j)) {
        return null
    }

    val ga = bb.getCapturedType(j)
    if (ga != null) {
        val iv2 = resolveUnderlying(bb, bb.asSimpleType(ga), visited) ?: return null
        // The result is kept if it is nullable or the original is not an inline class; otherwise
        // its flexible lower bound is taken.
        return if ((bb.isNullableType(iv2) || !bb.isInlineClassType(iv))) iv2 else bb.lowerBoundIfFlexible(iv2)
    }

    if (!bb.isSingleClassifier(j)) {
        return iv
    }

    return bb.upperBoundIfFlexible(iv)?.let { underlyingType ->
        val iv3 = resolveUnderlying(bb, underlyingType, visited)

        when {
            iv3 == null -> {
                null
            }
            // A nullable original is returned as is if the expansion is nullable or
            // flexible-compatible; otherwise the expansion's lower bound is used.
            bb.isNullableType(iv) -> {
                when {
                    bb.isNullableType(iv3) -> {
                        iv
                    }
                    iv3 is FlexibleTypeRef && bb.isFlexibleCompatible(iv3) -> {
                        iv
                    }
                    else -> {
                        bb.lowerBoundIfFlexible(iv3)
                    }
                }
            }
            else -> {
                iv3
            }
        }
    } ?: return null
}
