/*
 * Merges a declaration's nullability and access qualifiers with those inherited from its
 * supertypes into a new ClientConfig. selectBestQualifier does the choosing for both nullability
 * and proxy access mode, and selectNullability adds a FORCE_FLEXIBILITY short-circuit. The result
 * also records whether not-null strictness applies and whether nullability came from the getHost
 * fallback.
 */
package unnamed

fun mergeNullabilityQualifiers(
    config: ClientConfig,
    superQualifiers: Collection<ClientConfig>,
    preferBest: Boolean,
    excludeNullable: Boolean,
    excludeAll: Boolean
): ClientConfig {
    // nullabilityOf returns null for configs whose isEnabled is true, so those add nothing to this
    // set.
    val superNullable = superQualifiers.mapNotNull { nullabilityOf(it) }.toSet()
    val selected = selectNullability(superNullable, nullabilityOf(config), preferBest)
    // If the first pass yields null, the choice is retried on raw getHost values, which ignores
    // isEnabled.
    val mostSpecificNullable = run {
        if (selected == null) {
            selectNullability(
                superQualifiers.mapNotNull { it.getHost() }.toSet(),
                config.getHost(),
                preferBest
            )
        } else {
            selected
        }
    }

    val mostSpecificProxy = selectBestQualifier(
        superQualifiers.mapNotNull { it.getProxy() }.toSet(),
        AccessMode.MUTABLE,
        AccessMode.READ_ONLY,
        config.getProxy(),
        preferBest
    )

    // The result is dropped when excludeAll is set, or when excludeNullable is set and the result
    // is NULLABLE.
    val resultNullable = if (mostSpecificNullable != null && !excludeAll && (!excludeNullable || mostSpecificNullable != NullabilityQualifier.NULLABLE)) {
        mostSpecificNullable
    } else {
        null
    }

    // Strictness holds only for NOT_NULL. The last flag is true when the result came from the
    // getHost fallback rather than from selected.
    return ClientConfig(
        resultNullable,
        mostSpecificProxy,
        resultNullable == NullabilityQualifier.NOT_NULL && (config.isStrict() || superQualifiers.any { it.isStrict() }),
        resultNullable != null && selected != mostSpecificNullable
    )
}

fun selectNullability(
    superQualifiers: Set<NullabilityQualifier>,
    currentQualifier: NullabilityQualifier?,
    allowMostSpecific: Boolean
): NullabilityQualifier? {
    // FORCE_FLEXIBILITY on the current qualifier wins outright, whatever the supertypes say.
    return if (currentQualifier != NullabilityQualifier.FORCE_FLEXIBILITY) {
        selectBestQualifier(
            superQualifiers,
            NullabilityQualifier.NOT_NULL,
            NullabilityQualifier.NULLABLE,
            currentQualifier,
            allowMostSpecific
        )
    } else {
        NullabilityQualifier.FORCE_FLEXIBILITY
    }
}

fun <T : Any> selectBestQualifier(
    superQualifiers: Set<T>,
    notNullQualifier: T,
    nullableQualifier: T,
    currentQualifier: T?,
    allowMostSpecific: Boolean
): T? {
    // A not-null supertype outranks a nullable one, and the current qualifier outranks both,
    // except that NULLABLE over a NOT_NULL super is a conflict and gives null. For example, supers
    // {NOT_NULL} with current NULLABLE gives null, and supers {NULLABLE} with no current gives
    // NULLABLE.
    if (allowMostSpecific) {
        val mostSpecificSuper = when {
            notNullQualifier in superQualifiers -> notNullQualifier
            nullableQualifier in superQualifiers -> nullableQualifier
            else -> null as T?
        }

        if (mostSpecificSuper == notNullQualifier && currentQualifier == nullableQualifier) {
            return null
        }

        return currentQualifier ?: mostSpecificSuper
    } else {
        // Here a result exists only when the supers plus the current qualifier collapse to one
        // value: {NOT_NULL} with NOT_NULL gives NOT_NULL, and {NOT_NULL, NULLABLE} gives null.
        return (currentQualifier?.let { superQualifiers + it } ?: superQualifiers).singleOrNull()
    }
}

fun nullabilityOf(config: ClientConfig): NullabilityQualifier? = if (config.isEnabled) null else config.getHost()

/**
 * True when the type carries the NullabilityAnnotations.enhanced annotation.
 */
fun TypeSystemOps.hasEnhancedNullability(type: KotlinType): Boolean =
    hasAnnotation(type, NullabilityAnnotations.enhanced)
